/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an owner of
 * references; c is its current one.
 */
package u3;

public class tg {
    public Object c;
}
