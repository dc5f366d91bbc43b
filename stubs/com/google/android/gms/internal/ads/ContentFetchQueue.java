/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the queue of content
 * fetch requests, with its lock.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class ContentFetchQueue {
    public final Object lock = new Object();
    public final ArrayList<ContentFetchRequest> requests = new ArrayList<>();

    public void add(ContentFetchRequest request) {
        synchronized (lock) {
            requests.add(request);
        }
    }
}
