/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a pair of counts.
 */
package o0;

public class p_2 {
    public final int a;
    public final int b;

    public p_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
