/*
 * Binds Text items to list rows, showing the event, the day of month and a weekday name derived
 * from the item's yyyy-MM-dd date. The list passed to the constructor drives both getCount and
 * getItem, and rows are inflated only when no recycled view is offered.
 */
package com.ralnebex.webservice;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralnebex.talroren.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TextAdapter extends ArrayAdapter<Text> {

	private Context context;
	private int contexts = Intent.FLAG_ACTIVITY_NEW_TASK;
	private List<Text> events = new ArrayList<Text>();
	public static String month;
	public static String year;
	/**
	 * Hold the views of the row bound by the latest getView call; each call reassigns them.
	 */
	private TextView day, date, event;

	public TextAdapter(Context context, int textViewResourceId,
			List<Text> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		// The caller's list is kept, not copied, so getCount and getItem reflect later changes to
		// it.
		this.events = objects;
	}

	public int getCount() {
		return this.events.size();
	}

	public Text getItem(int index) {
		return this.events.get(index);
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;

		if (row == null) {
			Log.d("TextAdapter", "Starting XML Row Inflation ... ");
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing the parent with attachToRoot false applies the parent's layout params
			// without adding the row; the list adds it itself.
			row = inflater.inflate(R.layout.list_show, parent, false);
			Log.d("TextAdapter", "Successfully completed XML Row Inflation!");
		}
		// Get item
		Text text = getItem(position);

		event = (TextView) row.findViewById(R.id.textView2);
		date = (TextView) row.findViewById(R.id.textView1);
		day  = (TextView) row.findViewById(R.id.textView3);
		
		String events = text.event;
		String dates  = text.date;
		String str = null;
		String str_day = null;
		// The date is parsed and re-formatted as yyyy-MM-dd so that java.sql.Date.valueOf accepts
		// it. getDate then gives the day of month without padding, so "05" becomes "5", and getDay
		// gives the weekday counted from 0 for Sunday.
		try {
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date currentDate = formatter.parse(dates);
		    SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
		    String dateStr = dateformat.format(currentDate);
			Date  dt = java.sql.Date.valueOf(dateStr);
			System.out.println("Today is " + dt);
			str = String.valueOf(dt.getDate());
			str_day = String.valueOf(dt.getDay());
			
			
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		System.out.println(str_day);
		// Adding 1 maps getDay's range of 0 to 6 onto cases 1 to 7; for example, 3 becomes case 4,
		// Wednesday.
		switch (Integer.parseInt(str_day) + 1) {
		case 1:
			day.setText("Sunday");
			break;
		case 2:
			day.setText("Monday");
			break;
		case 3:
			day.setText("Tuesday");
			break;
		case 4:
			day.setText("Wednesday");
			break;
		case 5:
			day.setText("Thursday");
			break;
		case 6:
			day.setText("Friday");
			break;
		case 7:
			day.setText("Saturday");
			break;
		}

		
		event.setText(events);
		date.setText(str);
	
		return row;
	}

}
