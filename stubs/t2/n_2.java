/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an object told to act
 * by b0().
 */
package t2;

public interface n_2 {
    void b0();
}
