/*
 * Empty callback handed to the Mobile Ads startup in MainActivity; finishing initialization
 * triggers no action here.
 */
package com.eltadex.p.wakeonlan.activities.main;

import com.google.android.gms.internal.ads.InitializationCallback;

//Ads Init Callback
public final class InitCallback implements InitializationCallback {
    @Override
    public void onInitialized() {
    }
}
