/*
 * Shows ScheduledEntity records one row each, binding name, MAC, group, time and the enabled
 * switch. Repeating entries also show their chosen weekdays, and one-off entries show their date.
 * Row actions go through listeners that keep a reference to this adapter: the switch uses
 * CheckedChangeListener and a long press uses ItemLongClickListener. These listeners read entities
 * and host to update or delete through the host fragment, then refresh the list.
 */
package app.scheduled;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;
import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

import java.util.List;

/**
 * RecyclerView adapter for scheduled entries: getItemCount() is the item count, onBindViewHolder()
 * binds a row and onCreateViewHolder() creates a holder.
 */
public final class ScheduleAdapter extends RecyclerView.Adapter {
    public Context context;
    public Resources resources;
    /**
     * Held as passed in, and listener positions index directly into this list.
     */
    public List<ScheduledEntity> entities;
    /**
     * Declared as ScheduleHost, but every listener casts it to ScheduledFragment, which the
     * constructor's parameter type ensures unless the field is reassigned.
     */
    public ScheduleHost host;

    public ScheduleAdapter(Context context, ScheduledFragment host, List list) {
        this.context = context;
        this.resources = context.getResources();
        this.entities = list;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return this.entities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScheduleViewHolder scheduleHolder = (ScheduleViewHolder) holder;
        scheduleHolder.nameText.setText(this.entities.get(position).name);
        scheduleHolder.macText.setText(this.resources.getString(R.string.list_object_mac) + " " + this.entities.get(position).mac);
        scheduleHolder.groupText.setText(this.resources.getString(R.string.group) + " " + this.entities.get(position).group);
        scheduleHolder.timeText.setText(this.entities.get(position).time);
        // A new listener is made on every bind so it captures the current position, replacing the
        // one a recycled holder carried.
        scheduleHolder.container.setOnLongClickListener(new ItemLongClickListener(this, scheduleHolder, position));
        // setChecked runs before the new listener is set, so a listener left from an earlier bind
        // of this holder still fires; CheckedChangeListener ignores that call because the switch
        // is not pressed.
        scheduleHolder.enabledSwitch.setChecked(this.entities.get(position).enabled);
        scheduleHolder.enabledSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, position));
        // repeat chooses between the weekday list and the date line for the same text view.
        if (this.entities.get(position).repeat) {
            TextView daysText = scheduleHolder.daysText;
            StringBuilder days = new StringBuilder();
            if (this.entities.get(position).monday) {
                days.append(this.resources.getString(R.string.list_object_mon) + ",");
            }
            if (this.entities.get(position).tuesday) {
                days.append(this.resources.getString(R.string.list_object_tue) + ",");
            }
            if (this.entities.get(position).wednesday) {
                days.append(this.resources.getString(R.string.list_object_wed) + ",");
            }
            if (this.entities.get(position).thursday) {
                days.append(this.resources.getString(R.string.list_object_thu) + ",");
            }
            if (this.entities.get(position).friday) {
                days.append(this.resources.getString(R.string.list_object_fri) + ",");
            }
            if (this.entities.get(position).saturday) {
                days.append(this.resources.getString(R.string.list_object_sat) + ",");
            }
            if (this.entities.get(position).sunday) {
                days.append(this.resources.getString(R.string.list_object_sun) + ",");
            }
            // Each selected day adds its label plus a comma, so only the last comma is trimmed;
            // for example, Monday and Friday give two labels joined by one comma. With no day
            // selected the text stays empty and nothing is trimmed.
            if (days.toString().endsWith(",")) {
                days.deleteCharAt(days.length() - 1);
            }
            daysText.setText(days.toString());
            // Returning here keeps the date line below from overwriting the weekday text.
            return;
        }
        scheduleHolder.daysText.setText(this.resources.getString(R.string.list_object_date) + " " + this.entities.get(position).date);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ScheduleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.list_object_scheduled, parent, false));
    }

    /**
     * Looks up the row's views once per inflated row so every later bind reuses them; an id
     * missing from the layout leaves its field null.
     */
    public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView macText;
        public TextView groupText;
        public TextView timeText;
        public TextView daysText;
        public SwitchCompat enabledSwitch;
        public LinearLayout container;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.schedListPC);
            this.macText = itemView.findViewById(R.id.schedListMac);
            this.groupText = itemView.findViewById(R.id.schedListGroup);
            this.timeText = itemView.findViewById(R.id.schedListTime);
            this.daysText = itemView.findViewById(R.id.schedListDays);
            this.enabledSwitch = itemView.findViewById(R.id.schedListEnabledSC);
            this.container = itemView.findViewById(R.id.schedListLL);
        }
    }
}
