/*
 * Opens a time picker on the edit dialog's context, and TimeSetListener writes the picked time
 * into the dialog's hour and minute fields.
 */
package app.scheduled;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class ShowTimePickerListener implements View.OnClickListener {
    public final ScheduledEditDialogFragment fragment;

    public ShowTimePickerListener(ScheduledEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The picker opens at the current time in 24-hour form.
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
        new TimePickerDialog(fragment.context, new TimeSetListener(fragment), currentHour, currentMinute, true).show();
    }
}
