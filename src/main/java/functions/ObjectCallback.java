package functions;

/**
 * A callback that receives one value.
 */
public interface ObjectCallback {
    void invoke(Object value);
}
