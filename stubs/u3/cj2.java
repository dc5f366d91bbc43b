/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a media extractor.
 */
package u3;

public interface cj2 {
}
