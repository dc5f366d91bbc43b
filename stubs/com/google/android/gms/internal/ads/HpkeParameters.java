/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): HPKE parameters:
 * the KEM, KDF and AEAD ids.
 */
package com.google.android.gms.internal.ads;

public interface HpkeParameters {
    int getKemId();

    int getKdfId();

    int getAeadId();
}
