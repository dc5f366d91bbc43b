/*
 * Runs on the handler's thread once the devices are read and fills the picker. An adapter built
 * from the fragment's context, dialog and edit listener backs a vertical RecyclerView, and the
 * cancel button gets a CancelClickListener.
 */
package app.devicepicker;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;

import java.util.List;

public final class ShowDevicePickerTask implements Runnable {
    public final DevicePickerDialogFragment  fragment;
    public final   List                    devices;
    public final   WOLDatabase               database;
    public final   View                    view;

    public ShowDevicePickerTask (DevicePickerDialogFragment fragment, List devices, WOLDatabase database, View view) {
        this.fragment   = fragment;
        this.devices    = devices;
        this.database   = database;
        this.view       = view;
    }
    
    @Override
    public final void run() {
        DeviceAdapter deviceAdapter = new DeviceAdapter(fragment.context, fragment.getDialog(), fragment.binding, devices);
        // The rows are already in the list, so the database is no longer needed and is closed
        // here, once per load.
        database.close();

        RecyclerView deviceRV = view.findViewById(R.id.devPickRV);
        deviceRV.setAdapter(deviceAdapter);
        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size.
        deviceRV.setHasFixedSize(true);
        deviceRV.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false));

        Button cancelBTV = view.findViewById(R.id.devPickNegB);
        cancelBTV.setOnClickListener(new CancelClickListener(fragment));
    }

}
