/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a signals request; j,
 * k, l and m are handed on to the signal collection.
 */
package com.google.android.gms.internal.ads;

public class SignalsRequest {
    public Object j;
    public Object k;
    public Object l;
    public Object m;
}
