/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the activity tracker,
 * with its lock and the current activity (a TrackedActivity) or null.
 */
package com.google.android.gms.internal.ads;

public class ActivityTracker {
    public final Object lock = new Object();
    public Object currentActivity;
}
