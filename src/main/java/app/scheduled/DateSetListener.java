/*
 * Copies a picked date into the edit dialog's day, month and year fields as text, with day and
 * month padded to two digits.
 */
package app.scheduled;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ScheduledEditDialogFragment fragment;

    public DateSetListener(ScheduledEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        StringBuilder dayString = new StringBuilder();
        if (day < 10) {
            dayString.append("0");
        }
        // Example: day 7 becomes "07", while day 12 stays "12".
        fragment.dayEditText.setText(dayString.append(day).toString());
        StringBuilder monthString = new StringBuilder();
        // The picker's month is zero-based; pad the shown one-based month.
        if (month + 1 < 10) {
            monthString.append("0");
        }
        // Example: a picker month of 8 is shown as "09".
        fragment.monthEditText.setText(monthString.append(month + 1).toString());
        // The year is written unpadded.
        fragment.yearEditText.setText("" + year);
    }
}
