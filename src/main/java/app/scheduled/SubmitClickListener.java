/*
 * Saves the entity the edit dialog already holds, whereas AddNewEntityClickListener passes a new
 * one.
 */
package app.scheduled;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final ScheduledEditDialogFragment fragment;

    public SubmitClickListener(ScheduledEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.saveEntity(fragment.entity);
    }
}
