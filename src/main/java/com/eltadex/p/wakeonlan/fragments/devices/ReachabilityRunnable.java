package com.eltadex.p.wakeonlan.fragments.devices;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import java.util.ArrayList;

/**
 * The devices screen's periodic task (kind 1, the only one created): checks each listed device's
 * reachability, stores it as the device's online flag, then reloads the list.
 */
public final class ReachabilityRunnable implements Runnable {
    public final int kind;
    public final DevicesListFragment fragment;

    public ReachabilityRunnable(int kind, DevicesListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A copy, since the refresh below replaces the adapter's list on the main thread.
        for (WOLEntity device : new ArrayList<>(fragment.devicesAdapter.devices)) {
            device.online = fragment.hostActivity.isHostReachable(device.ipAddress);
            fragment.deviceDao.update(device);
        }
        fragment.refreshDevices();
    }
}
