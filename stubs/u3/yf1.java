/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an action run on a
 * listener.
 */
package u3;

public interface yf1 {
    void d(Object listener);
}
