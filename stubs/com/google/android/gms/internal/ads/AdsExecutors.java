/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the executors ads work
 * runs on.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdsExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor SECONDARY = Executors.newCachedThreadPool();
}
