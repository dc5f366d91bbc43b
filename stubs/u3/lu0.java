/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the script engine that
 * answers a tagged request with a JSON argument.
 */
package u3;

import org.json.JSONObject;

public interface lu0 {
    is1 a(String tag, JSONObject argument);
}
