package com.ralnebex.talroren;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.TimePicker;
import android.widget.Toast;

import com.talroren.service.MyService;

@SuppressWarnings("deprecation")
public class Settings extends PreferenceActivity {
	/**
	 * Keeps the picked time in the static hour and min, which MyService reads, and saves it.
	 */
	private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			Toast.makeText(Settings.this, "Time is=" + hourOfDay + ":" + minute,
					Toast.LENGTH_SHORT).show();
			hour = hourOfDay;
			min = minute;
			PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
					.putInt("PREF_HOUR", hour).putInt("PREF_MIN", min).commit();
		}
	};
	static final int TIME_DIALOG_ID = 0;
	public static int hour;
	public static int min;
	HomeActivity home;
	boolean remain, push;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		// The saved time comes back after a restart, before the alarm entry saves hour and min again.
		SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		hour = saved.getInt("PREF_HOUR", hour);
		min = saved.getInt("PREF_MIN", min);

		CheckBoxPreference checkboxPref = (CheckBoxPreference) getPreferenceManager()
				.findPreference("remain");
		PreferenceScreen prefSc = (PreferenceScreen) getPreferenceManager()
				.findPreference("alarm");

		checkboxPref
				.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

					@Override
					public boolean onPreferenceClick(Preference preference) {
						// Starts MyService when "remain" reads true and stops it otherwise; a
						// missing key counts as false.
						if (getPreferenceManager().getSharedPreferences()
								.getBoolean("remain", false)) {

							Intent i = new Intent(getApplicationContext(),
									MyService.class);
							startService(i);
						} else {

							Intent i = new Intent(getApplicationContext(),
									MyService.class);
							stopService(i);
						}
						return false;
					}
				});

		prefSc.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// showDialog returns before a time is picked, so this stores the hour and min
				// chosen or saved earlier, 0 and 0 if none; the listener saves the new pick.
				showDialog(TIME_DIALOG_ID);

				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("PREF_HOUR", hour);

				editor.putInt("PREF_MIN", min);

				editor.commit();
				return false;
			}
		});

	}

	protected Dialog onCreateDialog(int id) {

		Dialog dialog;
		switch (id) {
		case TIME_DIALOG_ID:

			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = prefs.edit();

			editor.putInt("PREF_HOUR", hour);

			editor.putInt("PREF_MIN", min);

			editor.commit();
			// The picker opens at the chosen or saved time in 12-hour mode.
			dialog = new TimePickerDialog(this, mTimeSetListener,
					hour, min, false);
			break;
		default:
			dialog = null;
			break;
		}
		return dialog;
	}

	public void onStart(Intent intent, int startId) {

		getPrefs();

	}

	private void getPrefs() {
		// Read the stored preference values
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// Missing keys read as true here, whereas the click handler defaults "remain" to false.
		remain = prefs.getBoolean("remain", true);
		push = prefs.getBoolean("push", true);

	}
}
