/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): runs the settings
 * manager's initialisation on the executor it is handed to.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class InitializationTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;
    private final InitializationCallback callback;

    public InitializationTask(MobileAdsSettingManager manager, Context context, InitializationCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.finishInitialization(context);
    }
}
