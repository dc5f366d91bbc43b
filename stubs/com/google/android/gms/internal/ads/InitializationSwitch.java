/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a switch for running
 * initialisation on one of the AdsExecutors. Both are off, so initialisation runs on the calling
 * thread.
 */
package com.google.android.gms.internal.ads;

public class InitializationSwitch {
    public static final InitializationSwitch BACKGROUND = new InitializationSwitch(Boolean.FALSE);
    public static final InitializationSwitch SECONDARY = new InitializationSwitch(Boolean.FALSE);

    private final Boolean value;

    public InitializationSwitch(Boolean value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
