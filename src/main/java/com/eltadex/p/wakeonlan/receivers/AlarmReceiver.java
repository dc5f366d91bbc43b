/*
 * Receives broadcasts but takes no action; onReceive ignores both its context and its intent.
 */
package com.eltadex.p.wakeonlan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
