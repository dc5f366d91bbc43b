/*
 * Maps a nas string to a new list holding each stored URI in its original order, adding a nas
 * query parameter only to URIs that pass the owner's URI filters. A null or empty nas leaves every
 * URI as it was.
 */
package app.ads.signals;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.ads.ValueFunction;

public final class NasUriListMapper implements ValueFunction {
    public final AdSignalManager owner;
    public final List<Uri> uris;

    public NasUriListMapper(AdSignalManager owner, List<Uri> uris) {
        this.owner = owner;
        this.uris = uris;
    }

    @Override
    public final Object apply(Object obj) {
        String nas = (String) obj;
        ArrayList result = new ArrayList();
        for (Uri uri : uris) {
            Uri newUri = uri;
            // The filter check runs before the emptiness check, so it is evaluated for every URI
            // even when nas is empty.
            if (AdSignalManager.matchesUriFilters(uri, owner.uriFilters, owner.uriFilterOptions) && !TextUtils.isEmpty(nas)) {
                newUri = AdSignalManager.appendQueryParameter(uri, "nas", nas);
            }
            result.add(newUri);
        }
        return result;
    }
}
