/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an HPKE KEM.
 */
package com.google.android.gms.internal.ads;

public interface HpkeKem {
}
