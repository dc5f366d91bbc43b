/*
 * Starts a Wake-on-LAN send for a stored entity. The MAC is checked on the calling thread, then a
 * background thread runs WakeOnLanTask. That task calls back into parseMac and uses the shared
 * context for the connectivity service. Each validator reports a problem with a toast before
 * returning.
 */
package app.wakeonlan.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class WakeOnLanSender extends Thread {
    public final Context context;

    public WakeOnLanSender(Context context) {
        this.context = context;
    }

    public final void sendWakeOnLan(WOLEntity entity) {
        // The MAC is checked here, where its toast can show; parseMac then never meets a bad one.
        if (!isValidMac(entity.macAddress)) {
            // An invalid MAC ends the call here; isValidMac has already shown its toast.
            return;
        }
        // The Handler is bound to the main looper so the task can post its result toasts to the UI
        // thread. Each call starts a fresh thread, so repeated calls send independently.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new WakeOnLanTask(this, entity, handler)).start();
    }

    /**
     * Splits on ':' or '-' and parses each part as hex, keeping the low eight bits, so
     * "00:1A:2B:3C:4D:5E" gives {0x00, 0x1A, 0x2B, 0x3C, 0x4D, 0x5E}. A wrong part count only
     * shows a toast, and parsing goes on.
     */
    public final byte[] parseMac(String macAddress) {
        byte[] macBytes = new byte[6];
        try {
            String[] parts = macAddress.split("(\\:|\\-)");
            if (parts.length != 6) {
                Toast.makeText(context, context.getResources().getString(R.string.toast_invalid_mac), Toast.LENGTH_SHORT).show();
            }
            for (int i = 0; i < 6; i++) {
                try {
                    macBytes[i] = (byte) Integer.parseInt(parts[i], 16);
                } catch (NumberFormatException e) {
                    Toast.makeText(context, context.getResources().getString(R.string.toast_invalid_mac_hex), Toast.LENGTH_SHORT).show();
                    // A part that is not hex stops parsing, and every byte after it stays zero in
                    // the returned array.
                    return macBytes;
                }
            }
            return macBytes;
        } catch (IllegalArgumentException e) {
            Toast.makeText(context, context.getResources().getString(R.string.toast_invalid_mac), Toast.LENGTH_SHORT).show();
        }
        return macBytes;
    }

    public final boolean isValidIp(String address) {
        try {
            InetAddress.getByName(address);
            return true;
        } catch (UnknownHostException e) {
            Toast.makeText(context, context.getResources().getString(R.string.toast_invalid_ip), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Accepts exactly six parts that each parse as a hex int, so "00-1A-2B-3C-4D-5E" passes and
     * "001A2B3C4D5E" fails; the parsed bytes are discarded.
     */
    public final boolean isValidMac(String macAddress) {
        byte[] macBytes = new byte[6];
        try {
            String[] parts = macAddress.split("(\\:|\\-)");
            if (parts.length != 6) {
                Toast.makeText(context, context.getResources().getString(R.string.toast_invalid_mac), Toast.LENGTH_SHORT).show();
                return false;
            }
            for (int i = 0; i < 6; i++) {
                macBytes[i] = (byte) Integer.parseInt(parts[i], 16);
            }
            return true;
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            Toast.makeText(context, context.getResources().getString(R.string.toast_invalid_mac), Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
