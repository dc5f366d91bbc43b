/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the listener that the
 * settings manager registers with its settings service.
 */
package com.google.android.gms.internal.ads;

public class SettingsServiceListener {
    private final MobileAdsSettingManager manager;

    public SettingsServiceListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
