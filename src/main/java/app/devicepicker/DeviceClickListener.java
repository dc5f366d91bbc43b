package app.devicepicker;

import app.scheduled.ScheduledEditDialogFragment;
import app.scheduled.ScheduledEditListener;

import android.view.View;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

/**
 * Fills the edit dialog's fields from the tapped device, then closes the picker.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final DeviceAdapter                adapter;
    public final        int             position;
    public DeviceClickListener (DeviceAdapter adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick (View v) {
        DeviceAdapter   adapter  = this.adapter;
        int             position = this.position;
        // The casts below require the binding to be a ScheduledEditDialogFragment. Any other
        // ScheduledEditListener throws ClassCastException.
        ScheduledEditListener watcher = adapter.binding;
        WOLEntity entity = adapter.devices.get(position);
        ((ScheduledEditDialogFragment) watcher).broadcastIpEditText.setText(entity.broadcastAddress);
        ((ScheduledEditDialogFragment) watcher).portEditText.setText(new StringBuilder("").append(entity.port).toString());
        ((ScheduledEditDialogFragment) watcher).deviceIpEditText.setText(entity.ipAddress);
        ((ScheduledEditDialogFragment) watcher).macEditText.setText(entity.macAddress);
        ((ScheduledEditDialogFragment) watcher).deviceNameEditText.setText(entity.name);
        ((ScheduledEditDialogFragment) watcher).groupEditText.setText(entity.group);

        // Dismissed only after every field has been filled, so the form is complete when the
        // picker closes.
        adapter.dialog.dismiss();
    }
}
