/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the view signals sent
 * with an ad. The ad service is not rebuilt, so each signal is an empty JSON object.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public class ViewSignals {
    public static JSONObject clickSignal(Object view, Context context, Object clickSource, Object clickDetails) {
        return new JSONObject();
    }

    public static JSONObject assetViewSignal(Context context, Map assets, Map clickableAssets, View adView, Object scaleType) {
        return new JSONObject();
    }

    public static JSONObject lockScreenSignal(Context context, View adView) {
        return new JSONObject();
    }

    public static JSONObject scrollViewSignal(View adView) {
        return new JSONObject();
    }

    public static JSONObject adViewSignal(Context context, View adView) {
        return new JSONObject();
    }
}
