/*
 * Deletes the entity given at construction through the host fragment's DAO, then refreshes the
 * list. The pressed button id is not checked, so this listener must be attached only to the
 * confirming button, which is how PopupMenuItemListener uses it.
 */
package app.scheduled;

import android.content.DialogInterface;

import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;
import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ScheduleAdapter adapter;
    public final ScheduledEntity entity;

    public DeleteConfirmListener(ScheduleAdapter adapter, ScheduledEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        ScheduledFragment fragment = (ScheduledFragment) adapter.host;
        fragment.scheduledDao.delete(entity);
        fragment.refreshList();
    }
}
