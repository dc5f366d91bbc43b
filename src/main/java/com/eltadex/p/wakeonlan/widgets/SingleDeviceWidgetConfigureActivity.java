package com.eltadex.p.wakeonlan.widgets;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import helpers.ViewBinder;

import selection.EntitySelectionListener;
import selection.WolDeviceAdapter;


import app.wol.database.WoLDeviceDao;

/**
 * Runs when a widget is placed. It stores the picked device id for that widget and reports the
 * result to the widget host.
 */
public class SingleDeviceWidgetConfigureActivity extends Activity implements EntitySelectionListener {

    public WidgetSingleConfigureBinding binding;
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public final static int DEFAULT_ID = 0;

    public SingleDeviceWidgetConfigureActivity() { super(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

        //binding setup: inflate the layout and look up its required views
        View view = getLayoutInflater().inflate(R.layout.widget_single_configure, null, false);
        // Tracks which view lookup is pending, so the exception below names the first required
        // view not found.
        int missingId = R.id.widgetSelectionRV;
        RecyclerView selectionRV = (RecyclerView) ViewBinder.findViewInChildren(view, R.id.widgetSelectionRV);
        if (selectionRV != null) {
            missingId = R.id.widgetSelectionTitle;
            TextView selectionTitle = (TextView) ViewBinder.findViewInChildren(view, R.id.widgetSelectionTitle);
            if (selectionTitle != null) {
                // The inflated root must be a LinearLayout, or this cast throws.
                LinearLayout root = (LinearLayout) view;
                binding = new WidgetSingleConfigureBinding(root, selectionRV, selectionTitle);
                setContentView(root);

                WOLDatabase db = Room.databaseBuilder(this, WOLDatabase.class,
                        "wol_devices").allowMainThreadQueries().build();
                WoLDeviceDao dao = db.getDeviceDao();

                // getAll runs on the main thread, which allowMainThreadQueries permits.
                binding.selectionList.setAdapter(new WolDeviceAdapter(this, dao.getAll()));
                binding.selectionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                // Closed once getAll has returned. The adapter holds the list, not the dao.
                db.close();

                // Find the widget id from the intent.
                Intent intent = getIntent();
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Falls back to INVALID_APPWIDGET_ID when the extra is absent.
                    appWidgetId = extras.getInt(
                            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
                }

                // If this activity was started with an intent without an app widget ID, finish.
                if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                    // RESULT_CANCELED is still set, so the host drops the widget.
                    finish();
                }
                // Leaves before the throw below, also after finish().
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when one of the required views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onEntitySelected(WOLEntity entity) {

        // When a device is selected, save its id in our prefs and return OK.
        int deviceId = entity.id;

        SharedPreferences prefs = getSharedPreferences(
                "com.eltadex.p.wakeonlan.widgets.SingleDeviceWidget", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Stored as a string because updateWidget reads it back with parseInt. Device 5 on widget
        // 12 gives "appwidget_12" = "5".
        prefsEditor.putString("appwidget_" + appWidgetId, deviceId+"");
        prefsEditor.apply();

        // It is the responsibility of the configuration activity to update the app widget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(SingleDeviceWidgetConfigureActivity.this);
        // apply updates the in-memory preferences at once, so updateWidget already reads the new
        // id.
        SingleDeviceWidget.updateWidget(SingleDeviceWidgetConfigureActivity.this, appWidgetManager, appWidgetId);

        // Make sure we pass back the original appWidgetId
        Intent resultValue = new Intent();
        // The host keeps the widget only on RESULT_OK with this same widget id.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }
}
