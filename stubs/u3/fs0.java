/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an event handed to an
 * ad listener.
 */
package u3;

public class fs0 {
}
