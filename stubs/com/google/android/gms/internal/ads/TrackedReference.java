/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a reference with its
 * state (0 while live); release() releases it, which here has nothing to free.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public class TrackedReference {
    public final AtomicInteger state = new AtomicInteger();

    public void release() {
    }
}
