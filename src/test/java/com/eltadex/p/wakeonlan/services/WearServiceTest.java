/*
 * Hands WearService messages built as the Wearable layer delivers them, then checks what it does.
 * A boot path sends a magic packet to a local UDP socket, an open request starts MainActivity in a
 * new task, and an unknown request or path does nothing. A list request ends with a list of only
 * the stored devices flagged for the watch. Setup binds the socket before storing the devices, so
 * both point at its port.
 */
package com.eltadex.p.wakeonlan.services;

import static com.eltadex.p.wakeonlan.WakeSupport.listen;
import static com.eltadex.p.wakeonlan.WakeSupport.magicPacket;
import static com.eltadex.p.wakeonlan.WakeSupport.receive;
import static com.eltadex.p.wakeonlan.WakeSupport.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltadex.p.wakeonlan.activities.main.MainActivity;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;

import devices.WearOsClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import wear.DeviceListRequest;

@RunWith(RobolectricTestRunner.class)
public class WearServiceTest {
    private DatagramSocket socket;
    private WearService service;

    @Before
    public void start() throws Exception {
        // The socket is bound first so its port can be stored with both devices below.
        socket = listen();
        store(1, "NAS", "00:1A:2B:3C:4D:5E", socket.getLocalPort(), false);
        // Only device 3 is stored with true, and only it appears in the watch list.
        store(3, "Watch PC", "00-1A-2B-3C-4D-77", socket.getLocalPort(), true);
        service = Robolectric.setupService(WearService.class);
    }

    @After
    public void close() {
        socket.close();
    }

    /** A message as the system hands it to the service. */
    private void message(String path, String data) {
        // Only path, data and source node are read here; data is the UTF-8 bytes of the given
        // text.
        service.onMessageReceived(new MessageEvent() {
            @Override public int getRequestId() { return 0; }
            @Override public String getPath() { return path; }
            @Override public byte[] getData() { return data.getBytes(StandardCharsets.UTF_8); }
            @Override public String getSourceNodeId() { return "watch"; }
        });
    }

    @Test
    public void bootMessageWakesThatDevice() throws Exception {
        // The payload "3" picks device 3, so the packet carries 00-1A-2B-3C-4D-77 even though that
        // MAC is written with dashes.
        message("/phone/boot", "3");
        assertArrayEquals(magicPacket(0x00, 0x1A, 0x2B, 0x3C, 0x4D, 0x77), receive(socket));
    }

    @Test
    public void openPhoneStartsMainActivityInANewTask() {
        message("/phone/request", "open_phone");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void unknownRequestOrPathDoesNothing() throws Exception {
        message("/phone/request", "close_phone");
        message("/phone/other", "3");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A 300 ms timeout turns a missing packet into SocketTimeoutException instead of blocking
        // forever.
        socket.setSoTimeout(300);
        assertThrows(SocketTimeoutException.class, () -> receive(socket));
    }

    @Test
    public void requestListHandsTheNodesTheWearOsDevicesOnly() {
        message("/phone/request", "request_list");
        Node watch = new Node() {
            @Override public String getId() { return "watch"; }
            @Override public String getDisplayName() { return "Watch"; }
            @Override public boolean isNearby() { return true; }
        };
        // Answers the list request as if one nearby watch node had been found.
        new DeviceListRequest(service).onSuccess(List.of(watch));
        // One line per device as id;name, so "3;Watch PC\n" holds device 3 and leaves out NAS.
        assertEquals("3;Watch PC\n", new String(new WearOsClient(service).buildDeviceList(), StandardCharsets.UTF_8));
    }
}
