/*
 * Reads every scheduled row through the fragment's DAO into fragment.entities, then posts
 * SetupRecyclerRunnable to the handler. The list is assigned before the post, so the posted task
 * finds it filled in.
 */
package app.scheduled;

import android.os.Handler;
import android.view.View;

import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

public final class ScheduledLoadRunnable implements Runnable {
	public final ScheduledFragment fragment;
	public final Handler handler;
	public final View view;

	public ScheduledLoadRunnable(ScheduledFragment fragment, Handler handler, View view) {
		this.fragment = fragment;
		this.handler = handler;
		this.view = view;
	}

	@Override
	public void run() {
		fragment.entities = fragment.scheduledDao.getAll();
		handler.post(new SetupRecyclerRunnable(fragment, view));
	}
}
