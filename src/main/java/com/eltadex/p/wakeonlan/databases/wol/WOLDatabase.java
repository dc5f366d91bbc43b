/*
 * Abstract Room database for saved devices; it exposes the device DAO and the empty spec hook that
 * the 1-to-2 migration invokes.
 */
package com.eltadex.p.wakeonlan.databases.wol;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;

import app.wol.database.WoLDeviceDao;

public abstract class WOLDatabase extends RoomDatabase {
  // Spec used by the 1 to 2 schema migration.
  public static final class WoLMigrationSpec implements AutoMigrationSpec {
  }

  public abstract WoLDeviceDao getDeviceDao();
}
