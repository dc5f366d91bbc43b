/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the callback that is
 * told when ad initialisation has finished.
 */
package com.google.android.gms.internal.ads;

public interface InitializationCallback {
    void onInitialized();
}
