/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an action on one object.
 */
package com.google.android.gms.internal.ads;

public interface sn0 {
    void d(Object target);
}
