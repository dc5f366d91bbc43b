/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): future helpers;
 * o(value) gives a result already finished with that value.
 */
package com.google.android.gms.internal.ads;

import u3.gs1;

public class u1_2 {
    public static gs1 o(Object value) {
        return new gs1(value);
    }
}
