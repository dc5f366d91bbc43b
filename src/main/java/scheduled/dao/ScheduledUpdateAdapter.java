/*
 * Supplies the UPDATE OR REPLACE statement that rewrites one scheduled entry, found by its id, and
 * fills its 20 placeholders from one entity. The first 19 bind every column in the same order and
 * the same way as the insert statement: NULL for null fields, numbers for port, 1 or 0 for
 * booleans. The last binds the id again for the WHERE clause, so the row is matched on the same id
 * that it is set to.
 */
package scheduled.dao;

import androidx.room.RoomDatabase;

import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

import persistence.StatementAdapter;

import sql.BoundStatement;

public final class ScheduledUpdateAdapter extends StatementAdapter {

    public ScheduledUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String getSql() {
        // 20 placeholders: the 19 SET values in column order, then the id for the WHERE clause.
        return "UPDATE OR REPLACE `Scheduled` SET `id` = ?,`name` = ?,`broadcastIp` = ?,`port` = ?,`ipAddress` = ?,`mac` = ?,`group` = ?,`date` = ?,`time` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`repeat` = ?,`notify` = ?,`enabled` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(BoundStatement statement, Object value) {
        ScheduledEntity entity = (ScheduledEntity) value;
        // Parameter 1 sets id to the value matched in parameter 20, so the row's id is written
        // back unchanged.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id.intValue());
        }

        if (entity.name == null) {
            statement.bindNull(2);
        } else {
            // bindString takes the value first and the index second, the reverse of bindLong and
            // bindNull.
            statement.bindString(entity.name, 2);
        }

        if (entity.broadcastIp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(entity.broadcastIp, 3);
        }

        statement.bindLong(4, entity.port);

        if (entity.ipAddress == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(entity.ipAddress, 5);
        }

        if (entity.mac == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(entity.mac, 6);
        }

        if (entity.group == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(entity.group, 7);
        }

        if (entity.date == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(entity.date, 8);
        }

        if (entity.time == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(entity.time, 9);
        }

        // Booleans are written as 1 or 0, matching the nonzero test used when rows are read back.
        statement.bindLong(10, entity.monday ? 1 : 0);
        statement.bindLong(11, entity.tuesday ? 1 : 0);
        statement.bindLong(12, entity.wednesday ? 1 : 0);
        statement.bindLong(13, entity.thursday ? 1 : 0);
        statement.bindLong(14, entity.friday ? 1 : 0);
        statement.bindLong(15, entity.saturday ? 1 : 0);
        statement.bindLong(16, entity.sunday ? 1 : 0);
        statement.bindLong(17, entity.repeat ? 1 : 0);
        statement.bindLong(18, entity.notify ? 1 : 0);
        statement.bindLong(19, entity.enabled ? 1 : 0);

        // The WHERE clause matches on the same id
        if (entity.id == null) {
            // With a null id the WHERE clause compares against NULL, which is never true in SQL,
            // so no row is updated.
            statement.bindNull(20);
        } else {
            statement.bindLong(20, entity.id.intValue());
        }
    }
}
