/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an object told to act
 * by h().
 */
package com.google.android.gms.internal.ads;

public interface nm1 {
    void h();
}
