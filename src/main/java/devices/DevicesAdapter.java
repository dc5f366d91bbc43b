/*
 * Binds each WOLEntity in devices to a list_object_device row and wires up the row's gestures. A
 * tap calls sendWakeOnLan for that device on the host activity's sender. A long press shows a
 * popup: edit opens DeviceEditDialogFragment for the device, and delete asks for confirmation,
 * deletes the device through the DAO and reloads the list through view. Rows read devices on each
 * bind, so whoever replaces that list must call notifyDataSetChanged.
 */
package devices;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;
import com.eltadex.p.wakeonlan.fragments.devices.DevicesListFragment;

import app.wakeonlan.util.CancelDialogListener;

import java.util.List;

/**
 * One row per device: name, IP, MAC, group and online state. A tap wakes the device; a long press
 * offers edit and delete, as the scheduled list's popup does.
 */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {
    public final DeviceListView view;
    public final Context context;
    /**
     * RefreshRunnable swaps this whole list on the main thread; getItemCount and onBindViewHolder
     * read it by position.
     */
    public List<WOLEntity> devices;

    public DevicesAdapter(DeviceListView view, Context context, List<WOLEntity> devices) {
        this.view = view;
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(context).inflate(R.layout.list_object_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        Resources resources = context.getResources();
        WOLEntity device = devices.get(position);
        holder.nameText.setText(device.name);
        holder.ipText.setText(resources.getString(R.string.list_object_ip) + " " + device.ipAddress);
        holder.macText.setText(resources.getString(R.string.list_object_mac) + " " + device.macAddress);
        holder.groupText.setText(resources.getString(R.string.group) + " " + device.group);
        // Both the label and its color follow the online flag that ReachabilityRunnable stores.
        holder.onlineText.setText(device.online ? R.string.online : R.string.offline);
        holder.onlineText.setTextColor(context.getColor(device.online ? R.color.online : R.color.offline));
        // The cast throws unless view is a DevicesListFragment; the row actions need its
        // hostActivity, deviceDao and parent fragment manager.
        DevicesListFragment fragment = (DevicesListFragment) view;
        // Each bind sets fresh listeners that capture this position's device, so a recycled row
        // never acts on the device it showed before.
        holder.container.setOnClickListener(v -> fragment.hostActivity.getHelper().sendWakeOnLan(device));
        holder.container.setOnLongClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, holder.container, Gravity.END);
            // The menu is the scheduled list's, so its items are matched by the schedPop ids.
            popupMenu.inflate(R.menu.popup_menu_object_scheduled);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.schedPopEdit) {
                    new DeviceEditDialogFragment(fragment, device).show(fragment.getParentFragmentManager(), null);
                    return true;
                }
                if (item.getItemId() == R.id.schedPopDelete) {
                    new AlertDialog.Builder(context)
                            .setTitle(device.name)
                            .setMessage(resources.getString(R.string.alertdialog_delete_delete))
                            .setPositiveButton(resources.getString(R.string.yes), (dialog, which) -> {
                                // The row is not removed here; after the delete, refreshDevices
                                // reloads the list from the DAO.
                                fragment.deviceDao.delete(device);
                                view.refreshDevices();
                            })
                            .setNegativeButton(resources.getString(R.string.button_cancel), new CancelDialogListener())
                            .create().show();
                    return true;
                }
                return false;
            });
            popupMenu.show();
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final TextView nameText, ipText, macText, groupText, onlineText;

        /**
         * Finds each row view once per inflated row, so binding only sets text and listeners.
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.deviceListLL);
            nameText = itemView.findViewById(R.id.deviceListName);
            ipText = itemView.findViewById(R.id.deviceListIp);
            macText = itemView.findViewById(R.id.deviceListMac);
            groupText = itemView.findViewById(R.id.deviceListGroup);
            onlineText = itemView.findViewById(R.id.deviceListOnline);
        }
    }
}
