/*
 * Upgrade step from schema version 2 to 3 that runs no SQL, leaving tables and rows unchanged.
 */
package app.wol.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
  public Migration2To3() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // No schema changes between these versions.
  }
}
