/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the ChaCha20-Poly1305
 * HPKE AEAD.
 */
package u3;

public class fw1 implements gw1 {
}
