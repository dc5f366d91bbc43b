/*
 * Shows saved devices in a RecyclerView, with a spinner for filtering by group. It takes the
 * sender and DAO from the host activity, which must implement DeviceHost. Work runs on a scheduled
 * pool built per view: spinner selections call refreshDevices for an immediate RefreshRunnable,
 * and while the fragment is resumed a ReachabilityRunnable repeats every 10 seconds. onPause
 * cancels the repeating task and onDestroyView shuts the pool down. When the arguments mark the
 * Wear OS screen, it also asks for connected wearable nodes.
 */
package com.eltadex.p.wakeonlan.fragments.devices;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltadex.p.wakeonlan.R;

import app.wol.database.WoLDeviceDao;

import devices.AddButtonListener;
import devices.DeviceListView;
import devices.DevicesAdapter;
import devices.RefreshRunnable;
import devices.WearOsCallback;
import devices.WearOsClient;

import com.google.android.gms.tasks.Task;

import host.DeviceHost;

import com.google.android.gms.wearable.Wearable;

import com.google.android.gms.wearable.Node;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import java.util.List;

import app.wakeonlan.util.WakeOnLanSender;

public class DevicesListFragment extends Fragment implements DeviceListView {
  /**
   * Position 0 is the "all" entry, which onViewCreated adds before anything else.
   */
  public static final int DEFAULT_GROUP_POSITION = 0;

  public Spinner groupSpinner;
  public ArrayAdapter<String> groupAdapter;

  /**
   * A new pool is built in each onViewCreated and shut down in onDestroyView.
   */
  public ScheduledExecutorService scheduler;
  public Handler handler;

  public RecyclerView devicesRecyclerView;
  public DeviceHost hostActivity;
  public WoLDeviceDao deviceDao;
  public WakeOnLanSender sender;

  public Context context;
  public DevicesAdapter devicesAdapter;

  /**
   * Handle to the repeating reachability task; it stays null until the first onResume.
   */
  public ScheduledFuture refreshFuture;

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);

    // onViewCreated() later casts this context to DeviceHost; onDetach() clears it.
    this.context = context;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState
  ) {
    return inflater.inflate(R.layout.fragment_devices_list, container, false);
  }

  @Override
  public void onViewCreated(
      final View view,
      final Bundle savedInstanceState
  ) {
    // The Handler binds to the looper of the thread that runs onViewCreated().
    this.handler = new Handler();
    // Three threads let an immediate refresh overlap the periodic check.
    this.scheduler = Executors.newScheduledThreadPool(3);

    // This throws ClassCastException if the host does not implement DeviceHost.
    this.hostActivity = (DeviceHost) this.context;
    this.sender = this.hostActivity.getHelper();
    this.deviceDao = this.hostActivity.getDao();

    // The adapter starts with an empty ArrayList, so that entries can be added later.
    this.groupAdapter = new ArrayAdapter<>(
        this.context,
        android.R.layout.simple_spinner_dropdown_item,
        new ArrayList<String>()
    );

    this.groupAdapter.add(requireContext().getString(R.string.all));
    this.groupSpinner = view.findViewById(R.id.groupSpinner);
    this.groupSpinner.setAdapter(this.groupAdapter);

    // A Spinner also reports its initial selection after layout, so this listener triggers the
    // first load as well.
    this.groupSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(
              final AdapterView<?> parent,
              final View view,
              final int position,
              final long id
          ) {
            refreshDevices();
          }

          @Override
          public void onNothingSelected(final AdapterView<?> parent) {
          }
        }
    );

    // The adapter starts with an empty list and receives this fragment as its DeviceListView.
    this.devicesAdapter = new DevicesAdapter(this, this.context, new ArrayList<>());

    this.devicesRecyclerView = view.findViewById(R.id.devicesRecyclerView);

    // Fixed size lets the RecyclerView skip remeasuring itself when adapter contents change.
    this.devicesRecyclerView.setHasFixedSize(true);
    this.devicesRecyclerView.setNestedScrollingEnabled(false);
    this.devicesRecyclerView.setAdapter(this.devicesAdapter);
    this.devicesRecyclerView.setLayoutManager(
        new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
    );

    final FloatingActionButton addButton = view.findViewById(R.id.addButton);
    addButton.setOnClickListener(new AddButtonListener(0, this));

    final BaseBundle arguments = getArguments();
    // The branch is taken only when the "fragment" argument equals "Wear OS". getConnectedNodes is
    // asynchronous, and the callback receives the node list only on success.
    if ((arguments != null) && arguments.getString("fragment").equals("Wear OS")) {
      final Context context = this.context;
      final WearOsClient wearOsClient = new WearOsClient(context);
      final Task<List<Node>> task = Wearable.getNodeClient(context).getConnectedNodes();
      final WearOsCallback callback = new WearOsCallback(wearOsClient);
      task.addOnSuccessListener(callback);
    }
  }

  @Override
  public void onResume() {
    // Marks the lifecycle callback as handled.
    super.onResume();

    // The first check runs 10 s after resume, and each later one starts 10 s after the previous
    // finishes, so runs never overlap.
    refreshFuture = scheduler.scheduleWithFixedDelay(new ReachabilityRunnable(1, this), 10, 10, TimeUnit.SECONDS);
  }

  @Override
  public void onPause() {
    if (refreshFuture != null) {
      // cancel(true) interrupts a check that is running; the null guard covers a pause that comes
      // before any resume.
      refreshFuture.cancel(true);
    }

    super.onPause();
  }

  @Override
  public void onDetach() {
    // The next onAttach sets the context again before onViewCreated reads it.
    this.context = null;

    super.onDetach();
  }

  @Override
  public void onDestroyView() {
    this.hostActivity = null;
    this.deviceDao = null;
    this.groupAdapter = null;
    this.groupSpinner = null;
    this.devicesRecyclerView = null;
    this.sender = null;
    this.devicesAdapter = null;
    // onViewCreated() makes a new pool for the next view; queued one-shot refreshes still run.
    this.scheduler.shutdown();

    super.onDestroyView();
  }

  public void refreshDevices() {
    // With zero delay, the refresh runs off the UI thread as soon as a pool thread is free. After
    // the shutdown in onDestroyView, this call is rejected with RejectedExecutionException.
    this.scheduler.schedule(new RefreshRunnable(this), 0, TimeUnit.MILLISECONDS);
  }
}
