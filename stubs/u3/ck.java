/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the activity tracker:
 * a is its lock, c the current activity (an ak) or null.
 */
package u3;

public class ck {
    public final Object a = new Object();
    public Object c;
}
