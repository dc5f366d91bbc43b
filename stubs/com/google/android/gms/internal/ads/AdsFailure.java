/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a failure reported by
 * the ads service.
 */
package com.google.android.gms.internal.ads;

public class AdsFailure {
}
