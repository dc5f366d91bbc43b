/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an HPKE KDF, holding
 * its kind and its HMAC algorithm name.
 */
package u3;

public class w9 {
    public final int kind;
    public final String algorithm;

    public w9(int kind, String algorithm) {
        this.kind = kind;
        this.algorithm = algorithm;
    }
}
