/*
 * Supplies the SQL that deletes one device row and binds the entity's id as its only parameter, so
 * rows match by id alone and other fields are ignored.
 */
package app.wol.database;

import androidx.room.RoomDatabase;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import persistence.StatementAdapter;

import sql.BoundStatement;

public final class DeleteAdapter extends StatementAdapter {
  public DeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String getSql() {
    return "DELETE FROM `WoL_Devices` WHERE `id` = ?";
  }

  @Override
  public void bind(BoundStatement statement, Object value) {
    statement.bindLong(1, ((WOLEntity) value).id);
  }
}
