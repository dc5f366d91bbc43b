/*
 * Holder for a context, a string list and a cached flag; both constructors set cached to false and
 * leave values null.
 */
package app.wakeonlan.util;

import android.content.Context;

import java.util.ArrayList;

public final class ContextStringList {
  public boolean cached;
  public Context context;
  public ArrayList<String> values;

  public ContextStringList() {
    this.cached = false;
  }

  public ContextStringList(Context context) {
    this.cached = false;
    this.context = context;
  }
}
