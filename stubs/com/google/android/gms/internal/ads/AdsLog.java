/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): its logger, writing
 * through android.util.Log.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
