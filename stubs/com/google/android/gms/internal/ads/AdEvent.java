/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an event handed to an
 * ad listener.
 */
package com.google.android.gms.internal.ads;

public class AdEvent {
}
