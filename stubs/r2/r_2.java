/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the ads runtime
 * singleton: f is its activity tracker, g its error reporter.
 */
package r2;

import u3.b70;
import u3.ck;

public class r_2 {
    public static final r_2 A = new r_2();

    public final ck f = new ck();
    public final Reporter g = new Reporter();

    /**
     * Reports an exception under a name. Here it is only logged.
     */
    public static class Reporter {
        public void f(String name, Throwable error) {
            b70.e(name, error);
        }
    }
}
