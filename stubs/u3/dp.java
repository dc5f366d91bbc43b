/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an ads flag with its
 * default value, and the flags the app reads.
 */
package u3;

import android.content.Context;

public class dp {
    /** Whether initialisation may run off the calling thread. */
    public static final dp p8 = new dp(Boolean.FALSE);
    /** Name of the view tag id the content fetch compares against. */
    public static final dp Q = new dp("");

    public final Object defaultValue;

    public dp(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Loads the flags for a context. No flag values are served here, so every flag keeps its default.
     */
    public static void b(Context context) {
    }
}
