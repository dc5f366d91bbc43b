/*
 * Supplies the INSERT OR ABORT statement for scheduled entries and fills its 19 placeholders from
 * one entity. Nullable fields bind SQL NULL when null; port binds as a number and the ten booleans
 * bind as 1 or 0. A constraint violation makes the insert fail instead of overwriting the existing
 * row.
 */
package scheduled.dao;

import androidx.room.RoomDatabase;

import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

import persistence.StatementAdapter;

import sql.BoundStatement;

public final class ScheduledInsertAdapter extends StatementAdapter {
    public ScheduledInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String getSql() {
        // Placeholder order is the parameter order bind uses: 19 columns, id first and enabled
        // last.
        return "INSERT OR ABORT INTO `Scheduled` (`id`,`name`,`broadcastIp`,`port`,`ipAddress`,`mac`,`group`,`date`,`time`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`repeat`,`notify`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(BoundStatement statement, Object value) {
        ScheduledEntity entity = (ScheduledEntity) value;
        // A null id binds NULL into the id column rather than a number.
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
        // port is a primitive, so it binds as a number with no null branch.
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
        // Booleans are stored as 1 or 0, which getAll turns back into booleans by testing for
        // nonzero.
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
    }
}
