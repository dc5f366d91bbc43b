/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the manager of the
 * signals sent with an ad and of the nas parameter added to ad uris. The ad service is not
 * rebuilt: no signals are collected.
 */
package app.ads.signals;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import org.json.JSONObject;

import com.google.android.gms.internal.ads.RequestQueue;
import com.google.android.gms.internal.ads.ShownAdData;

public class AdSignalManager {
    public Context context;
    public ShownAdData adViewData;
    public Object clickSource;
    public Object clickDetails;
    /** Host names; a matching uri's host is one of them or a subdomain of one. */
    public List<String> uriFilters;
    /** Path parts; a matching uri's path contains one of them. */
    public List<String> uriFilterOptions;
    public final RequestQueue pendingRequests = new RequestQueue();

    public static Uri appendQueryParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    /**
     * A uri matches when its host is one of the filters (or a subdomain of one) and its path
     * contains one of the options.
     */
    public static boolean matchesUriFilters(Uri uri, List<String> filters, List<String> options) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        boolean hostMatches = false;
        for (String filter : filters) {
            if (host.equals(filter) || host.endsWith("." + filter)) {
                hostMatches = true;
                break;
            }
        }
        if (!hostMatches) {
            return false;
        }
        for (String option : options) {
            if (path.contains(option)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the signals for a request. Nothing is collected here, so the result is empty.
     */
    public Object collectSignals(Context context, Object j, Object k, Object l, Object m) {
        return new JSONObject();
    }
}
