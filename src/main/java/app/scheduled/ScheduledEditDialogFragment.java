/*
 * A dialog that creates or edits a scheduled entry holding a broadcast address, port, device IP,
 * MAC, name, group, time and either weekday repeats or a one-off date. onViewCreated finds the
 * input views and attaches the picker, repeat, cancel and confirm listeners. When an entity was
 * given, it also copies that entity's values into the views and relabels the confirm button.
 * saveEntity reads the views back and validates them, writes the values into the entity it is
 * passed, and then inserts or updates it through the host fragment. It then refreshes the host's
 * list and closes the dialog.
 */
package app.scheduled;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.listeners.RepeatCheckListener;
import app.wakeonlan.util.WakeOnLanSender;
import com.eltadex.p.wakeonlan.R;
import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;
import com.eltadex.p.wakeonlan.fragments.scheduled.ScheduledFragment;

public final class ScheduledEditDialogFragment extends DialogFragment implements ScheduledEditListener {
	/**
	 * Null only when the framework's no-argument constructor built the dialog; saveEntity casts it
	 * to ScheduledFragment to reach its DAO and list.
	 */
	public final ScheduleHost fragment;
	/**
	 * Null selects add mode; a non-null entity selects edit mode, which prefills the views and
	 * wires the submit listener instead of the add listener.
	 */
	public ScheduledEntity entity;
	public EditText broadcastIpEditText, portEditText, deviceIpEditText, macEditText, deviceNameEditText, groupEditText,
		hourEditText, minuteEditText, dayEditText, monthEditText, yearEditText;
	public CheckBox repeatCheckBox, notifyCheckBox;
	public CheckBox[] dayCheckBoxes;
	public TextView repeatTextView, noRepeatTextView;
	public HorizontalScrollView repeatScrollView;
	public LinearLayout noRepeatLayout;
	/**
	 * Set in onAttach and cleared in onDetach, so saveEntity's address checks need the dialog to
	 * be attached.
	 */
	public Context context;

	/**
	 * Used by the framework alone, when it rebuilds the dialog after a rotation or a restore. The
	 * fragment and entity are not kept, so onCreate closes such a dialog.
	 */
	public ScheduledEditDialogFragment() {
		this.fragment = null;
	}

	public ScheduledEditDialogFragment(ScheduledFragment fragment) {
		this.fragment = fragment;
	}

	public ScheduledEditDialogFragment(ScheduledFragment fragment, ScheduledEntity entity) {
		this.fragment = fragment;
		this.entity = entity;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A framework-rebuilt dialog has no host fragment to save into, so it is closed at once.
		if (fragment == null) {
			dismiss();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_scheduled_edit_dialog, container, false);
	}

	@Override
	public void onDetach() {
		context = null;
		super.onDetach();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		notifyCheckBox = view.findViewById(R.id.schedEditNotCB);
		
		// set up the device picker button;
		ImageButton addNewFromMacButton = view.findViewById(R.id.schedEditDevPickIB);
		addNewFromMacButton.setOnClickListener(new AddEntryClickListener(this));

		// set up input fields;
		broadcastIpEditText = view.findViewById(R.id.schedEditBroadIpET);
		portEditText = view.findViewById(R.id.schedListPortET);
		deviceIpEditText = view.findViewById(R.id.schedEditDevIpET);
		macEditText = view.findViewById(R.id.schedEditMacET);
		deviceNameEditText = view.findViewById(R.id.schedEditDevET);
		groupEditText = view.findViewById(R.id.schedEditGroupET);
		
		repeatCheckBox = view.findViewById(R.id.schedEditRepCB);
		repeatCheckBox.setOnClickListener(new RepeatCheckListener(this, 1));
		repeatTextView = view.findViewById(R.id.schedEditRepTV);
		repeatScrollView = view.findViewById(R.id.schedEditRepHSV);
		// The repeat row must hold exactly seven CheckBox children, Monday first. More children
		// overflow this array, and fewer leave nulls that the prefill below and saveEntity then
		// dereference.
		dayCheckBoxes = new CheckBox[7];
		ViewGroup repeatLayout = view.findViewById(R.id.schedEditRepLL);
		for (int i = 0; i < repeatLayout.getChildCount(); i++)
			dayCheckBoxes[i] = (CheckBox) repeatLayout.getChildAt(i);
		
		noRepeatTextView = view.findViewById(R.id.schedEditNoRepTV);
		noRepeatLayout = view.findViewById(R.id.schedEditNoRepLL);

		ImageButton newEntryDatePickerButton = view.findViewById(R.id.schedEditDatePickIB);
		newEntryDatePickerButton.setOnClickListener(new ShowDatePickerListener(this));

		dayEditText = view.findViewById(R.id.schedEditDateET1);
		monthEditText = view.findViewById(R.id.schedEditDateET2);
		yearEditText = view.findViewById(R.id.schedEditDateET3);

		ImageButton newEntryTimePickerButton = view.findViewById(R.id.schedEditTimePickIB);
		newEntryTimePickerButton.setOnClickListener(new ShowTimePickerListener(this));

		hourEditText = view.findViewById(R.id.schedEditTimeET1);
		minuteEditText = view.findViewById(R.id.schedEditTimeET2);

		// set up buttons;
		Button cancelButton = view.findViewById(R.id.schedEditCancelB);
		cancelButton.setOnClickListener(new CancelClickListener(this));

		Button addButton = view.findViewById(R.id.schedEditMultiB);
		
		View.OnClickListener rightListener;
		if (entity != null) {
			// set up the fields;
			broadcastIpEditText.setText(entity.broadcastIp);
			// Concatenating with an empty string passes the port as text; setText with a bare int
			// would be read as a string resource ID.
			portEditText.setText("" + entity.port);
			deviceIpEditText.setText(entity.ipAddress);
			macEditText.setText(entity.mac);
			groupEditText.setText(entity.group);
			deviceNameEditText.setText(entity.name);
			
			// When repeat is off, the visibility is left as the layout inflated it.
			if (entity.repeat) {
				repeatCheckBox.setChecked(entity.repeat);
				updateRepeatVisibility();
			}
			
			// Index 0 is Monday through index 6 Sunday, the same order saveEntity's loop writes
			// back.
			dayCheckBoxes[0].setChecked(entity.monday);
			dayCheckBoxes[1].setChecked(entity.tuesday);
			dayCheckBoxes[2].setChecked(entity.wednesday);
			dayCheckBoxes[3].setChecked(entity.thursday);
			dayCheckBoxes[4].setChecked(entity.friday);
			dayCheckBoxes[5].setChecked(entity.saturday);
			dayCheckBoxes[6].setChecked(entity.sunday);
			
			// Dates are stored as three dash-separated parts and times as "hour:minute", so
			// "08:30" splits into "08" and "30". The limits keep any extra separators inside the
			// last part, and a stored string with fewer separators gives a shorter array that
			// fails on the indexing below.
			String[] date = entity.date.split("-", 3);
			String[] time = entity.time.split(":", 2);
			
			dayEditText.setText(date[0]);
			monthEditText.setText(date[1]);
			yearEditText.setText(date[2]);
			hourEditText.setText(time[0]);
			minuteEditText.setText(time[1]);
			
			notifyCheckBox.setChecked(entity.notify);

			// set up update callback;
			addButton.setText(requireContext().getString(R.string.button_update));
			rightListener = new SubmitClickListener(this);
		} else {
			rightListener = new AddNewEntityClickListener(this);
		}
		addButton.setOnClickListener(rightListener);
	}

	/**
	 * Shows the weekday row when repeat is checked and the one-off date row otherwise, hiding the
	 * other pair of views.
	 */
	public void updateRepeatVisibility() {
		if (repeatCheckBox.isChecked()) {
			noRepeatTextView.setVisibility(View.GONE);
			noRepeatLayout.setVisibility(View.GONE);
			
			repeatTextView.setVisibility(View.VISIBLE);
			repeatScrollView.setVisibility(View.VISIBLE);
		} else {
			noRepeatTextView.setVisibility(View.VISIBLE);
			noRepeatLayout.setVisibility(View.VISIBLE);
			
			repeatTextView.setVisibility(View.GONE);
			repeatScrollView.setVisibility(View.GONE);
		}
	}

	/**
	 * Checks run in this order: both IPs and the MAC are validated, then the required fields must
	 * be non-empty, then the time must match the pattern. Any failure returns without a message,
	 * and the dialog stays open with its input intact. On success, the passed entity is
	 * overwritten field by field.
	 */
	public void saveEntity(ScheduledEntity entity) {
		// Built before validation only so it can be matched against the time pattern below.
		String timeString = hourEditText.getText().toString() + ":" + minuteEditText.getText().toString();

		WakeOnLanSender sender = new WakeOnLanSender(context);
		boolean result = sender.isValidIp(broadcastIpEditText.getText().toString()) &&
			sender.isValidIp(deviceIpEditText.getText().toString());
		result = result && sender.isValidMac(macEditText.getText().toString());

		if (result) {
			EditText[] items;
			
			// date fields are only required for non-repeating entries
			if (repeatCheckBox.isChecked()) {
				items = new EditText[]{broadcastIpEditText, portEditText, deviceIpEditText, macEditText,
					deviceNameEditText, groupEditText, hourEditText, minuteEditText};
			} else {
				items = new EditText[]{broadcastIpEditText, portEditText, deviceIpEditText, macEditText,
					deviceNameEditText, groupEditText, hourEditText, minuteEditText,
					dayEditText, monthEditText, yearEditText};
			}

			boolean allFilled = true;
			for (EditText item : items)
				if (item.getText().toString().equals("")) {
					allFilled = false;
					break;
				}

			
			// Hours may be one or two digits, from 0 to 23, but minutes need two digits: "8:30"
			// and "23:59" pass, while "24:00" and "8:5" fail.
			if (allFilled && timeString.matches("^([01]\\d|[0-9]|2[0-3]):([0-5]\\d)$")) {

				entity.broadcastIp = broadcastIpEditText.getText().toString();
				// Only emptiness was checked, so the port text must already be digits for parseInt
				// to succeed.
				entity.port = Integer.parseInt(portEditText.getText().toString());
				entity.ipAddress = deviceIpEditText.getText().toString();
				entity.mac = macEditText.getText().toString();
				entity.name = deviceNameEditText.getText().toString();
				entity.group = groupEditText.getText().toString();
				
				entity.repeat = repeatCheckBox.isChecked();
				
				for (int i = 0; i < dayCheckBoxes.length; i++) {
					// Shifting to 1-based cases maps index 0 to Monday and index 6 to Sunday.
					switch (i + 1) {
						case 1:
							entity.monday = dayCheckBoxes[i].isChecked();
							break;
						case 2:
							entity.tuesday = dayCheckBoxes[i].isChecked();
							break;
						case 3:
							entity.wednesday = dayCheckBoxes[i].isChecked();
							break;
						case 4:
							entity.thursday = dayCheckBoxes[i].isChecked();
							break;
						case 5:
							entity.friday = dayCheckBoxes[i].isChecked();
							break;
						case 6:
							entity.saturday = dayCheckBoxes[i].isChecked();
							break;
						case 7:
							entity.sunday = dayCheckBoxes[i].isChecked();
							break;
						default:
							break;
					}
				}
				
				// Saved even for repeating entries, where the fields may be empty. In that case
				// the string is "--", which the prefill in onViewCreated splits back into three
				// empty parts.
				String dateString = dayEditText.getText().toString() + "-" + monthEditText.getText().toString() +
					"-" + yearEditText.getText().toString();

				entity.date = dateString;
				
				timeString = hourEditText.getText().toString() + ":" + minuteEditText.getText().toString();
				entity.time = timeString;
				
				entity.notify = notifyCheckBox.isChecked();
				// Saving always re-enables the entry, including one that was disabled before the
				// edit.
				entity.enabled = true;

				// A null id marks an entity not yet stored, so it is inserted; any other id
				// updates the existing row.
				if (entity.id == null) {
					// Both constructors take a ScheduledFragment, so this cast holds for dialogs
					// built through them.
					// The framework's no-argument one closes its dialog in onCreate, before this.
					ScheduledFragment scheduledFragment = (ScheduledFragment) fragment;
					scheduledFragment.scheduledDao.insert(entity);
					scheduledFragment.refreshList();
				} else {
					ScheduledFragment scheduledFragment = (ScheduledFragment) fragment;
					scheduledFragment.scheduledDao.update(entity);
					scheduledFragment.refreshList();
				}

				// Reached only after a successful save; failed checks leave the dialog open.
				requireDialog().dismiss();
			}
		}
	}
}
