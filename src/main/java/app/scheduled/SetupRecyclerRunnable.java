/*
 * Builds a ScheduleAdapter over the fragment's current entities and stores it in
 * fragment.listAdapter. It then attaches that adapter to the view's recycler with a vertical,
 * non-reversed linear layout. It reads fragment.entities as set before it was posted.
 */
package app.scheduled;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

public final class SetupRecyclerRunnable implements Runnable {
	public final ScheduledFragment fragment;
	public final View view;

	public SetupRecyclerRunnable(ScheduledFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void run() {
		fragment.listAdapter = new ScheduleAdapter(fragment.context, fragment, fragment.entities);

		RecyclerView recyclerView = view.findViewById(R.id.scheduledRecyclerView);
		recyclerView.setAdapter(fragment.listAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false));
		// Tells the RecyclerView that adapter content changes do not alter its own size, so it can
		// skip relayout on them.
		recyclerView.setHasFixedSize(true);
	}
}
