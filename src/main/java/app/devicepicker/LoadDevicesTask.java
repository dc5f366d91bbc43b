/*
 * Reads every stored device off the main thread, then posts ShowDevicePickerTask to the handler
 * with the rows and the still-open database, which that task closes. The fragment and root view
 * are carried through unchanged so the list can be built there.
 */
package app.devicepicker;

import android.os.Handler;
import android.view.View;

import app.wol.database.WoLDeviceDao;

import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;

import java.util.ArrayList;

public final class LoadDevicesTask implements Runnable {
    public final DevicePickerDialogFragment fragment;
    public final   WoLDeviceDao        deviceDao;
    public final        Handler                handler;
    public final        WOLDatabase            database;
    public final   View                   view;

    public LoadDevicesTask (DevicePickerDialogFragment fragment, WoLDeviceDao deviceDao, Handler handler, WOLDatabase database, View view) {
        this.fragment   = fragment;
        this.deviceDao  = deviceDao;
        this.handler    = handler;
        this.database   = database;
        this.view       = view;
    }

    @Override
    public final void run() {
        // If getAll throws, run ends before the post, so the list is never filled and the database
        // is not closed.
        ArrayList devices = deviceDao.getAll();
        handler.post(new ShowDevicePickerTask(fragment, devices, database, view));
    }

}
