/*
 * Drives the scheduled-wakes screen under Robolectric and checks both the list rows and the
 * records in scheduledDao. Setup stores one device, starts a themed AppCompatActivity, adds
 * ScheduledFragment and waits for its list adapter. The helpers chain together: addWithPicker
 * opens the edit dialog and fills it from the device picker, set and typeDateAndTime fill its
 * fields, and submit presses its button and idles the main looper. rows then lays out the list and
 * flattens each row, so tests compare plain strings. The tests cover adding, validation, editing,
 * switching off, deleting, and a rebuilt view or recreated activity.
 */
package com.eltadex.p.wakeonlan.fragments.scheduled;

import static com.eltadex.p.wakeonlan.WakeSupport.store;
import static com.eltadex.p.wakeonlan.WakeSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.devicepicker.DevicePickerDialogFragment;
import app.scheduled.ScheduledEditDialogFragment;

import com.eltadex.p.wakeonlan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduledScreenTest {
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private ScheduledFragment fragment;

    @Before
    public void open() throws InterruptedException {
        // Stores the only device the picker lists, so every expected row starts with "NAS" and its
        // MAC.
        store(1, "NAS", "00:1A:2B:3C:4D:5E", 9, false);
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup() runs onCreate, so it is in place when
        // the AppCompat widgets inflate.
        controller.get().setTheme(R.style.Theme_WakeOnLan);
        activity = controller.setup().get();
        fragment = new ScheduledFragment();
        // commitNow adds the fragment at once, so its view exists before the wait below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The adapter is only set later, so each test waits for it before reading or adding rows.
        waitFor(() -> fragment.listAdapter != null);
    }

    /**
     * Idles the main looper so pending dialog and fragment transactions run, then casts the newest
     * fragment; this throws ClassCastException if something else was added last.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return type.cast(fragments.get(fragments.size() - 1));
    }

    /**
     * Robolectric does no layout pass by itself; without measure and layout a RecyclerView has no
     * children, and a 1000 by 2000 box leaves room for the rows.
     */
    private RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Each row as "name|mac|group|time|days". */
    private List<String> rows() {
        // Only rows bound into the laid-out list are counted, one string per child.
        RecyclerView list = laidOut(activity.findViewById(R.id.scheduledRecyclerView));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : new int[]{R.id.schedListPC, R.id.schedListMac, R.id.schedListGroup, R.id.schedListTime, R.id.schedListDays}) {
                // The separator goes only before the second and later fields, giving e.g.
                // "NAS|MAC: 00:1A:2B:3C:4D:5E|Group: home|09:05|Date: 03-06-2030".
                row.append(row.length() > 0 ? "|" : "").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** Opens the add dialog and fills it from the picker's device. */
    private ScheduledEditDialogFragment addWithPicker() throws InterruptedException {
        activity.findViewById(R.id.scheduledAddButton).performClick();
        ScheduledEditDialogFragment dialog = shown(ScheduledEditDialogFragment.class);
        dialog.requireView().findViewById(R.id.schedEditDevPickIB).performClick();
        // The picker is shown on top of the edit dialog, so it is now the newest fragment.
        RecyclerView devices = shown(DevicePickerDialogFragment.class).requireView().findViewById(R.id.devPickRV);
        waitFor(() -> devices.getAdapter() != null);
        // Clicking the first and only device row hands its data back to the edit dialog.
        laidOut(devices).getChildAt(0).performClick();
        // Idling lets the picker's result reach the edit dialog before the caller reads or types
        // into it.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void set(ScheduledEditDialogFragment dialog, int id, String text) {
        ((EditText) dialog.requireView().findViewById(id)).setText(text);
    }

    /**
     * Day 03, month 06, year 2030, which the rows show as "Date: 03-06-2030".
     */
    private void typeDateAndTime(ScheduledEditDialogFragment dialog, String hour, String minute) {
        set(dialog, R.id.schedEditDateET1, "03");
        set(dialog, R.id.schedEditDateET2, "06");
        set(dialog, R.id.schedEditDateET3, "2030");
        set(dialog, R.id.schedEditTimeET1, hour);
        set(dialog, R.id.schedEditTimeET2, minute);
    }

    private void submit(ScheduledEditDialogFragment dialog) {
        dialog.requireView().findViewById(R.id.schedEditMultiB).performClick();
        // Idling runs the save and the dialog dismissal that follows a valid submit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays out the list so row 0 exists, long-presses it and takes the popup menu Robolectric last
     * recorded.
     */
    private PopupMenu longPressRow() {
        laidOut(activity.findViewById(R.id.scheduledRecyclerView));
        ((RecyclerView) activity.findViewById(R.id.scheduledRecyclerView)).getChildAt(0).performLongClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void choose(PopupMenu popup, int item) {
        // The popup is never drawn under Robolectric, so its click listener is called directly
        // with the chosen item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds one dated schedule for 09:05 on 03-06-2030 and waits until exactly one row shows.
     */
    private void addOne() throws InterruptedException {
        ScheduledEditDialogFragment dialog = addWithPicker();
        typeDateAndTime(dialog, "09", "05");
        submit(dialog);
        waitFor(() -> rows().size() == 1);
    }

    @Test
    public void addsAScheduleFromThePickedDeviceWithPickedDateAndTime() throws InterruptedException {
        ScheduledEditDialogFragment dialog = addWithPicker();
        dialog.requireView().findViewById(R.id.schedEditDatePickIB).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is June and the row shows 03-06-2030.
        date.updateDate(2030, 5, 3);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.schedEditTimePickIB).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picking 9 and 5 gives "09:05" in the row, while the typed "9" in the repeating test
        // gives "9:05".
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        submit(dialog);

        waitFor(() -> rows().equals(List.of("NAS|MAC: 00:1A:2B:3C:4D:5E|Group: home|09:05|Date: 03-06-2030")));
        // A valid submit removes the edit dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void repeatingScheduleShowsItsDays() throws InterruptedException {
        ScheduledEditDialogFragment dialog = addWithPicker();
        // Ticking repeat swaps the date fields for the scroll view of day boxes.
        dialog.requireView().findViewById(R.id.schedEditRepCB).performClick();
        assertEquals(View.VISIBLE, dialog.repeatScrollView.getVisibility());
        assertEquals(View.GONE, dialog.noRepeatLayout.getVisibility());
        // Boxes 0 and 4 come out as "Mon,Fri", so the array starts at Monday.
        dialog.dayCheckBoxes[0].setChecked(true);
        dialog.dayCheckBoxes[4].setChecked(true);
        set(dialog, R.id.schedEditTimeET1, "9");
        set(dialog, R.id.schedEditTimeET2, "05");
        submit(dialog);
        waitFor(() -> rows().equals(List.of("NAS|MAC: 00:1A:2B:3C:4D:5E|Group: home|9:05|Mon,Fri")));
    }

    @Test
    public void badMacEmptyFieldOrHour24IsRefusedAndTheDialogStays() throws InterruptedException {
        ScheduledEditDialogFragment dialog = addWithPicker();
        typeDateAndTime(dialog, "09", "05");
        set(dialog, R.id.schedEditMacET, "00:1A:2B:3C:4D");
        submit(dialog);
        set(dialog, R.id.schedEditMacET, "00:1A:2B:3C:4D:5E");
        set(dialog, R.id.schedEditGroupET, "");
        submit(dialog);
        set(dialog, R.id.schedEditGroupET, "home");
        typeDateAndTime(dialog, "24", "00");
        submit(dialog);
        assertTrue(dialog.requireDialog().isShowing());
        // The pause and idle give any background insert time to land, so the empty checks below
        // mean nothing was saved.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fragment.scheduledDao.getAll().size());
        assertEquals(List.of(), rows());
    }

    @Test
    public void editChangesTheSameSchedule() throws InterruptedException {
        addOne();
        // Edit opens the same dialog, filled from the row's schedule.
        choose(longPressRow(), R.id.schedPopEdit);
        ScheduledEditDialogFragment dialog = shown(ScheduledEditDialogFragment.class);
        assertEquals("NAS", dialog.deviceNameEditText.getText().toString());
        set(dialog, R.id.schedEditDevET, "Server");
        submit(dialog);
        waitFor(() -> rows().equals(List.of("Server|MAC: 00:1A:2B:3C:4D:5E|Group: home|09:05|Date: 03-06-2030")));
        // One record after editing shows the schedule was updated in place, not added again.
        assertEquals(1, fragment.scheduledDao.getAll().size());
    }

    @Test
    public void switchedOffScheduleStaysOffAfterReload() throws InterruptedException {
        addOne();
        View toggle = laidOut(activity.findViewById(R.id.scheduledRecyclerView)).getChildAt(0).findViewById(R.id.schedListEnabledSC);
        // The switch is marked pressed before the click, as a finger on it would leave it.
        toggle.setPressed(true);
        toggle.performClick();
        waitFor(() -> !fragment.scheduledDao.getAll().get(0).enabled);
        // Reloads the list from the DAO, so the unchecked switch below comes from the stored
        // value.
        fragment.refreshList();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        View row = laidOut(activity.findViewById(R.id.scheduledRecyclerView)).getChildAt(0);
        assertFalse(((android.widget.Checkable) row.findViewById(R.id.schedListEnabledSC)).isChecked());
    }

    @Test
    public void deleteFromThePopupRemovesItAfterTheQuestion() throws InterruptedException {
        addOne();
        choose(longPressRow(), R.id.schedPopDelete);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // Nothing is removed while the question is still open.
        assertEquals(1, fragment.scheduledDao.getAll().size());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows().isEmpty());
        assertEquals(0, fragment.scheduledDao.getAll().size());
    }

    @Test
    public void rebuiltViewAndRecreatedActivityKeepTheScreenWorking() throws InterruptedException {
        addOne();
        // Replacing the fragment on the back stack destroys its view, and popping rebuilds it.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment())
                .addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().popBackStack();
        waitFor(() -> fragment.isResumed() && rows().size() == 1);

        activity.findViewById(R.id.scheduledAddButton).performClick();
        shown(ScheduledEditDialogFragment.class).requireView().findViewById(R.id.schedEditDevPickIB).performClick();
        shown(DevicePickerDialogFragment.class);
        // Recreating with the picker open tears down every fragment; the field is pointed at the
        // restored ScheduledFragment, since the old instance is gone.
        activity = controller.recreate().get();
        fragment = shown(ScheduledFragment.class);
        waitFor(() -> rows().size() == 1);
        activity.findViewById(R.id.scheduledAddButton).performClick();
        // The add button still opens a showing dialog after recreation.
        assertTrue(shown(ScheduledEditDialogFragment.class).requireDialog().isShowing());
    }
}
