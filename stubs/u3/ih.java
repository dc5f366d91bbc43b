/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a reference with its
 * state d (0 while live); h() releases it, which here has nothing to free.
 */
package u3;

import java.util.concurrent.atomic.AtomicInteger;

public class ih {
    public final AtomicInteger d = new AtomicInteger();

    public void h() {
    }
}
