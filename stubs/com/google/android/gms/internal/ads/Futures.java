/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): future helpers;
 * immediateFuture(value) gives a result already finished with that value.
 */
package com.google.android.gms.internal.ads;

public class Futures {
    public static FinishedResult immediateFuture(Object value) {
        return new FinishedResult(value);
    }
}
