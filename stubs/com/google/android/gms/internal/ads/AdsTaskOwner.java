/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an ads task owner and
 * the executor its work runs on.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class AdsTaskOwner {
    public Executor executor;
}
