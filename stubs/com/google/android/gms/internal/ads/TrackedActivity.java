/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the tracked activity
 * and its context.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class TrackedActivity {
    public Context context;
}
