/*
 * Closes the edit dialog on click; requireDialog throws IllegalStateException if the fragment has
 * no dialog.
 */
package app.scheduled;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ScheduledEditDialogFragment fragment;

    public CancelClickListener(ScheduledEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cancels the fragment's dialog without saving anything.
        this.fragment.requireDialog().cancel();
    }
}
