/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the X25519 HPKE KEM,
 * holding its kind and its KDF.
 */
package com.google.android.gms.internal.ads;

public class X25519HpkeKem implements HpkeKem {
    public final int kind;
    public final HpkeKdf kdf;

    public X25519HpkeKem(int kind, HpkeKdf kdf) {
        this.kind = kind;
        this.kdf = kdf;
    }
}
