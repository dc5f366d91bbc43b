package app.ads.signals;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import u2.q0_2;

import u3.e20;
import u3.is1;
import u3.lu0;
import u3.xr1;

/**
 * Builds the signal JSON for one callback and returns the result of that callback's a method for
 * this tag.
 */
public final class SignalBuilder implements xr1 {
    public final AdSignalManager owner;
    public final lu0[] callbacks;
    public final String tag;

    public SignalBuilder(AdSignalManager owner, lu0[] callbacks, String tag) {
        this.owner = owner;
        this.callbacks = callbacks;
        this.tag = tag;
    }

    @Override
    public final is1 d(Object callback) throws JSONException {
        AdSignalManager owner = this.owner;
        lu0[] callbacks = this.callbacks;
        String tag = this.tag;
        lu0 callbackObj = (lu0) callback;
        owner.getClass();
        // Stores the callback in the shared one-slot array so a later task reading callbacks[0]
        // can reach it.
        callbacks[0] = callbackObj;
        final Context context = owner.context;
        final e20 data = owner.adViewData;
        final Map map = data.k;
        final JSONObject assetViewSignal = q0_2.c(context, map, map, data.j, null);
        final JSONObject adViewSignal = q0_2.f(owner.context, owner.adViewData.j);
        final JSONObject scrollViewSignal = q0_2.e(owner.adViewData.j);
        final JSONObject lockScreenSignal = q0_2.d(owner.context, owner.adViewData.j);
        final JSONObject audioSignal = new JSONObject();
        audioSignal.put("asset_view_signal", assetViewSignal);
        audioSignal.put("ad_view_signal", adViewSignal);
        audioSignal.put("scroll_view_signal", scrollViewSignal);
        audioSignal.put("lock_screen_signal", lockScreenSignal);
        // Only this tag gets the extra click signal; every other tag sends just the four view
        // signals.
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(tag)) {
            audioSignal.put("click_signal", q0_2.b(null, owner.context, owner.clickSource, owner.clickDetails));
        }
        return callbackObj.a(tag, audioSignal);
    }
}
