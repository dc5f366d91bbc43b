/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an HPKE AEAD.
 */
package u3;

public interface gw1 {
}
