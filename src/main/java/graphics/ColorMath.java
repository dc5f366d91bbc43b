package graphics;

/**
 * Color arithmetic state for AppUtils: a per-thread XYZ buffer.
 */
public final class ColorMath {
    /** One three-entry XYZ buffer per thread, filled on first use by the caller. */
    public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

    private ColorMath() {}
}
