/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a queue of pending
 * requests; a is the queue itself.
 */
package u3;

import java.util.ArrayDeque;

public class ai1 {
    public final ArrayDeque<Object> a = new ArrayDeque<>();
}
