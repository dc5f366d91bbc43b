/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the data of a shown
 * ad: j is its view, k its asset views by name.
 */
package u3;

import android.view.View;

import java.util.Map;

public class e20 {
    public View j;
    public Map k;
}
