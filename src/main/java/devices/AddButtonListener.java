package devices;

import android.view.View;

import com.eltadex.p.wakeonlan.fragments.devices.DevicesListFragment;

/**
 * The devices screen's add button (kind 0, the only one created): opens the device dialog for a
 * new device.
 */
public class AddButtonListener implements View.OnClickListener {
    public final int kind;
    public final DevicesListFragment fragment;

    public AddButtonListener(int kind, DevicesListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new DeviceEditDialogFragment(fragment).show(fragment.getParentFragmentManager(), null);
    }
}
