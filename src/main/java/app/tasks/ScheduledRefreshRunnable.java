package app.tasks;

import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

/**
 * Runs on the main thread after a reload. Kind 1 hands the reloaded entities to the list adapter
 * and redraws the list.
 */
public final class ScheduledRefreshRunnable implements Runnable {
	public final int kind;
	public final ScheduledFragment fragment;

	public ScheduledRefreshRunnable(int kind, ScheduledFragment fragment) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public void run() {
		switch (kind) {
			case 1:
				fragment.listAdapter.entities = fragment.entities;
				fragment.listAdapter.notifyDataSetChanged();
				break;
			default:
				break;
		}
	}
}
