package devices;

/**
 * The devices screen (DevicesListFragment) as its adapter and loader see it.
 */
public interface DeviceListView {
    void refreshDevices();
}
