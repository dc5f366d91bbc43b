/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the executors ads work
 * runs on.
 */
package u3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class u60 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newCachedThreadPool();
}
