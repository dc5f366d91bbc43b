package sql;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled SQLite statement that values are bound into before it runs. Wraps a
 * SupportSQLiteStatement; bindString takes the value first and the index second.
 */
public final class BoundStatement {
    public final SupportSQLiteStatement statement;

    public BoundStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    /**
     * Runs the statement as an INSERT and returns the new row's id.
     */
    public long executeInsert() {
        return statement.executeInsert();
    }

    /**
     * Runs the statement as an UPDATE or DELETE and returns the number of rows changed.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
