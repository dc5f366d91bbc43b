/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a switch for running
 * initialisation on a background executor. Both are off, so initialisation runs on the calling thread.
 */
package u3;

public class lq {
    public static final lq a = new lq(Boolean.FALSE);
    public static final lq b = new lq(Boolean.FALSE);

    private final Boolean value;

    public lq(Boolean value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
