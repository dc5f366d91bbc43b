/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an HPKE KEM.
 */
package u3;

public interface kw1 {
}
