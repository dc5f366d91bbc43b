package app.listeners;

import android.view.View;

import app.scheduled.ScheduledEditDialogFragment;

/**
 * The repeat check box's action. Kind 1 shows the weekday row or the date row to match the box.
 */
public final class RepeatCheckListener implements View.OnClickListener {
    public final ScheduledEditDialogFragment fragment;
    public final int kind;

    public RepeatCheckListener(ScheduledEditDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                fragment.updateRepeatVisibility();
                break;
            default:
                break;
        }
    }
}
