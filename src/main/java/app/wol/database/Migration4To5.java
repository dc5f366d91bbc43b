package app.wol.database;

import m1.b_2;

import q1.a_2;

/**
 * Moves from version 4 to 5 by adding the `online` column.
 */
public final class Migration4To5 extends b_2 {
  public Migration4To5() {
    super(4, 5);
  }

  @Override
  public void a(a_2 db) {
    // A NOT NULL column added to a table that already has rows needs a default. Here every
    // existing device gets 0, which reads back as offline.
    db.f("ALTER TABLE `WoL_Devices` ADD COLUMN `online` INTEGER NOT NULL DEFAULT 0");
  }
}
