/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an HPKE KDF, holding
 * its kind and its HMAC algorithm name.
 */
package com.google.android.gms.internal.ads;

public class HpkeKdf {
    public final int kind;
    public final String algorithm;

    public HpkeKdf(int kind, String algorithm) {
        this.kind = kind;
        this.algorithm = algorithm;
    }
}
