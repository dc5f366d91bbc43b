/*
 * Writes a picked time into the edit dialog's hour and minute fields as two-digit text.
 */
package app.scheduled;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ScheduledEditDialogFragment fragment;

    public TimeSetListener(ScheduledEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        StringBuilder hourString = new StringBuilder();
        // Example: hour 9 and minute 5 are shown as "09" and "05", while values of 10 or more are
        // written unchanged.
        if (hour < 10) {
            hourString.append("0");
        }
        fragment.hourEditText.setText(hourString.append(hour).toString());
        StringBuilder minuteString = new StringBuilder();
        if (minute < 10) {
            minuteString.append("0");
        }
        fragment.minuteEditText.setText(minuteString.append(minute).toString());
    }
}
