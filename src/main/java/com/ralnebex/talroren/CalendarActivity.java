/*
 * Lists the calendar events stored for the current month. onCreate builds a "yyyy-MM" key from
 * today's date, loadEvents queries the database with it and appends one Text per row to the static
 * TextParser.list, and that list, read back through getList, backs a CalendarAdapter. The month
 * and year fields feed LoadMonth, which sets the header while rows load, and the scroll listener
 * writes count and last for the arrow button to read.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnebex.calendar.CalendarAdapter;
import com.ralnebex.database.Database;
import com.ralnebex.webservice.Text;
import com.ralnebex.webservice.TextParser;

import java.util.Calendar;
import java.util.List;

public class CalendarActivity extends Activity {

	private ImageView imgBtnRead, imgBtnHome, about, contact, help, sett, imView;
	private ListView lv;
	/**
	 * Holds the month as 1 to 12 without padding; loadEvents passes it to LoadMonth, so it must be
	 * set before loadEvents runs.
	 */
	String month = null;
	String year;
	/**
	 * Decimal strings written by onScroll and read by the arrow click handler.
	 */
	String count, first, last;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar);

		RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.relative);
		Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		mainFrame.startAnimation(fadeOut);

		imgBtnRead = (ImageView) findViewById(R.id.imageView9);
		imgBtnHome = (ImageView) findViewById(R.id.imageView7);
		imView = (ImageView) findViewById(R.id.imageView8);
		lv = (ListView) findViewById(R.id.listView1);
		contact = (ImageView) findViewById(R.id.imageView3);
		help = (ImageView) findViewById(R.id.imageView4);
		sett = (ImageView) findViewById(R.id.imageView5);
		about = (ImageView) findViewById(R.id.imageView2);

		TextParser textParser = new TextParser();

		Calendar c = Calendar.getInstance();

		// Calendar.MONTH counts from 0, so 1 is added; March gives "3", which the branch below
		// pads to year + "-03".
		month = String.valueOf(c.get(Calendar.MONTH)+1);
		year = String.valueOf(c.get(Calendar.YEAR));
		String months;
		// Zero-pad single-digit months to the "yyyy-MM" form
		if (month.length() > 1) {
			months = year + "-" + month;
		} else {
			months = year + "-" + "0" + month;
		}

		// Runs after the parser is created and before getList is read, so the adapter is built
		// from the rows appended here.
		loadEvents(months);

		List<Text> textList = textParser.getList();
		CalendarAdapter adapter = new CalendarAdapter(getApplicationContext(), R.layout.calen_view, textList);

		lv.setAdapter(adapter);

		lv.setOnTouchListener(new View.OnTouchListener() {

			// Keeping the parent from intercepting between finger down and up lets the list scroll
			// inside a scrolling parent; the event is still forwarded to the list, and returning
			// true marks it handled.
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					// Disallow ScrollView to intercept touch events.
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;

				case MotionEvent.ACTION_UP:
					// Allow ScrollView to intercept touch events.
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}

				// Handle ListView touch events.
				v.onTouchEvent(event);
				return true;
			}
		});

		lv.setOnScrollListener(new AbsListView.OnScrollListener() {

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				System.out.println(totalItemCount);
				count = String.valueOf(totalItemCount);
				first = String.valueOf(firstVisibleItem);
				int lastVisibleItem = firstVisibleItem + visibleItemCount;
				last = String.valueOf(lastVisibleItem);
				// With first 3 and 4 visible, last is 7; the arrow is hidden below 4, shows
				// move_up when last equals the total and move_down otherwise.
				if (lastVisibleItem < 4) {
					imView.setVisibility(View.INVISIBLE);
				} else if (lastVisibleItem == totalItemCount) {
					imView.setBackgroundResource(R.drawable.move_up);
					imView.setVisibility(View.VISIBLE);
				} else {
					imView.setBackgroundResource(R.drawable.move_down);
					imView.setVisibility(View.VISIBLE);
				}
			}
		});

		imView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// At the bottom last equals count, so the list jumps to position 0; otherwise it
				// jumps to position count, its end.
				if (last.contentEquals(count)) {
					lv.setSelection(0);
				} else {
					lv.setSelection(Integer.parseInt(count));
				}
			}
		});

		imgBtnHome.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent back=new Intent(getApplicationContext(), Home.class);
				startActivity(back);
				overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
			}
		});

		imgBtnRead.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent back=new Intent(getApplicationContext(), CalendarDetails.class);
				startActivity(back);
			}
		});

		contact.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Contact.class);
				startActivity(i);
			}
		});

		help.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Help.class);
				startActivity(i);
			}
		});

		sett.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Settings.class);
				startActivity(i);
			}
		});

		about.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), AboutSchool.class);
				startActivity(i);
			}
		});
	}

	/**
	 * Appends each row for the key to TextParser.list; an empty cursor adds nothing. Any
	 * exception, including one from LoadMonth, is printed and ends the loop, keeping rows already
	 * added.
	 */
	public void loadEvents(String months) {
		try {
			Database db = new Database(getApplicationContext());
			Cursor cursor = db.getSelectedEventDetails(months);
			if (cursor.getCount() != 0) {
				if (cursor.moveToFirst()) {

					do {
						String event = cursor.getString(cursor.getColumnIndex("event"));
						String date = cursor.getString(cursor.getColumnIndex("date"));
						// Called once per row with the same values, so the header is set only when
						// the month has at least one event.
						LoadMonth(month, year);
						Text text = new Text(event,date);
						TextParser.list.add(text);

					} while (cursor.moveToNext());
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps 1 to 12 to a short name, as 6 to "June-" plus year; any other number leaves the label
	 * as it was, and a non-numeric string throws NumberFormatException.
	 */
	public void LoadMonth(String month,String year) {
		TextView tv = (TextView)findViewById(R.id.textView2);

		switch (Integer.parseInt(month)) {
		case 1:
			tv.setText("Jan-"+year);
			break;

		case 2:
			tv.setText("Feb-"+year);
			break;

		case 3:
			tv.setText("Mar-"+year);
			break;

		case 4:
			tv.setText("Apr-"+year);
			break;

		case 5:
			tv.setText("May-"+year);
			break;

		case 6:
			tv.setText("June-"+year);
			break;

		case 7:
			tv.setText("July-"+year);
			break;

		case 8:
			tv.setText("Aug-"+year);
			break;

		case 9:
			tv.setText("Sep-"+year);
			break;

		case 10:
			tv.setText("Oct-"+year);
			break;

		case 11:
			tv.setText("Nov-"+year);
			break;

		case 12:
			tv.setText("Dec-"+year);
			break;
		}
	}
}
