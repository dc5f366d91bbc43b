/*
 * Maps a nas string to the stored Uri with a nas query parameter added, or to the stored Uri
 * unchanged when the string is null or empty.
 */
package app.ads.signals;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ValueFunction;

public final class NasUriAppender implements ValueFunction {
    public final Uri uri;

    public NasUriAppender(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        String nas = (String) obj;
        return TextUtils.isEmpty(nas) ? uri : AdSignalManager.appendQueryParameter(uri, "nas", nas);
    }
}
