/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a factory of media extractors.
 */
package u3;

import android.net.Uri;

import java.util.Map;

public interface gj2 {
    cj2[] b(Uri uri, Map map);
}
