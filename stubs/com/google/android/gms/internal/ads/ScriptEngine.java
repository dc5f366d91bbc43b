/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the script engine that
 * answers a tagged request with a JSON argument.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface ScriptEngine {
    PendingResult invoke(String tag, JSONObject argument);
}
