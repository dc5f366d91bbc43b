/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a media extractor.
 */
package com.google.android.gms.internal.ads;

public interface Extractor {
}
