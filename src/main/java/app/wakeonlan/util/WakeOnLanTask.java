/*
 * Sends one Wake-on-LAN magic packet over UDP to the entity's broadcast address and port from a
 * background thread. It then posts a SenderToastRunnable to the handler: code 1 when there is no
 * active network, 2 after a send, or 3 after any exception. Both the MAC bytes and the context for
 * the network check come from the sender.
 */
package app.wakeonlan.util;

import android.net.ConnectivityManager;
import android.os.Handler;


import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class WakeOnLanTask implements Runnable {
    public final WakeOnLanSender sender;
    public final WOLEntity entity;
    public final Handler handler;

    public WakeOnLanTask(WakeOnLanSender sender, WOLEntity entity, Handler handler) {
        this.sender = sender;
        this.entity = entity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (sender.context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null) {
            try {
                byte[] macBytes = sender.parseMac(entity.macAddress);
                // Magic packet: six 0xFF bytes followed by sixteen copies of the MAC address.
                byte[] packetBytes = new byte[102];
                // Byte -1 is 0xFF. The next loop writes at offsets 6, 12, up to 96, which gives
                // sixteen copies ending exactly at byte 102.
                for (int i = 0; i < 6; i++) {
                    packetBytes[i] = -1;
                }
                for (int i = 6; i < 102; i += 6) {
                    System.arraycopy(macBytes, 0, packetBytes, i, 6);
                }
                InetAddress byName = InetAddress.getByName(entity.broadcastAddress);
                DatagramPacket datagramPacket = new DatagramPacket(packetBytes, 102, byName, entity.port);
                DatagramSocket datagramSocket = new DatagramSocket();
                try {
                    datagramSocket.send(datagramPacket);
                } finally {
                    // Closing in finally frees the socket even when send throws; that exception
                    // then reaches the catch and posts code 3.
                    datagramSocket.close();
                }
                // A result is posted only while the main looper's thread is alive, so nothing is
                // queued to a dead thread.
                if (handler.getLooper().getThread().isAlive()) {
                    handler.post(new SenderToastRunnable(2, sender));
                }
            } catch (Exception e) {
                // Any failure, such as an unresolvable address or a socket error, is logged and
                // reported on the main looper.
                e.printStackTrace();
                if (handler.getLooper().getThread().isAlive()) {
                    handler.post(new SenderToastRunnable(3, sender));
                }
            }
        } else if (handler.getLooper().getThread().isAlive()) {
            handler.post(new SenderToastRunnable(1, sender));
        }
    }
}
