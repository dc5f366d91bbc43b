package listeners;

import android.view.View;

import app.scheduled.ScheduledEditDialogFragment;

import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

/**
 * The add button's action. Kind 1 is the scheduled screen's button: it opens the edit dialog for a
 * new schedule.
 */
public final class AddButtonListener implements View.OnClickListener {
    public final int kind;
    public final ScheduledFragment fragment;

    public AddButtonListener(int kind, ScheduledFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                new ScheduledEditDialogFragment(fragment).show(fragment.getParentFragmentManager(), null);
                break;
            default:
                break;
        }
    }
}
