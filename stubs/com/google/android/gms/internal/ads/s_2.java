/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an ad listener told of
 * an event by a(event). Nothing listens here.
 */
package com.google.android.gms.internal.ads;

import u3.fs0;

public class s_2 {
    public void a(fs0 event) {
    }
}
