/*
 * Cancels the picker's dialog on a click; requireDialog throws IllegalStateException when the
 * fragment has no dialog.
 */
package app.devicepicker;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final DevicePickerDialogFragment fragment;
    public CancelClickListener(DevicePickerDialogFragment fragment)
    { this.fragment = fragment; }

    @Override
    public final void onClick(View v) {
        fragment.requireDialog().cancel();
    }
}
