package devices;

import android.os.Bundle;

import com.eltadex.p.wakeonlan.fragments.devices.DevicesListFragment;

import app.wol.database.WoLDeviceDao;

import java.util.ArrayList;

/**
 * Reads the groups and the devices of the selected group off the UI thread, then hands them to
 * the fragment's handler. The "fragment" argument limits the list: "Bookmarked" or "Wear OS".
 */
public class RefreshRunnable implements Runnable {
    public final DevicesListFragment fragment;

    public RefreshRunnable(DevicesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        WoLDeviceDao dao = fragment.deviceDao;
        Bundle arguments = fragment.getArguments();
        String kind = arguments == null ? "" : arguments.getString("fragment");
        int position = fragment.groupSpinner.getSelectedItemPosition();
        String group = position > DevicesListFragment.DEFAULT_GROUP_POSITION
                ? fragment.groupAdapter.getItem(position) : null;

        ArrayList<String> groups = dao.getGroups();
        ArrayList devices;
        if ("Bookmarked".equals(kind)) {
            devices = group == null ? dao.getBookmarked() : dao.getBookmarkedByGroup(group);
        } else if ("Wear OS".equals(kind)) {
            devices = group == null ? dao.getWearOS() : dao.getWearOSByGroup(group);
        } else {
            devices = group == null ? dao.getAll() : dao.getByGroup(group);
        }

        fragment.handler.post(() -> {
            if (fragment.devicesAdapter == null) {
                return;
            }
            // "all" stays first; each group follows once, devices without a group add none.
            for (int i = fragment.groupAdapter.getCount() - 1; i > DevicesListFragment.DEFAULT_GROUP_POSITION; i--) {
                fragment.groupAdapter.remove(fragment.groupAdapter.getItem(i));
            }
            for (String name : groups) {
                if (name != null) {
                    fragment.groupAdapter.add(name);
                }
            }
            fragment.devicesAdapter.devices = devices;
            fragment.devicesAdapter.notifyDataSetChanged();
        });
    }
}
