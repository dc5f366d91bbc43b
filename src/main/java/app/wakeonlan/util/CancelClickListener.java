/*
 * Cancels the dialog on any button press, whichever button it was; cancelling also fires the
 * dialog's cancel listener.
 */
package app.wakeonlan.util;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
