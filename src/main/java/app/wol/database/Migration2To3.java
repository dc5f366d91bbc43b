package app.wol.database;

import m1.b_2;

import q1.a_2;

/**
 * Moves from version 2 to 3 and runs no SQL, so the table is left exactly as it was.
 */
public final class Migration2To3 extends b_2 {
  public Migration2To3() {
    super(2, 3);
  }

  @Override
  public void a(a_2 db) {
    // No schema changes between these versions.
  }
}
