/*
 * Tests the single-device home-screen widget through Robolectric's ShadowAppWidgetManager. The
 * configure activity lists the stored devices. Picking one stores its id in preferences for that
 * widget, returns RESULT_OK with the widget id, finishes, and updates the widget's title. A click
 * on the widget icon starts BootActivity with the device id in "entity". Other tests check that
 * two widgets keep separate devices and that a deleted device leaves the placeholder title.
 */
package com.eltadex.p.wakeonlan.widgets;

import static com.eltadex.p.wakeonlan.WakeSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.activities.boot.BootActivity;
import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleDeviceWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so each test gets fresh references to the
     * application and widget shadow.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Before
    public void storeDevices() {
        // Ids 1 and 2 list in this order, so row 0 is NAS and row 1 is Desk.
        store(1, "NAS", "00:1A:2B:3C:4D:5E", 9, false);
        store(2, "Desk", "00-1A-2B-3C-4D-66", 9, false);
    }

    /** Opens the configure screen for the widget and lays out its device list. */
    private RecyclerView open(int widgetId, Activity[] opened) {
        // The widget id extra tells the configure activity which widget it sets up.
        Intent intent = new Intent(app, SingleDeviceWidgetConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The activity goes out through the one-slot array, so callers can check its result and
        // finishing state.
        opened[0] = Robolectric.buildActivity(SingleDeviceWidgetConfigureActivity.class, intent).setup().get();
        RecyclerView list = opened[0].findViewById(R.id.widgetSelectionRV);
        // Without measure and layout the RecyclerView has no child rows to read or click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Clicks the widget and returns the device id that the started BootActivity gets. */
    private int clickWidget(int widgetId) {
        widgets.getViewFor(widgetId).findViewById(R.id.widgetIcon).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BootActivity.class.getName(), started.getComponent().getClassName());
        // A missing extra gives -1, which fails the callers' equality checks.
        return started.getIntExtra("entity", -1);
    }

    private String title(int widgetId) {
        View view = widgets.getViewFor(widgetId);
        return ((TextView) view.findViewById(R.id.widgetTitle)).getText().toString();
    }

    @Test
    public void pickedDeviceIsStoredShownAndWokenByTheWidget() {
        int widgetId = widgets.createWidget(SingleDeviceWidget.class, R.layout.widget_single);
        Activity[] opened = new Activity[1];
        RecyclerView list = open(widgetId, opened);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.widgetNameTextView)).getText().toString());
        }
        assertEquals(List.of("NAS", "Desk"), names);
        // Row 1 is Desk, whose id is 2.
        list.getChildAt(1).performClick();

        // The pick is stored as the string "2" under "appwidget_" plus the widget id, in a
        // preferences file named after the widget class.
        assertEquals("2", app.getSharedPreferences("com.eltadex.p.wakeonlan.widgets.SingleDeviceWidget", 0)
                .getString("appwidget_" + widgetId, null));
        assertEquals(Activity.RESULT_OK, shadowOf(opened[0]).getResultCode());
        assertEquals(widgetId, shadowOf(opened[0]).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(opened[0].isFinishing());
        assertEquals("Desk", title(widgetId));
        assertEquals(2, clickWidget(widgetId));
    }

    @Test
    public void twoWidgetsKeepTheirOwnDevices() {
        int[] ids = widgets.createWidgets(SingleDeviceWidget.class, R.layout.widget_single, 2);
        Activity[] opened = new Activity[1];
        // Both opens share one array slot; the first widget gets row 0 (NAS, id 1) and the second
        // row 1 (Desk, id 2).
        open(ids[0], opened).getChildAt(0).performClick();
        open(ids[1], opened).getChildAt(1).performClick();
        assertEquals("NAS", title(ids[0]));
        assertEquals("Desk", title(ids[1]));
        assertEquals(1, clickWidget(ids[0]));
        assertEquals(2, clickWidget(ids[1]));
    }

    @Test
    public void deletedDeviceLeavesThePlaceholder() {
        int widgetId = widgets.createWidget(SingleDeviceWidget.class, R.layout.widget_single);
        open(widgetId, new Activity[1]).getChildAt(1).performClick();
        // Opens the app's "wol_devices" database directly, with main-thread queries, to delete
        // device 2 behind the widget's back; it is closed straight after.
        WOLDatabase db = Room.databaseBuilder(app, WOLDatabase.class, "wol_devices").allowMainThreadQueries().build();
        db.getDeviceDao().delete(db.getDeviceDao().getById(2));
        db.close();
        // The widget is refreshed by hand, and with its device gone the title falls back to
        // "placeholder".
        SingleDeviceWidget.updateWidget(app, AppWidgetManager.getInstance(app), widgetId);
        assertEquals("placeholder", title(widgetId));
    }
}
