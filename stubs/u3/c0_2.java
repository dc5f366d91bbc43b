/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the X25519 HPKE KEM,
 * holding its kind and its KDF.
 */
package u3;

public class c0_2 implements kw1 {
    public final int kind;
    public final w9 kdf;

    public c0_2(int kind, w9 kdf) {
        this.kind = kind;
        this.kdf = kdf;
    }
}
