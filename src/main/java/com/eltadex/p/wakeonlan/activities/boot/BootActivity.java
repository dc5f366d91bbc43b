/*
 * Wakes one saved device without showing any layout. It reads the int extra "entity" (0 when the
 * extra is absent) and looks that id up through a Room DAO that is allowed to run on the main
 * thread. It then passes the row to WakeOnLanSender.sendWakeOnLan, or shows an error toast if the
 * lookup returns null, and finally closes the database and finishes.
 */
package com.eltadex.p.wakeonlan.activities.boot;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.room.Room;

import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;

import app.wakeonlan.util.WakeOnLanSender;

import app.wol.database.WoLDeviceDao;

public class BootActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WakeOnLanSender helper = new WakeOnLanSender(this);
        WOLDatabase db = Room.databaseBuilder(this, WOLDatabase.class, "wol_devices")
                .allowMainThreadQueries()
                .build();
        WoLDeviceDao wolDao = db.getDeviceDao();
        if (wolDao.getById(getIntent().getIntExtra("entity", 0)) != null) {
            helper.sendWakeOnLan(wolDao.getById(getIntent().getIntExtra("entity", 0)));
        } else {
            Toast.makeText(this, getResources().getString(com.eltadex.p.wakeonlan.R.string.toast_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
        // The database is closed before finish(), so the connection opened in this onCreate does
        // not outlive the activity.
        db.close();
        finish();
    }
}
