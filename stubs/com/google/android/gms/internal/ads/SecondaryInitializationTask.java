/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the second executor's
 * start-up task, which does what InitializationTask does.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class SecondaryInitializationTask extends InitializationTask {
    public SecondaryInitializationTask(MobileAdsSettingManager manager, Context context, InitializationCallback callback) {
        super(manager, context, callback);
    }
}
