/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an already finished
 * result holding its value.
 */
package u3;

public class gs1 {
    public final Object value;

    public gs1(Object value) {
        this.value = value;
    }
}
