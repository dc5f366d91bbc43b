/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the client singleton
 * whose flag reader gives each flag's value.
 */
package com.google.android.gms.internal.ads;

public class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();

    public final Flags flags = new Flags();

    /**
     * Reads flag values. No values are loaded, so every flag gives its default.
     */
    public static class Flags {
        public Object get(AdsFlag flag) {
            return flag.defaultValue;
        }
    }
}
