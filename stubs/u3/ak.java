/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the tracked activity;
 * k is its context.
 */
package u3;

import android.content.Context;

public class ak {
    public Context k;
}
