/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the ChaCha20-Poly1305
 * HPKE AEAD.
 */
package com.google.android.gms.internal.ads;

public class ChaCha20Poly1305HpkeAead implements HpkeAead {
}
