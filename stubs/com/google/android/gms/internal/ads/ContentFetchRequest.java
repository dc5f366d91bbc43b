/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a content fetch
 * request with its eight limits; contentCount counts what it found and close() ends it.
 */
package com.google.android.gms.internal.ads;

public class ContentFetchRequest {
    public final int o;
    public final int p;
    public final int q;
    public final int r;
    public final int s;
    public final int t;
    public final int u;
    public final int x;
    public int contentCount;

    public ContentFetchRequest(int o, int p, int q, int r, int s, int t, int u, int x) {
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.x = x;
    }

    public void close() {
    }
}
