/*
 * Shows a list of saved Wake-on-LAN devices in a RecyclerView, one row per device with its name,
 * IP address, MAC address and group. The adapter makes a DeviceViewHolder for each inflated row,
 * and on each bind fills that holder's text views from the device at that position. It also sets a
 * click handler that passes that device to the EntitySelectionListener.
 */
package selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import java.util.List;

/**
 * Lists devices with the list_object_single_widget row. A tap on a row hands its device to the
 * listener.
 */
public final class WolDeviceAdapter extends RecyclerView.Adapter<WolDeviceAdapter.DeviceViewHolder> {
    /**
     * Called on the main thread from row clicks; the adapter never checks it for null, so a null
     * listener fails only when a row is tapped.
     */
    public final EntitySelectionListener listener;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it show only once
     * the adapter is notified of them.
     */
    public final List<WOLEntity> devices;

    public WolDeviceAdapter(EntitySelectionListener listener, List<WOLEntity> devices) {
        this.listener = listener;
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself; the parent is passed
        // only so the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_object_single_widget, parent, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        WOLEntity device = devices.get(position);
        holder.nameText.setText(device.name);
        holder.ipText.setText(device.ipAddress);
        holder.macText.setText(device.macAddress);
        holder.groupText.setText(device.group);
        // The lambda captures the device object, not the position, so a tap reports the device
        // bound last; each rebind replaces the listener.
        holder.itemView.setOnClickListener(v -> listener.onEntitySelected(device));
    }

    /**
     * The row's text views, looked up once per inflated row.
     */
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView ipText;
        public final TextView macText;
        public final TextView groupText;

        /**
         * Looks up the four text views once, so each bind only sets text instead of searching the
         * row again.
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.widgetNameTextView);
            ipText = itemView.findViewById(R.id.widgetIpTextView);
            macText = itemView.findViewById(R.id.widgetMacTextView);
            groupText = itemView.findViewById(R.id.widgetGroupTextView);
        }
    }
}
