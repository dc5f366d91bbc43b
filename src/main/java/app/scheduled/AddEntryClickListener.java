package app.scheduled;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.devicepicker.DevicePickerDialogFragment;

public final class AddEntryClickListener implements View.OnClickListener {
    public final ScheduledEditDialogFragment fragment;

    public AddEntryClickListener(ScheduledEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager manager = fragment.getParentFragmentManager();
        // Opens the device picker with this edit dialog as its target, using the dialog's own parent
        // manager.
        new DevicePickerDialogFragment(fragment).show(manager, null);
    }
}
