package graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Color arithmetic for AppUtils: a per-thread XYZ buffer and alpha and compositing helpers that
 * hand on to androidx.core's ColorUtils.
 */
public final class ColorMath {
    /** One three-entry XYZ buffer per thread, filled on first use by the caller. */
    public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

    private ColorMath() {}

    /** Returns color with its alpha replaced by alpha, 0 to 255. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Composites foreground over background. */
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
