/*
 * Shared helpers for tests that send wake packets. A test opens a loopback UDP listener and stores
 * a device aimed at that listener's port in the app's own database. It then starts the screen
 * under test and compares what arrives with an expected magic packet. waitFor lets main-thread
 * work such as toasts run while it polls.
 */
package com.eltadex.p.wakeonlan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Test support for the wake tests: stored devices, a UDP listener on 127.0.0.1, a bounded wait. */
public final class WakeSupport {
    /**
     * Checks up to 200 times, 20 ms apart, which is about four seconds. Each round idles the main
     * looper so posted UI work can change the condition. The final assert fails the test if the
     * condition is still false.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    public static DatagramSocket listen() throws IOException {
        // Port 0 lets the system pick a free port; tests read it back with getLocalPort.
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        // With a timeout set, receive throws SocketTimeoutException rather than blocking forever
        // when nothing is sent.
        socket.setSoTimeout(5000);
        return socket;
    }

    /** Stores a device in group "home" whose packets go to 127.0.0.1 on the given port. */
    public static void store(int id, String name, String mac, int port, boolean wearOS) {
        WOLEntity entity = new WOLEntity();
        entity.id = id;
        entity.name = name;
        entity.broadcastAddress = "127.0.0.1";
        entity.port = port;
        entity.ipAddress = "127.0.0.1";
        entity.macAddress = mac;
        entity.group = "home";
        entity.wearOS = wearOS;
        // Opens the same "wol_devices" database that the app opens. Main-thread queries are
        // allowed because the test runs on the main thread, and closing afterwards lets the app
        // open the file itself.
        WOLDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WOLDatabase.class,
                "wol_devices").allowMainThreadQueries().build();
        db.getDeviceDao().insert(entity);
        db.close();
    }

    public static byte[] receive(DatagramSocket socket) throws IOException {
        // 200 bytes are more than enough for a 102-byte magic packet.
        DatagramPacket packet = new DatagramPacket(new byte[200], 200);
        socket.receive(packet);
        // Cuts the result to the received length, so comparing arrays also checks the size.
        return Arrays.copyOf(packet.getData(), packet.getLength());
    }

    /** Six 0xFF bytes, then the six MAC bytes sixteen times. */
    public static byte[] magicPacket(int... mac) {
        // 6 + 16 * 6 = 102 bytes.
        byte[] packet = new byte[102];
        Arrays.fill(packet, 0, 6, (byte) 0xFF);
        for (int i = 6; i < 102; i++) {
            // (i - 6) % 6 walks through the MAC again and again: i = 6 gives mac[0], i = 11 gives
            // mac[5] and i = 12 gives mac[0]. Fewer than six values would fail with an index
            // error.
            packet[i] = (byte) mac[(i - 6) % 6];
        }
        return packet;
    }
}
