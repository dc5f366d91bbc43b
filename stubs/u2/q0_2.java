/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the view signals sent
 * with an ad. The ad service is not rebuilt, so each signal is an empty JSON object.
 */
package u2;

import android.content.Context;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public class q0_2 {
    public static JSONObject b(Object view, Context context, Object clickSource, Object clickDetails) {
        return new JSONObject();
    }

    public static JSONObject c(Context context, Map assets, Map clickableAssets, View adView, Object scaleType) {
        return new JSONObject();
    }

    public static JSONObject d(Context context, View adView) {
        return new JSONObject();
    }

    public static JSONObject e(View adView) {
        return new JSONObject();
    }

    public static JSONObject f(Context context, View adView) {
        return new JSONObject();
    }
}
