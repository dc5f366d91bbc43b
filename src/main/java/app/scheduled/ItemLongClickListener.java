package app.scheduled;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

/**
 * Opens the edit/delete popup for the entry at the position captured when the row was bound.
 */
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
        ScheduleAdapter adapter = this.adapter;
        ScheduleAdapter.ScheduleViewHolder holder = this.holder;
        int position = this.position;
        adapter.getClass();
        LinearLayout container = holder.container;
        ScheduledEntity entity = adapter.entities.get(position);
        // 8388613 is Gravity.END, which anchors the menu to the end edge of the row container.
        PopupMenu popupMenu = new PopupMenu(adapter.context, container, 8388613);
        popupMenu.inflate(R.menu.popup_menu_object_scheduled);
        popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(adapter, entity));
        popupMenu.show();
        // Returning true marks the long press as handled.
        return true;
    }
}
