package app.devicepicker;

import app.scheduled.ScheduledEditDialogFragment;
import app.scheduled.ScheduledEditListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.room.RoomDatabase;
import androidx.room.Room;

import app.wol.database.WoLDeviceDao;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;

/**
 * Picker dialog that reads saved devices from the database off the main thread. The chosen device
 * is copied into the ScheduledEditDialogFragment that created it.
 */
public final class DevicePickerDialogFragment extends DialogFragment {

    public Context context;
    public ScheduledEditListener binding;

    /**
     * Used by the framework alone, when it rebuilds the dialog after a rotation or a restore. The
     * edit dialog is not kept, so onCreate closes such a picker.
     */
    public DevicePickerDialogFragment() {
    }

    public DevicePickerDialogFragment(ScheduledEditDialogFragment binding) {
        this.binding = binding;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept from attach until onDetach clears it. The adapter and the database builder
        // rely on it being set.
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (binding == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_device_picker_dialog, container, false);
    }

    @Override
    public final void onDetach() {
        // Cleared before the superclass call so the fragment keeps no context once detached.
        context = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated (View view, Bundle savedInstanceState) {
        // Opens the database by the name "wol_devices". The same name must be used wherever this
        // data is shared.
        RoomDatabase.Builder<WOLDatabase> builder = Room.databaseBuilder(context, WOLDatabase.class, "wol_devices");
        builder.allowMainThreadQueries();
        WOLDatabase database    = builder.build();
        WoLDeviceDao deviceDao = database.getDeviceDao();
        // Bound to the main looper so the loaded list is shown on the UI thread, whichever thread
        // posts it.
        Handler handler         = new Handler(Looper.getMainLooper());

        // A new thread is started each time the view is created; the query never runs on the UI
        // thread.
        new Thread(new LoadDevicesTask(this, deviceDao, handler, database, view)).start();
    }

}
