/*
 * Stores the incoming callback in slot 0 of the shared array, then gathers asset view, ad view,
 * scroll view and lock screen signals from the owner's context and shown ad data. These go into
 * one JSON object keyed by signal name, which is passed with the tag to the callback.
 * DispatchRunnable kind 0 reads slot 0 of such an array and queues a non-null callback.
 */
package app.ads.signals;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.internal.ads.AsyncFunction;
import com.google.android.gms.internal.ads.PendingResult;
import com.google.android.gms.internal.ads.ScriptEngine;
import com.google.android.gms.internal.ads.ShownAdData;
import com.google.android.gms.internal.ads.ViewSignals;

/**
 * Builds the signal JSON for one callback and returns the result of that callback's invoke method for
 * this tag.
 */
public final class SignalBuilder implements AsyncFunction {
    public final AdSignalManager owner;
    public final ScriptEngine[] callbacks;
    public final String tag;

    public SignalBuilder(AdSignalManager owner, ScriptEngine[] callbacks, String tag) {
        this.owner = owner;
        this.callbacks = callbacks;
        this.tag = tag;
    }

    @Override
    public final PendingResult apply(Object callback) throws JSONException {
        ScriptEngine callbackObj = (ScriptEngine) callback;
        // Stored before any signal is built, so the slot is filled even when a later put throws
        // JSONException.
        callbacks[0] = callbackObj;
        final Context context = owner.context;
        final ShownAdData data = owner.adViewData;
        final Map map = data.assetViews;
        final JSONObject assetViewSignal = ViewSignals.assetViewSignal(context, map, map, data.adView, null);
        // Every signal reads the owner's current context and adViewData, so the result reflects
        // the view state at the moment apply runs.
        final JSONObject adViewSignal = ViewSignals.adViewSignal(owner.context, owner.adViewData.adView);
        final JSONObject scrollViewSignal = ViewSignals.scrollViewSignal(owner.adViewData.adView);
        final JSONObject lockScreenSignal = ViewSignals.lockScreenSignal(owner.context, owner.adViewData.adView);
        final JSONObject audioSignal = new JSONObject();
        audioSignal.put("asset_view_signal", assetViewSignal);
        audioSignal.put("ad_view_signal", adViewSignal);
        audioSignal.put("scroll_view_signal", scrollViewSignal);
        audioSignal.put("lock_screen_signal", lockScreenSignal);
        // Only this custom rendered click tag adds a click_signal, built from the owner's click
        // source and details; every other tag sends the four view signals alone.
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(tag)) {
            audioSignal.put("click_signal", ViewSignals.clickSignal(null, owner.context, owner.clickSource, owner.clickDetails));
        }
        return callbackObj.invoke(tag, audioSignal);
    }
}
