/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the extractor set's
 * shared constants.
 */
package com.google.android.gms.internal.ads;

public class k_2 {
    public static final int E = 0;
}
