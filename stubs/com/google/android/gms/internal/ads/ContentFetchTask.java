/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the content fetch task
 * with its limits, the view tag it compares and its queue. The ad service is not rebuilt, so
 * fetchContent fetches nothing.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

public class ContentFetchTask {
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public int x;
    public String viewTag;
    public final ContentFetchQueue queue = new ContentFetchQueue();

    public CountPair fetchContent(View view, ContentFetchRequest request) {
        return new CountPair(0, 0);
    }
}
