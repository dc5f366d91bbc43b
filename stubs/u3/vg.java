/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a holder of references
 * by key; w holds them.
 */
package u3;

import android.util.SparseArray;

public class vg {
    public final SparseArray<ih> w = new SparseArray<>();
}
