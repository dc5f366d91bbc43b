package com.eltadex.p.wakeonlan.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import androidx.room.Room;

import java.util.Objects;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.activities.boot.BootActivity;
import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import app.wol.database.WoLDeviceDao;

/**
 * Widget showing one saved device. Its id is stored as a string under "appwidget_<widgetId>" in
 * the preferences file named after this class.
 */
public class SingleDeviceWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // When the user deletes the widget, delete the preference associated with it.
        for (int appWidgetId : appWidgetIds) {
            // This file name must match the one used in updateWidget and in the configure
            // activity.
            SharedPreferences prefs = context.getSharedPreferences(
                    "com.eltadex.p.wakeonlan.widgets.SingleDeviceWidget", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // For widget 12 the removed key is "appwidget_12".
            prefsEditor.remove("appwidget_" + appWidgetId);
            prefsEditor.apply();
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    /**
     * Runs from onUpdate and from the configure activity right after a device is picked.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_single);

        SharedPreferences prefs = context.getSharedPreferences(
                "com.eltadex.p.wakeonlan.widgets.SingleDeviceWidget", Context.MODE_PRIVATE);
        int deviceId = SingleDeviceWidgetConfigureActivity.DEFAULT_ID;

        WOLDatabase database = Room.databaseBuilder(context, WOLDatabase.class, "wol_devices")
                .allowMainThreadQueries().build();
        WoLDeviceDao dao = database.getDeviceDao();
        WOLEntity entity;

        try{
            // No stored id yields parseInt(null), which throws NumberFormatException and is caught
            // below.
            deviceId = Integer.parseInt(prefs.getString("appwidget_" + appWidgetId, null));
            entity = dao.getById(deviceId);
            // A device deleted since the widget was set up gives null, which also goes to the placeholder.
            Objects.requireNonNull(entity);
            database.close();
        }catch (RuntimeException e){
            database.close();
            // Any runtime failure during the lookup shows this placeholder. The click then carries
            // id 0, which no stored device has.
            entity = new WOLEntity();
            entity.id = SingleDeviceWidgetConfigureActivity.DEFAULT_ID;
            entity.name = "placeholder";
            entity.group = "placeholder";
            entity.macAddress = "placeholder";
            entity.broadcastAddress = "placeholder";
        }


        views.setTextViewText(R.id.widgetTitle, entity.name);
        int widgetId = entity.id;
        Intent intent = new Intent(context, BootActivity.class);
        // BootActivity receives the device id as the int extra "entity".
        intent.putExtra("entity", widgetId);

        // Intents that differ only in extras match the same PendingIntent, so each widget uses its
        // own id as the request code and FLAG_UPDATE_CURRENT replaces only that widget's extras.
        views.setOnClickPendingIntent(R.id.widgetIcon,
                PendingIntent.getActivity(
                        context,
                        appWidgetId,
                        intent,
                        PendingIntent.FLAG_MUTABLE|PendingIntent.FLAG_UPDATE_CURRENT
                )
        );

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
