/*
 * Shows each device in a list as one row with its name, IP, MAC and group, and gives every row a
 * DeviceClickListener that holds the row's position. The adapter keeps the dialog and the edit
 * listener only to pass them on: the click listener reads devices, binding and dialog back from it
 * to fill the form and close the picker.
 */
package app.devicepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.scheduled.ScheduledEditListener;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import java.util.List;

public final class DeviceAdapter extends RecyclerView.Adapter {
    /**
     * The list is held, not copied, so any change to it must be followed by a notify call before
     * the rows match it again.
     */
    public List<WOLEntity> devices;
    public Context context;
    public ScheduledEditListener binding;
    public Dialog dialog;
    public DeviceAdapter (Context context, Dialog dialog, ScheduledEditListener binding, List<WOLEntity> devices) {
        this.context = context;
        this.devices = devices;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final int getItemCount () {
        return devices.size();
    }

    @Override
    public final void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates DeviceViewHolder instances.
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        holder.nameText.setText(devices.get(position).name);
        holder.ipText.setText(devices.get(position).ipAddress);
        holder.macText.setText(devices.get(position).macAddress);
        holder.groupText.setText(devices.get(position).group);
        // A new listener is made on each bind; it stores only the index, and the entry is read
        // from the list when the click happens.
        holder.itemLayout.setOnClickListener(new DeviceClickListener(this, position));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_object_single_widget, parent, false);
        return new DeviceAdapter.DeviceViewHolder(itemView);
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView ipText;
        public TextView macText;
        public TextView groupText;
        public ConstraintLayout itemLayout;

        /**
         * The five views are looked up once per holder, so binding a row does no view searches.
         */
        public DeviceViewHolder (View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.widgetNameTextView);
            ipText = itemView.findViewById(R.id.widgetIpTextView);
            macText = itemView.findViewById(R.id.widgetMacTextView);
            groupText = itemView.findViewById(R.id.widgetGroupTextView);
            itemLayout = itemView.findViewById(R.id.widgetConstraintLayout);
        }
    }

}
