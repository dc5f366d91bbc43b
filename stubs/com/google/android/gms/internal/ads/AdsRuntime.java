/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the ads runtime
 * singleton, with its activity tracker and its error reporter.
 */
package com.google.android.gms.internal.ads;

public class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final ActivityTracker activityTracker = new ActivityTracker();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /**
     * Reports an exception under a name. Here it is only logged.
     */
    public static class ErrorReporter {
        public void report(String name, Throwable error) {
            AdsLog.error(name, error);
        }
    }
}
