/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an action run on a
 * listener.
 */
package com.google.android.gms.internal.ads;

public interface ListenerAction {
    void invoke(Object listener);
}
