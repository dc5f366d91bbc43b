package app.wol.database;

import androidx.room.RoomDatabase;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import persistence.StatementAdapter;

import sql.BoundStatement;

/**
 * Binds a WOLEntity into the insert statement. The parameter indexes must follow the column order
 * written in getSql().
 */
public final class InsertAdapter extends StatementAdapter {
  public InsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String getSql() {
    // nullif(?, 0) sends an id of 0 as NULL instead of 0. OR ABORT makes a duplicate key fail the
    // statement rather than overwrite the row.
    return "INSERT OR ABORT INTO `WoL_Devices` (`id`,`name`,`broadcastAddress`,`port`,`ipAddress`,`macAddress`,`group`,`bookmarked`,`wearOS`,`online`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(BoundStatement statement, Object value) {
    WOLEntity entity = (WOLEntity) value;
    // Indexes 1 to 10 line up with the ten columns listed in getSql(). Reordering either side shifts
    // every value into the wrong column.
    statement.bindLong(1, entity.id);
    if (entity.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(entity.name, 2);
    }
    if (entity.broadcastAddress == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(entity.broadcastAddress, 3);
    }
    statement.bindLong(4, entity.port);
    if (entity.ipAddress == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(entity.ipAddress, 5);
    }
    if (entity.macAddress == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(entity.macAddress, 6);
    }
    if (entity.group == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(entity.group, 7);
    }
    // Flags are written as 1 or 0, which is what the `= 1` filters in the DAO depend on.
    final int _tmp = entity.bookmarked ? 1 : 0;
    statement.bindLong(8, _tmp);
    final int _tmp_1 = entity.wearOS ? 1 : 0;
    statement.bindLong(9, _tmp_1);
    final int _tmp_2 = entity.online ? 1 : 0;
    statement.bindLong(10, _tmp_2);
  }
}
