/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a pair of counts.
 */
package com.google.android.gms.internal.ads;

public class CountPair {
    public final int first;
    public final int second;

    public CountPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
