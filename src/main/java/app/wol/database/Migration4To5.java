/*
 * Upgrades schema version 4 to 5 by adding a non-null online column to the device table; every
 * existing row gets 0.
 */
package app.wol.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To5 extends Migration {
  public Migration4To5() {
    super(4, 5);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `WoL_Devices` ADD COLUMN `online` INTEGER NOT NULL DEFAULT 0");
  }
}
