/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a content fetch
 * request with its eight limits; k counts what it found and b() closes it.
 */
package u3;

public class yj {
    public final int o;
    public final int p;
    public final int q;
    public final int r;
    public final int s;
    public final int t;
    public final int u;
    public final int x;
    public int k;

    public yj(int o, int p, int q, int r, int s, int t, int u, int x) {
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.x = x;
    }

    public void b() {
    }
}
