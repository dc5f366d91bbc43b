/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a queue of pending
 * requests.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class RequestQueue {
    public final ArrayDeque<Object> requests = new ArrayDeque<>();
}
