/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a small action object
 * created with a kind number. It does nothing here.
 */
package com.google.android.gms.internal.ads;

public class jw0 {
    public final int kind;

    public jw0(int kind) {
        this.kind = kind;
    }
}
