/*
 * Checks BootActivity, which wakes one stored device chosen by the "entity" extra. Before each
 * test, a loopback listener opens and device 1 is stored with that listener's port. A known id
 * must send the exact magic packet and finish with a "sent" toast. An unknown id or no active
 * network must send nothing and show the matching toast, which the tests prove by a short receive
 * timeout.
 */
package com.eltadex.p.wakeonlan.activities.boot;

import static com.eltadex.p.wakeonlan.WakeSupport.listen;
import static com.eltadex.p.wakeonlan.WakeSupport.magicPacket;
import static com.eltadex.p.wakeonlan.WakeSupport.receive;
import static com.eltadex.p.wakeonlan.WakeSupport.store;
import static com.eltadex.p.wakeonlan.WakeSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.eltadex.p.wakeonlan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramSocket;
import java.net.SocketTimeoutException;

@RunWith(RobolectricTestRunner.class)
public class BootActivityTest {
    private DatagramSocket socket;

    @Before
    public void storeDevice() throws Exception {
        socket = listen();
        store(1, "NAS", "00:1A:2B:3C:4D:5E", socket.getLocalPort(), false);
    }

    @After
    public void close() {
        socket.close();
    }

    private BootActivity boot(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BootActivity.class).putExtra("entity", id);
        // Only create runs, without a looper idle, so the checks made right after this step show
        // what onCreate did itself.
        return Robolectric.buildActivity(BootActivity.class, intent).create().get();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void wakesTheStoredDeviceAndFinishes() throws Exception {
        BootActivity activity = boot(1);
        assertArrayEquals(magicPacket(0x00, 0x1A, 0x2B, 0x3C, 0x4D, 0x5E), receive(socket));
        // This check runs without idling the looper, so finish must be called during onCreate; the
        // toast comes later, which is why it is awaited.
        assertTrue(activity.isFinishing());
        waitFor(() -> text(R.string.toast_packet_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknownIdShowsAToastAndSendsNothing() throws Exception {
        assertTrue(boot(42).isFinishing());
        // This toast is checked without waiting, so an unknown id is handled during creation.
        assertEquals(text(R.string.toast_something_went_wrong), ShadowToast.getTextOfLatestToast());
        // A 300 ms timeout keeps the test short when it proves that no packet arrives.
        socket.setSoTimeout(300);
        assertThrows(SocketTimeoutException.class, () -> receive(socket));
    }

    @Test
    public void noActiveNetworkSendsNothingAndSaysSo() throws Exception {
        // Makes the shadow ConnectivityManager report no active default network before the
        // activity starts.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setDefaultNetworkActive(false);
        boot(1);
        waitFor(() -> text(R.string.toast_no_network).equals(ShadowToast.getTextOfLatestToast()));
        socket.setSoTimeout(300);
        assertThrows(SocketTimeoutException.class, () -> receive(socket));
    }
}
