package app.wol.database;

import m1.b_2;

import q1.a_2;

/**
 * Moves from version 3 to 4 and runs no SQL, so the table is left exactly as it was.
 */
public final class Migration3To4 extends b_2 {
  public Migration3To4() {
    super(3, 4);
  }

  @Override
  public void a(a_2 db) {
    // No schema changes between these versions.
  }
}
