/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): one kind of media extractor. It extracts nothing here.
 */
package u3;

public class l2_2 implements cj2 {
}
