/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a function from one
 * value to another.
 */
package u3;

public interface sp1 {
    Object apply(Object input);
}
