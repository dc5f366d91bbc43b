/*
 * Fragment for the scheduled-items screen. Each time its view is created it opens the Room
 * database "scheduled", keeps the database and its DAO in fields, and starts a background thread
 * that runs ScheduledLoadRunnable with a main-looper Handler and the new view. It also wires the
 * add button and starts a second thread for the ad request. refreshList starts a reload the same
 * way, and onDestroyView closes the database opened for that view.
 */
package com.eltadex.p.wakeonlan.fragments.scheduled;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.room.Room;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledDatabase;
import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

import java.util.List;

import listeners.AddButtonListener;

import app.scheduled.AdRequestRunnable;
import app.scheduled.ScheduleAdapter;
import app.scheduled.ScheduleHost;
import app.scheduled.ScheduledLoadRunnable;
import app.scheduled.ScheduledReloadRunnable;

import scheduled.dao.ScheduledDao;

public class ScheduledFragment extends Fragment implements ScheduleHost {

    public Context context;
    public ScheduledDao scheduledDao;
    public ScheduleAdapter listAdapter;
    public List<ScheduledEntity> entities;
    public ScheduledDatabase database;
    public final static int DEFAULT_ID = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set here, then cleared in onDestroyView and set again in onViewCreated, so it is null
        // between a view's destruction and the next view.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scheduled, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onViewCreated opens its own database, so the one opened for this view closes with it.
        database.close();
        this.context = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view rebuilt from the back stack comes after onDestroyView without a new onAttach.
        this.context = requireContext();
        ScheduledDatabase db = Room.databaseBuilder(context, ScheduledDatabase.class,
                "scheduled").allowMainThreadQueries().build();
        database = db;
        scheduledDao = db.scheduledDao();

        // A Handler bound to the main looper lets the background runnables post their UI work back
        // onto the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new ScheduledLoadRunnable(this, mainHandler, view)).start();

        final FloatingActionButton addButton = view.findViewById(R.id.scheduledAddButton);
        addButton.setOnClickListener(new AddButtonListener(1, this));

        //ad request
        AdView mAdView = view.findViewById(R.id.scheduledAdView);
        new Thread(new AdRequestRunnable(mainHandler, mAdView)).start();
    }

    /**
     * Each call builds a new Handler and starts a new thread, so overlapping calls run their
     * reloads in parallel, none cancelling another.
     */
    public void refreshList() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new ScheduledReloadRunnable(this, mainHandler)).start();
    }
}
