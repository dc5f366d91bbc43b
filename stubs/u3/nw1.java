/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the NIST-curve HPKE
 * KEM; c(curve) gives the KEM for that curve.
 */
package u3;

public class nw1 implements kw1 {
    public final int curve;

    public nw1(int curve) {
        this.curve = curve;
    }

    public static nw1 c(int curve) {
        return new nw1(curve);
    }
}
