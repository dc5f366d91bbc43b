/*
 * Any button press cancels the dialog, and the button index is ignored; cancelling also triggers
 * the dialog's cancel listener.
 */
package app.wakeonlan.util;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
