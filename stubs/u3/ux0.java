/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an ads task owner; i
 * is the executor its work runs on.
 */
package u3;

import java.util.concurrent.Executor;

public class ux0 {
    public Executor i;
}
