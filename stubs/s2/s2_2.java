/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): runs the settings
 * manager's initialisation on the executor it is handed to.
 */
package s2;

import android.content.Context;

import q2.b_2;

public class s2_2 implements Runnable {
    private final v2_2 manager;
    private final Context context;
    private final b_2 callback;

    public s2_2(v2_2 manager, Context context, b_2 callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
