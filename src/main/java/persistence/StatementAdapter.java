package persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sql.BoundStatement;

/**
 * One write statement shared over a Room database: subclasses give its SQL and bind an entity
 * into it. The statement is cached and run by Room's EntityDeletionOrUpdateAdapter.
 */
public abstract class StatementAdapter {
    private final EntityDeletionOrUpdateAdapter<Object> adapter;

    public StatementAdapter(RoomDatabase database) {
        this.adapter = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return getSql();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                StatementAdapter.this.bind(new BoundStatement(statement), entity);
            }
        };
    }

    public abstract String getSql();

    public abstract void bind(BoundStatement statement, Object value);

    /**
     * Takes the shared statement (or a new one while it is in use); hand it back with release.
     */
    public BoundStatement acquire() {
        return new BoundStatement(adapter.acquire());
    }

    public void release(BoundStatement statement) {
        adapter.release(statement.statement);
    }

    /**
     * Binds one entity and runs the UPDATE or DELETE, returning the number of rows changed.
     */
    public int handle(Object entity) {
        return adapter.handle(entity);
    }
}
