/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an owner of
 * references and its current one.
 */
package com.google.android.gms.internal.ads;

public class ReferenceOwner {
    public Object current;
}
