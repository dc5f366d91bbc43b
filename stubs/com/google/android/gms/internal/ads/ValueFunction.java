/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a function from one
 * value to another.
 */
package com.google.android.gms.internal.ads;

public interface ValueFunction {
    Object apply(Object input);
}
