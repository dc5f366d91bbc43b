/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the second executor's
 * start-up task, which does what s2_2 does.
 */
package s2;

import android.content.Context;

import q2.b_2;

public class t2_2 extends s2_2 {
    public t2_2(v2_2 manager, Context context, b_2 callback) {
        super(manager, context, callback);
    }
}
