/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the content fetch task
 * with its limits, the tag v it compares and its queue m. The ad service is not rebuilt, so
 * a(view, request) fetches nothing.
 */
package u3;

import android.view.View;

import o0.p_2;

public class fk {
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public int x;
    public String v;
    public final zj m = new zj();

    public p_2 a(View view, yj request) {
        return new p_2(0, 0);
    }
}
