package app.wakeonlan.util;

import android.content.Context;
import android.widget.Toast;

import com.eltadex.p.wakeonlan.R;

/**
 * Shows WakeOnLanTask's result on the main thread: kind 1 says there is no active network, kind 2
 * that the magic packet went out, kind 3 that sending it failed.
 */
public final class SenderToastRunnable implements Runnable {
    public final int kind;
    public final WakeOnLanSender sender;

    public SenderToastRunnable(int kind, WakeOnLanSender sender) {
        this.kind = kind;
        this.sender = sender;
    }

    @Override
    public final void run() {
        Context context = sender.context;
        switch (kind) {
            case 1:
                Toast.makeText(context, context.getResources().getString(R.string.toast_no_network), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(context, context.getResources().getString(R.string.toast_packet_sent), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(context, context.getResources().getString(R.string.toast_something_went_wrong), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
