package app.wol.database;

import androidx.room.RoomDatabase;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import p1.g_2;

/**
 * Binds only the entity's id into the delete statement.
 */
public final class DeleteAdapter extends l1.d_2 {
  public DeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    return "DELETE FROM `WoL_Devices` WHERE `id` = ?";
  }

  @Override
  public void d(g_2 statement, Object value) {
    // The only parameter is the id, so a row is removed by key whatever the other fields hold.
    statement.w(1, ((WOLEntity) value).id);
  }
}
