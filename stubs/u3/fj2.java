/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the extractor factory's shared constants.
 */
package u3;

public class fj2 {
    public static final int a = 0;
}
