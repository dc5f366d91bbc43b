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
        ScheduledEditDialogFragment fragment = this.fragment;
        fragment.getClass();
        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so the picker opens at the current
        // time in 24-hour form.
        int currentHour = Calendar.getInstance().get(11);
        int currentMinute = Calendar.getInstance().get(12);
        new TimePickerDialog(fragment.context, new TimeSetListener(fragment), currentHour, currentMinute, true).show();
    }
}
