/*
 * Shows the time_sett layout with its time picker; no code in this class sets or reads the static
 * hour and min fields.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TimePicker;

public class PickerActivity extends Activity {

	private TimePicker time;
	public static int hour;
	public static int min;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.time_sett);
		time = (TimePicker) findViewById(R.id.timePicker1);

	}

}
