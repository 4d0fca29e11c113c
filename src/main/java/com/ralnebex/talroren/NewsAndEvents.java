/*
 * Shows stored news and events in a list under a month-year header, with a scroll arrow and
 * buttons that open other screens. onCreate first runs loadNewsAndEvents, which walks the database
 * cursor, adds one Text per row to TextParser.list and passes each row's date to LoadMonth. It
 * then gives textParser.getList() to a TextAdapter. The scroll listener stores item positions as
 * strings in count, first and last, and the arrow's click handler reads them to jump to the top or
 * the end.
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

import com.ralnebex.database.Database;
import com.ralnebex.webservice.Text;
import com.ralnebex.webservice.TextAdapter;
import com.ralnebex.webservice.TextParser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsAndEvents extends Activity {

	private ImageView imgBtnHome;
	private ImageView imgView;
	private ListView lv;
	private ImageView contact;
	private ImageView help;
	private ImageView sett;
	private ImageView about;
	String date;
	/**
	 * Set by onScroll from totalItemCount and read by the arrow's click handler; it stays null
	 * until the first onScroll.
	 */
	String count;
	/**
	 * Position just past the last visible row, as text; it equals count when the list is scrolled
	 * to its end.
	 */
	String last;
	String first;
	View footer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.events);
		RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.relative);
		Animation fadeOut = AnimationUtils.loadAnimation(
				NewsAndEvents.this, R.anim.fade_out);

		mainFrame.startAnimation(fadeOut);
		imgBtnHome = (ImageView) findViewById(R.id.imageView7);
		imgView = (ImageView) findViewById(R.id.imageView8);
		lv = (ListView) findViewById(R.id.listView1);

		contact = (ImageView) findViewById(R.id.imageView3);
		help = (ImageView) findViewById(R.id.imageView4);
		sett = (ImageView) findViewById(R.id.imageView5);
		about = (ImageView) findViewById(R.id.imageView2);

		// The rows are loaded before getList is read and the adapter is built.
		TextParser textParser = new TextParser();
		// Load the news
		loadNewsAndEvents();

		// set list to adapter and show it in list view
		List<Text> textList = textParser.getList();
		TextAdapter adapter = new TextAdapter(getApplicationContext(),
				R.layout.list_show, textList);
		lv.setAdapter(adapter);

		// Handles the scrolling
		lv.setOnTouchListener(new View.OnTouchListener() {

			// setting onTouchListener to ListView
			public boolean onTouch(View v, MotionEvent event) {

				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					// Disallow Touch Events to ScrollView
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_UP:
					// Re-allow Touch Events to ScrollView
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				default:
					break;
				}

				// Returning true stops the framework from passing the event to the list itself, so
				// it is forwarded here to keep the list scrolling.
				v.onTouchEvent(event);
				return true;

			}
		});

		lv.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				System.out.println(totalItemCount);
				count = String.valueOf(totalItemCount);
				first = String.valueOf(firstVisibleItem);

				// Example: first 5 and 4 visible give 9. With 9 items in total the arrow shows
				// move_up; with more items it shows move_down.
				int lastVisibleItem = firstVisibleItem + visibleItemCount;
				last = String.valueOf(lastVisibleItem);

				// The arrow stays hidden until the visible rows reach position 4.
				if (lastVisibleItem < 4) {
					imgView.setVisibility(View.INVISIBLE);
				} else {
					if (lastVisibleItem == totalItemCount) {
						imgView.setBackgroundResource(R.drawable.move_up);
						imgView.setVisibility(View.VISIBLE);
					} else {
						imgView.setBackgroundResource(R.drawable.move_down);
						imgView.setVisibility(View.VISIBLE);
					}
				}

			}

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});

		imgView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// At the end the arrow jumps back to row 0; otherwise it selects position count,
				// one past the last index.
				if (last.contentEquals(count)) {
					lv.setSelection(0);
				} else {
					lv.setSelection(Integer.parseInt(count));
				}
			}
		});

		imgBtnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent back = new Intent(getApplicationContext(), Home.class);
				startActivity(back);

				// Swaps the default transition for the zoom animations; the call has to come right
				// after startActivity.
				overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

			}
		});

		contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Contact.class);
				startActivity(i);
			}
		});

		help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Help.class);
				startActivity(i);
			}
		});

		sett.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Settings.class);
				startActivity(i);
			}
		});

		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						AboutSchool.class);
				startActivity(i);
			}
		});

	}

	/** Loads the news and events from the database into the shared list */
	public void loadNewsAndEvents() {

		try {

			Database db = new Database(getApplicationContext());

			Cursor cursor = db.getNewsandEventsList();
			// An empty result adds no rows and leaves the header as the layout set it.
			if (cursor.getCount() != 0) {
				if (cursor.moveToFirst()) {
					do {
						String event = cursor.getString(cursor
								.getColumnIndex("event"));
						String dates = cursor.getString(cursor
								.getColumnIndex("date"));
						
						// Uses the event's date to set the month-year header of news and events.
						try {
							// Parsing and then formatting with the same pattern rewrites the text
							// as yyyy-MM-dd, the form java.sql.Date.valueOf needs.
							DateFormat formatter = new SimpleDateFormat(
									"yyyy-MM-dd");
							Date dat = formatter.parse(dates);
							SimpleDateFormat fmt = new SimpleDateFormat(
									"yyyy-MM-dd");
							String str = fmt.format(dat);

							java.sql.Date today = java.sql.Date.valueOf(str);
							System.out.println("Today is " + today);
							// getMonth is zero-based and getYear counts years since 1900, so
							// 2014-03-05 gives 2 and 114, and substring(1) passes "14" to
							// LoadMonth.
							String month = String.valueOf(today.getMonth());
							
							String year = String.valueOf(today.getYear());
							
							// Each row sets the header again, so the last row read decides the
							// month shown.
							LoadMonth(month,year.substring(1));
							
							System.out.print(month+year);
							
						} catch (ParseException e) {
							// A date that cannot be parsed only skips the header; the row is still
							// added below.
							e.printStackTrace();
						}
						
						
						// Adds the event to the shared list shown by the adapter
						Text text = new Text(event, dates);
						TextParser.list.add(text);
					} while (cursor.moveToNext());
				}

			}

			cursor.close();
			}
			
			
		catch (Exception e) {
			// Any other failure, such as a database error, stops the loading and prints a stack
			// trace; rows added before it stay in the list.
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Sets the header to a month name, then "20" and the two-digit year. For example, month "2"
	 * and year "14" give Mar-2014. A month outside 0 to 11 matches no case and leaves the header
	 * unchanged.
	 */
	public void LoadMonth(String month,String year) {
		TextView tv=(TextView)findViewById(R.id.textView2);
		
		switch(Integer.parseInt(month)+1) {
		
		case 1:
			tv.setText("Jan-20"+year);
			break;
		case 2:
			tv.setText("Feb-20"+year);
			break;
		case 3:
			tv.setText("Mar-20"+year);
			break;
		case 4:
			tv.setText("Apr-20"+year);
			break;
		case 5:
			tv.setText("May-20"+year);
			break;
		case 6:
			tv.setText("June-20"+year);
			break;
		case 7:
			tv.setText("July-20"+year);
			break;
		case 8:
			tv.setText("Aug-20"+year);
			break;
		case 9:
			tv.setText("Sep-20"+year);
			break;
		case 10:
			tv.setText("Oct-20"+year);
			break;
		case 11:
			tv.setText("Nov-20"+year);
			break;
		case 12:
			tv.setText("Dec-20"+year);
			break;
			
		

		}
	}

}
