/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an already finished
 * result holding its value.
 */
package com.google.android.gms.internal.ads;

public class FinishedResult {
    public final Object value;

    public FinishedResult(Object value) {
        this.value = value;
    }
}
