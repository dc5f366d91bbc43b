/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the AES-GCM HPKE AEAD,
 * holding its key length in bytes.
 */
package u3;

public class ew1 implements gw1 {
    public final int keyLength;

    public ew1(int keyLength) {
        this.keyLength = keyLength;
    }
}
