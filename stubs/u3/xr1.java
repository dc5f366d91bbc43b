/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an asynchronous
 * function: d(input) starts the work and gives its later result.
 */
package u3;

import org.json.JSONException;

public interface xr1 {
    is1 d(Object input) throws JSONException;
}
