package app.ads.signals;

import android.net.Uri;
import android.text.TextUtils;

import u3.sp1;

/**
 * Adds the nas query parameter to the uri. A null or empty value returns the uri unchanged.
 */
public final class NasUriAppender implements sp1 {
    public final Uri uri;

    public NasUriAppender(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        Uri originalUri = this.uri;
        String nas = (String) obj;
        return TextUtils.isEmpty(nas) ? originalUri : AdSignalManager.appendQueryParameter(originalUri, "nas", nas);
    }
}
