/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the queue of content
 * fetch requests: a is its lock, c the queued requests, a(request) queues one.
 */
package u3;

import java.util.ArrayList;

public class zj {
    public final Object a = new Object();
    public final ArrayList<yj> c = new ArrayList<>();

    public void a(yj request) {
        synchronized (a) {
            c.add(request);
        }
    }
}
