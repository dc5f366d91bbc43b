/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an ad listener told of
 * an event by m(event). Nothing listens here.
 */
package com.google.android.gms.internal.ads;

import u3.fs0;

public class r_2 {
    public void m(fs0 event) {
    }
}
