/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a small action created
 * with a kind number and two objects. The ad service's work behind it is not rebuilt, so it does
 * nothing.
 */
package com.google.android.gms.internal.ads;

public class FailureTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public FailureTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
