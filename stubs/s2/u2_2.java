/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the listener that the
 * settings manager registers with its settings service.
 */
package s2;

public class u2_2 {
    private final v2_2 manager;

    public u2_2(v2_2 manager) {
        this.manager = manager;
    }
}
