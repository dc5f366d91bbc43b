/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the client singleton
 * whose flag reader gives each flag's value.
 */
package s2;

import u3.dp;

public class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    /**
     * Reads flag values. No values are loaded, so every flag gives its default.
     */
    public static class Flags {
        public Object a(dp flag) {
            return flag.defaultValue;
        }
    }
}
