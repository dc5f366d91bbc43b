/*
 * Passes a newly constructed ScheduledEntity to the edit dialog's saveEntity, whereas
 * SubmitClickListener passes the entity the dialog already holds.
 */
package app.scheduled;

import android.view.View;

import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

public final class AddNewEntityClickListener implements View.OnClickListener {
    public final ScheduledEditDialogFragment fragment;

    public AddNewEntityClickListener(ScheduledEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.saveEntity(new ScheduledEntity());
    }
}
