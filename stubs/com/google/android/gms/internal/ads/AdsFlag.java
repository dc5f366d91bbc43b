/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an ads flag with its
 * default value, and the flags the app reads.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlag {
    /** Whether initialisation may run off the calling thread. */
    public static final AdsFlag BACKGROUND_INITIALIZATION = new AdsFlag(Boolean.FALSE);
    /** Name of the view tag id the content fetch compares against. */
    public static final AdsFlag CONTENT_FETCH_TAG_NAME = new AdsFlag("");

    public final Object defaultValue;

    public AdsFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Loads the flags for a context. No flag values are served here, so every flag keeps its default.
     */
    public static void load(Context context) {
    }
}
