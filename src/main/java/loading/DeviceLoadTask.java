package loading;

/**
 * Runs the loader on the thread that MainActivity.refreshDevices() starts.
 */
public class DeviceLoadTask implements Runnable {
    public final DeviceLoader loader;

    public DeviceLoadTask(DeviceLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.load();
    }
}
