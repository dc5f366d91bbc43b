/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an asynchronous
 * function: apply(input) starts the work and gives its later result.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;

public interface AsyncFunction {
    PendingResult apply(Object input) throws JSONException;
}
