/*
 * Handles the schedule row popup. Delete opens a confirmation dialog titled with the entity's
 * name, whose yes button runs DeleteConfirmListener. Edit opens ScheduledEditDialogFragment for
 * the same entity in the host fragment's parent manager. Both of these items return true, and any
 * other item returns false so the menu event is left unhandled here.
 */
package app.scheduled;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

import app.wakeonlan.util.CancelDialogListener;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;
import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ScheduleAdapter adapter;
    public final ScheduledEntity entity;

    public PopupMenuItemListener(ScheduleAdapter adapter, ScheduledEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.schedPopDelete:
                Context context = adapter.context;
                String name = entity.name;
                DeleteConfirmListener listener = new DeleteConfirmListener(adapter, entity);
                Resources resources = context.getResources();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(name);
                builder.setMessage(resources.getString(R.string.alertdialog_delete_delete));
                // Only the positive button deletes; the negative button gets a
                // CancelDialogListener.
                builder.setPositiveButton(resources.getString(R.string.yes), listener);
                builder.setNegativeButton(resources.getString(R.string.button_cancel), new CancelDialogListener());
                builder.create().show();
                break;
            case R.id.schedPopEdit:
                // The host must be a ScheduledFragment or this cast throws ClassCastException.
                ScheduledFragment fragment = (ScheduledFragment) adapter.host;
                FragmentManager manager = fragment.getParentFragmentManager();
                // A null tag shows the dialog without a lookup tag in the manager.
                new ScheduledEditDialogFragment(fragment, entity).show(manager, null);
                break;
            default:
                return false;
        }
        return true;
    }
}
