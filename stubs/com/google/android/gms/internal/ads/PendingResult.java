/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a result that may
 * finish later.
 */
package com.google.android.gms.internal.ads;

public interface PendingResult {
}
