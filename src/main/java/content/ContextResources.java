package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups on a Context, handing on to androidx.core's ContextCompat.
 */
public final class ContextResources {
    private ContextResources() {}

    /** Color lookups. */
    public static final class Colors {
        private Colors() {}

        /** Returns the color resource id as an ARGB int for the context's theme. */
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
