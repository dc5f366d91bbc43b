/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the callback that is
 * told when ad initialisation has finished.
 */
package q2;

public interface b_2 {
    void a();
}
