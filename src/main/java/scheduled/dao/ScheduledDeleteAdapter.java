/*
 * Supplies the one-parameter DELETE statement for scheduled entries and binds an entity's id into
 * it; a null id binds NULL, which matches no row.
 */
package scheduled.dao;

import androidx.room.RoomDatabase;

import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

import persistence.StatementAdapter;

import sql.BoundStatement;

public final class ScheduledDeleteAdapter extends StatementAdapter {

    public ScheduledDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String getSql() {
        return "DELETE FROM `Scheduled` WHERE `id` = ?";
    }

    @Override
    public final void bind(BoundStatement statement, Object value) {
        // The cast throws ClassCastException for any other object type.
        ScheduledEntity entity = (ScheduledEntity) value;
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id.intValue());
        }
    }
}
