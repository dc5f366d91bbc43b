/*
 * Drives MainActivity's devices screens through their views, adding, editing and deleting devices
 * through the real dialogs and popup menus. It also checks group filtering, the bookmarked and
 * Wear OS screens, input checks, the tap that sends a wake packet, the reachability check, and
 * recreation. Work may finish on background threads, so most checks wait by laying out the list
 * again until the expected rows show. The database is read through the activity's DAO.
 */
package com.eltadex.p.wakeonlan.fragments.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.activities.main.MainActivity;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import devices.DeviceEditDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DevicesScreenTest {
    /**
     * JUnit makes a new test object for each test, so every test starts with a newly set-up
     * MainActivity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Same bounded poll as WakeSupport.waitFor: up to 200 rounds of 20 ms, each idling the main
     * looper.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * The primary navigation fragment is the screen currently shown; the cast holds only for
     * screens that use DevicesListFragment.
     */
    private DevicesListFragment shown() {
        return (DevicesListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.devicesRecyclerView);
        // Without measure and layout, the RecyclerView would have no child rows to read in a test.
        // The 1000 by 2000 layout gives room for every row used here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.deviceListName)).getText().toString());
        }
        return names;
    }

    private Dialog fillDialog(String name, String ip, String mac, String group, boolean bookmarked, boolean wearOs) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.devEditNameET)).setText(name);
        ((EditText) dialog.findViewById(R.id.devEditBroadIpET)).setText("127.0.0.1");
        ((EditText) dialog.findViewById(R.id.devEditPortET)).setText("9");
        ((EditText) dialog.findViewById(R.id.devEditIpET)).setText(ip);
        ((EditText) dialog.findViewById(R.id.devEditMacET)).setText(mac);
        ((EditText) dialog.findViewById(R.id.devEditGroupET)).setText(group);
        ((CheckBox) dialog.findViewById(R.id.devEditBookmarkedCB)).setChecked(bookmarked);
        ((CheckBox) dialog.findViewById(R.id.devEditWearOsCB)).setChecked(wearOs);
        dialog.findViewById(R.id.devEditSaveB).performClick();
        // The idle lets the save's main-thread work, such as toasts and dismissal, run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void addDevice(String name, String ip, String mac, String group, boolean bookmarked, boolean wearOs) {
        activity.findViewById(R.id.addButton).performClick();
        // The idle is needed so the dialog is showing before fillDialog looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        fillDialog(name, ip, mac, group, bookmarked, wearOs);
    }

    private void addTwo() throws InterruptedException {
        addDevice("NAS", "127.0.0.1", "00:11:22:33:44:55", "home", true, false);
        // One MAC uses colons and the other dashes; both must be accepted for two rows to appear.
        addDevice("Desk", "127.0.0.2", "00-11-22-33-44-66", "office", false, true);
        waitFor(() -> rows().size() == 2);
    }

    @Test
    public void startsWithTheDevicesListAndAddsDevicesThroughTheDialog() throws InterruptedException {
        assertEquals(R.id.nav_devices, Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId());
        addTwo();
        assertEquals(List.of("NAS", "Desk"), rows());
        DevicesListFragment fragment = shown();
        // The spinner lists "all" first, then the groups: 0 is all, 1 is home and 2 is office.
        assertEquals(List.of("all", "home", "office"), List.of(fragment.groupAdapter.getItem(0),
                fragment.groupAdapter.getItem(1), fragment.groupAdapter.getItem(2)));
        assertEquals(3, fragment.groupAdapter.getCount());

        // Selecting office leaves only Desk, and going back to all brings both devices back.
        fragment.groupSpinner.setSelection(2);
        waitFor(() -> rows().equals(List.of("Desk")));
        fragment.groupSpinner.setSelection(0);
        waitFor(() -> rows().size() == 2);
    }

    @Test
    public void bookmarkedAndWearOsScreensShowOnlyTheirDevices() throws InterruptedException {
        addTwo();
        // The scheduler is taken before navigating, because leaving the screen must shut it down.
        ExecutorService pool = shown().scheduler;
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.nav_bookmarked);
        waitFor(() -> rows().equals(List.of("NAS")));
        assertTrue(pool.isShutdown());
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.nav_wearos);
        waitFor(() -> rows().equals(List.of("Desk")));
    }

    @Test
    public void badMacBadIpOrEmptyNameIsRefused() throws InterruptedException {
        // A MAC with only five parts is refused with the invalid-MAC toast.
        addDevice("NAS", "127.0.0.1", "00:11:22:33:44", "home", false, false);
        assertEquals(activity.getString(R.string.toast_invalid_mac), ShadowToast.getTextOfLatestToast());
        Dialog dialog = fillDialog("NAS", "bad:address", "00:11:22:33:44:55", "home", false, false);
        assertEquals(activity.getString(R.string.toast_invalid_ip), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        fillDialog("", "127.0.0.1", "00:11:22:33:44:55", "home", false, false);
        // An empty name is refused too, and the dialog stays open; no toast is checked for this
        // case.
        assertTrue(dialog.isShowing());
        // The short sleep and idle let any stray background insert land before the count is
        // checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getDao().getAll().size());
    }

    @Test
    public void editChangesTheRowAndDeleteRemovesItAfterTheQuestion() throws InterruptedException {
        addTwo();
        RecyclerView list = activity.findViewById(R.id.devicesRecyclerView);
        list.getChildAt(0).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the edit item, as a tap on it would do.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.schedPopEdit));
        shadowOf(Looper.getMainLooper()).idle();
        fillDialog("Server", "127.0.0.1", "00:11:22:33:44:55", "home", true, false);
        waitFor(() -> rows().equals(List.of("Server", "Desk")));
        // Still two devices, so the edit changed the row instead of adding a new one.
        assertEquals(2, activity.getDao().getAll().size());

        list.getChildAt(1).performLongClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.schedPopDelete));
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // Nothing is deleted until the question is answered.
        assertEquals(2, activity.getDao().getAll().size());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows().equals(List.of("Server")));
    }

    @Test
    public void tappingARowSendsTheMagicPacketAndShowsTheToast() throws Exception {
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            socket.setSoTimeout(5000);
            WOLEntity device = new WOLEntity();
            device.name = "NAS";
            device.broadcastAddress = "127.0.0.1";
            device.port = socket.getLocalPort();
            device.macAddress = "0A-1B-2C-3D-4E-5F";
            // The insert goes straight through the DAO, so refreshDevices is called to make the
            // screen reload.
            activity.getDao().insert(device);
            shown().refreshDevices();
            waitFor(() -> rows().size() == 1);
            ((RecyclerView) activity.findViewById(R.id.devicesRecyclerView)).getChildAt(0).performClick();
            DatagramPacket packet = new DatagramPacket(new byte[200], 200);
            socket.receive(packet);
            assertEquals(102, packet.getLength());
            byte[] data = packet.getData();
            for (int i = 0; i < 6; i++) {
                assertEquals((byte) 0xFF, data[i]);
            }
            // i % 6 equals (i - 6) % 6 here, so byte i must be MAC byte i % 6; for example, byte
            // 102 would wrap back to 0x0A. The dash MAC decodes to the same bytes as the colon
            // form.
            for (int i = 6; i < 102; i++) {
                assertEquals(new byte[]{0x0A, 0x1B, 0x2C, 0x3D, 0x4E, 0x5F}[i % 6], data[i]);
            }
            waitFor(() -> activity.getString(R.string.toast_packet_sent).equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void periodicCheckMarksAReachableDeviceOnline() throws InterruptedException {
        addDevice("Local", "127.0.0.1", "00:11:22:33:44:55", "home", false, false);
        waitFor(() -> rows().size() == 1);
        new ReachabilityRunnable(1, shown()).run();
        WOLEntity stored = (WOLEntity) activity.getDao().getAll().get(0);
        assertTrue(stored.online);
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.devicesRecyclerView);
            View row = list.getChildAt(0);
            return row != null && activity.getString(R.string.online).equals(
                    ((TextView) row.findViewById(R.id.deviceListOnline)).getText().toString());
        });
        // After the pass, the fragment holds a scheduled refresh.
        assertNotNull(shown().refreshFuture);
    }

    @Test
    public void openDeviceDialogClosesWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.addButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation, no DeviceEditDialogFragment may be restored among the nav host's child
        // fragments.
        MainActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment child : recreated.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getFragments()) {
            assertFalse(child instanceof DeviceEditDialogFragment);
        }
    }
}
