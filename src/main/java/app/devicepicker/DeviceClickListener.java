/*
 * Copies the tapped device's broadcast address, port, IP, MAC, name and group into the edit form's
 * text fields, then closes the picker dialog.
 */
package app.devicepicker;

import app.scheduled.ScheduledEditDialogFragment;

import android.view.View;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

public final class DeviceClickListener implements View.OnClickListener {
    public final DeviceAdapter                adapter;
    public final        int             position;
    public DeviceClickListener (DeviceAdapter adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick (View v) {
        // The cast below requires the binding to be a ScheduledEditDialogFragment. Any other
        // ScheduledEditListener throws ClassCastException.
        ScheduledEditDialogFragment form = (ScheduledEditDialogFragment) adapter.binding;
        WOLEntity entity = adapter.devices.get(position);
        form.broadcastIpEditText.setText(entity.broadcastAddress);
        // The int port is turned into text, so 9 becomes "9".
        form.portEditText.setText(new StringBuilder("").append(entity.port).toString());
        form.deviceIpEditText.setText(entity.ipAddress);
        form.macEditText.setText(entity.macAddress);
        form.deviceNameEditText.setText(entity.name);
        form.groupEditText.setText(entity.group);

        // This closes only the picker's dialog, which ShowDevicePickerTask passed in; the filled
        // form stays open.
        adapter.dialog.dismiss();
    }
}
