/*
 * On a long press of a schedule row, shows a popup menu for that row's entity and lets
 * PopupMenuItemListener handle the chosen item.
 */
package app.scheduled;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ScheduleAdapter adapter;
    public final ScheduleAdapter.ScheduleViewHolder holder;
    public final int position;

    public ItemLongClickListener(ScheduleAdapter adapter, ScheduleAdapter.ScheduleViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The entity is looked up by the position captured at bind time, so the list must not have
        // shifted since that row was bound.
        ScheduledEntity entity = adapter.entities.get(position);
        // Anchors the menu to the end edge of the row container.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.container, Gravity.END);
        popupMenu.inflate(R.menu.popup_menu_object_scheduled);
        popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(adapter, entity));
        popupMenu.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
