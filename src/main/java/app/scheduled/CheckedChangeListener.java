/*
 * Writes a row's switch state back to its scheduled entity, stores the entity through the host
 * fragment's DAO and refreshes the list.
 */
package app.scheduled;

import android.widget.CompoundButton;

import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;
import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ScheduleAdapter adapter;
    public final int position;

    public CheckedChangeListener(ScheduleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // isPressed() limits this to user taps, because setChecked during binding also fires the
        // listener and would otherwise write every bound row back to the database.
        if (compoundButton.isPressed()) {
            adapter.entities.get(position).enabled = checked;
            ScheduleHost host = adapter.host;
            ScheduledEntity entity = adapter.entities.get(position);
            // The host must be a ScheduledFragment or this cast throws ClassCastException.
            ScheduledFragment fragment = (ScheduledFragment) host;
            fragment.scheduledDao.update(entity);
            fragment.refreshList();
        }
    }
}
