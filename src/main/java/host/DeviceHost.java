package host;

import app.wakeonlan.util.WakeOnLanSender;

import app.wol.database.WoLDeviceDao;

/**
 * What the devices screen needs from its activity: the sender, the device DAO, the reachability
 * check and the refresh of the shown list.
 */
public interface DeviceHost {
    WakeOnLanSender getHelper();

    WoLDeviceDao getDao();

    boolean isHostReachable(String ip);

    void refreshDevices();
}
