/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an ad listener told of
 * an event by onAdEvent(event). Nothing listens here.
 */
package com.google.android.gms.internal.ads;

public class AdEventObserver {
    public void onAdEvent(AdEvent event) {
    }
}
