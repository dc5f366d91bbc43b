/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): one kind of media extractor. It extracts nothing here.
 */
package com.google.android.gms.internal.ads;

public class k3_2 implements Extractor {
}
