/*
 * Refetches all scheduled rows into fragment.entities, then posts a ScheduledRefreshRunnable for
 * the fragment to the handler. The refresh is queued only after the fetch completes, so it sees
 * the new list.
 */
package app.scheduled;

import android.os.Handler;

import app.tasks.ScheduledRefreshRunnable;
import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

public final class ScheduledReloadRunnable implements Runnable {
	public final ScheduledFragment fragment;
	public final Handler handler;

	public ScheduledReloadRunnable(ScheduledFragment fragment, Handler handler) {
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void run() {
		fragment.entities = fragment.scheduledDao.getAll();
		handler.post(new ScheduledRefreshRunnable(1, fragment));
	}
}
