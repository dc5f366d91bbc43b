/*
 * Supplies the SQL that rewrites one device row and binds an entity's ten fields plus its id into
 * it. Booleans are stored as 1 or 0, and null strings become SQL NULL.
 */
package app.wol.database;

import androidx.room.RoomDatabase;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import persistence.StatementAdapter;

import sql.BoundStatement;

public final class UpdateAdapter extends StatementAdapter {
  public UpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String getSql() {
    // OR REPLACE means that if the new values break a uniqueness constraint, SQLite deletes the
    // conflicting row instead of failing the update.
    return "UPDATE OR REPLACE `WoL_Devices` SET `id` = ?,`name` = ?,`broadcastAddress` = ?,`port` = ?,`ipAddress` = ?,`macAddress` = ?,`group` = ?,`bookmarked` = ?,`wearOS` = ?,`online` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(BoundStatement statement, Object value) {
    WOLEntity entity = (WOLEntity) value;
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
    final int _tmp = entity.bookmarked ? 1 : 0;
    statement.bindLong(8, _tmp);
    final int _tmp_1 = entity.wearOS ? 1 : 0;
    statement.bindLong(9, _tmp_1);
    final int _tmp_2 = entity.online ? 1 : 0;
    statement.bindLong(10, _tmp_2);
    // Index 11 fills the WHERE id and takes the same id as index 1. The row therefore keeps its
    // key, and an id with no row updates nothing.
    statement.bindLong(11, entity.id);
  }
}
