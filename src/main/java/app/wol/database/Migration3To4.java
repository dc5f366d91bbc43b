/*
 * Upgrade step from schema version 3 to 4; it runs no SQL, so existing tables and rows stay as
 * they are.
 */
package app.wol.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4 extends Migration {
  public Migration3To4() {
    super(3, 4);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // No schema changes between these versions.
  }
}
