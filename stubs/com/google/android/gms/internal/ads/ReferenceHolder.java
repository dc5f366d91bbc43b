/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a holder of references
 * by key.
 */
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class ReferenceHolder {
    public final SparseArray<TrackedReference> references = new SparseArray<>();
}
