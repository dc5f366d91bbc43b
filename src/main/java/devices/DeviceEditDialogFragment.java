package devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;
import com.eltadex.p.wakeonlan.fragments.devices.DevicesListFragment;

import app.wakeonlan.util.WakeOnLanSender;

/**
 * Dialog for one device. With no entity it adds a new one, otherwise it pre-fills the fields from
 * the entity and updates it.
 */
public class DeviceEditDialogFragment extends DialogFragment {
    public final DevicesListFragment fragment;
    public WOLEntity entity;
    public EditText nameEditText, broadcastIpEditText, portEditText, deviceIpEditText, macEditText, groupEditText;
    public CheckBox bookmarkedCheckBox, wearOsCheckBox;

    /**
     * Used by the framework alone, when it rebuilds the dialog after a rotation or a restore. The
     * fragment and entity are not kept, so onCreate closes such a dialog.
     */
    public DeviceEditDialogFragment() {
        this.fragment = null;
    }

    public DeviceEditDialogFragment(DevicesListFragment fragment) {
        this.fragment = fragment;
    }

    public DeviceEditDialogFragment(DevicesListFragment fragment, WOLEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fragment == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_edit_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        nameEditText = view.findViewById(R.id.devEditNameET);
        broadcastIpEditText = view.findViewById(R.id.devEditBroadIpET);
        portEditText = view.findViewById(R.id.devEditPortET);
        deviceIpEditText = view.findViewById(R.id.devEditIpET);
        macEditText = view.findViewById(R.id.devEditMacET);
        groupEditText = view.findViewById(R.id.devEditGroupET);
        bookmarkedCheckBox = view.findViewById(R.id.devEditBookmarkedCB);
        wearOsCheckBox = view.findViewById(R.id.devEditWearOsCB);
        Button cancelButton = view.findViewById(R.id.devEditCancelB);
        cancelButton.setOnClickListener(v -> requireDialog().cancel());
        Button saveButton = view.findViewById(R.id.devEditSaveB);
        if (entity != null) {
            nameEditText.setText(entity.name);
            broadcastIpEditText.setText(entity.broadcastAddress);
            portEditText.setText("" + entity.port);
            deviceIpEditText.setText(entity.ipAddress);
            macEditText.setText(entity.macAddress);
            groupEditText.setText(entity.group);
            bookmarkedCheckBox.setChecked(entity.bookmarked);
            wearOsCheckBox.setChecked(entity.wearOS);
            saveButton.setText(R.string.button_update);
        }
        saveButton.setOnClickListener(v -> saveEntity(entity != null ? entity : new WOLEntity()));
    }

    /**
     * Copies the form into the entity and stores it. A bad address (with its toast) or an empty
     * field leaves the dialog open and writes nothing.
     */
    public void saveEntity(WOLEntity entity) {
        WakeOnLanSender sender = new WakeOnLanSender(requireContext());
        boolean result = sender.isValidIp(broadcastIpEditText.getText().toString())
                && sender.isValidIp(deviceIpEditText.getText().toString())
                && sender.isValidMac(macEditText.getText().toString());
        if (!result) {
            return;
        }
        for (EditText item : new EditText[]{nameEditText, broadcastIpEditText, portEditText, deviceIpEditText, macEditText, groupEditText}) {
            if (item.getText().toString().equals("")) {
                return;
            }
        }
        entity.name = nameEditText.getText().toString();
        entity.broadcastAddress = broadcastIpEditText.getText().toString();
        entity.port = Integer.parseInt(portEditText.getText().toString());
        entity.ipAddress = deviceIpEditText.getText().toString();
        entity.macAddress = macEditText.getText().toString();
        entity.group = groupEditText.getText().toString();
        entity.bookmarked = bookmarkedCheckBox.isChecked();
        entity.wearOS = wearOsCheckBox.isChecked();
        // A new entity has id 0, which the insert turns into a new id.
        if (entity.id == 0) {
            fragment.deviceDao.insert(entity);
        } else {
            fragment.deviceDao.update(entity);
        }
        fragment.refreshDevices();
        requireDialog().dismiss();
    }
}
