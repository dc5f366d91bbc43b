/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a factory of media extractors.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map map);
}
