/*
 * Opens a date picker on the edit dialog's context and attaches DateSetListener, so the picked
 * date fills the dialog's date fields. The one-argument constructor starts the picker at the
 * current date.
 */
package app.scheduled;

import android.app.DatePickerDialog;
import android.view.View;

public final class ShowDatePickerListener implements View.OnClickListener {
    public final ScheduledEditDialogFragment fragment;

    public ShowDatePickerListener(ScheduledEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.context);
        datePickerDialog.setOnDateSetListener(new DateSetListener(fragment));
        datePickerDialog.show();
    }
}
