package loading;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eltadex.p.wakeonlan.R;

import devices.DeviceListView;

/**
 * Reloads the devices screen that the activity shows, if one is shown.
 */
public class DeviceLoader {
    public final FragmentActivity activity;

    public DeviceLoader(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Looks the shown screen up on the main thread, where fragments may be read.
     */
    public void load() {
        activity.runOnUiThread(() -> {
            Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
            if (navHost == null) {
                return;
            }
            Fragment shown = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown instanceof DeviceListView) {
                ((DeviceListView) shown).refreshDevices();
            }
        });
    }
}
