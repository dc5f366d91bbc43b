/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the AES-GCM HPKE AEAD,
 * holding its key length in bytes.
 */
package com.google.android.gms.internal.ads;

public class AesGcmHpkeAead implements HpkeAead {
    public final int keyLength;

    public AesGcmHpkeAead(int keyLength) {
        this.keyLength = keyLength;
    }
}
