/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an object told to act
 * by b0().
 */
package com.google.android.gms.internal.ads;

public interface n_2 {
    void b0();
}
