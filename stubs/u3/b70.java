/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): its logger, writing
 * through android.util.Log.
 */
package u3;

import android.util.Log;

public class b70 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
