/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the exception for
 * input that is not valid UTF-8.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgti extends IOException {
    public zzgti(String message) {
        super(message);
    }

    public static zzgti b() {
        return new zzgti("Input is not valid UTF-8.");
    }
}
