/*
 * Upgrades WoL_Devices from schema 1 to 2 by rebuilding the table. It creates the target layout
 * under a temporary name, copies rows across, drops the old table, renames the new one into place,
 * and then calls the spec's post-migrate hook.
 */
package com.eltadex.p.wakeonlan.databases.wol;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class WoLMigration1To2 extends Migration {
  public final WOLDatabase.WoLMigrationSpec autoMigrationSpec = new WOLDatabase.WoLMigrationSpec();

  public WoLMigration1To2() {
    // The pair (1, 2) is the version range that Room matches when choosing this step.
    super(1, 2);
  }

  @Override
  public final void migrate(final SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_WoL_Devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `broadcastAddress` TEXT, `port` INTEGER NOT NULL, `ipAddress` TEXT, `macAddress` TEXT, `group` TEXT, `bookmarked` INTEGER NOT NULL DEFAULT 0, `wearOS` INTEGER NOT NULL DEFAULT 0)");
    database.execSQL("INSERT INTO `_new_WoL_Devices` (`macAddress`,`port`,`bookmarked`,`name`,`ipAddress`,`id`,`broadcastAddress`,`group`) SELECT `macAddress`,`port`,`bookmarked`,`name`,`ipAddress`,`id`,`ipAddress`,`group` FROM `WoL_Devices`");
    // The drop must come before the rename, since the target name is still taken until the old
    // table is gone.
    database.execSQL("DROP TABLE `WoL_Devices`");
    database.execSQL("ALTER TABLE `_new_WoL_Devices` RENAME TO `WoL_Devices`");
    autoMigrationSpec.onPostMigrate(database);
  }
}
