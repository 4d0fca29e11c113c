/*
 * Lists every stored calendar event instead of one month's. onCreate calls loadEvents, which reads
 * all rows from Database.getEventDetails into the static TextParser.list, then hands the list from
 * getList to a CalendarAdapter. The scroll listener and the arrow button share count and last in
 * the same way as the month screen, and a back icon opens CalendarActivity.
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

import com.ralnebex.calendar.CalendarAdapter;
import com.ralnebex.database.Database;
import com.ralnebex.webservice.Text;
import com.ralnebex.webservice.TextParser;

import java.util.List;

public class CalendarDetails extends Activity {
	
	private ImageView imgBack, imgBtnHome, about, contact, help, sett, imView;
	/**
	 * Decimal strings of list positions, written by onScroll and read by the arrow click handler.
	 */
	String count, first, last;
	private ListView lv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_details);
		
		RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.relative);
		Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		mainFrame.startAnimation(fadeOut);

		imgBtnHome = (ImageView) findViewById(R.id.imageView7);
		imView = (ImageView) findViewById(R.id.imageView8);
		imgBack = (ImageView) findViewById(R.id.imageView11);
		lv = (ListView) findViewById(R.id.listView1);
		contact = (ImageView) findViewById(R.id.imageView3);
		help = (ImageView) findViewById(R.id.imageView4);
		sett = (ImageView) findViewById(R.id.imageView5);
		about = (ImageView) findViewById(R.id.imageView2);
		
		TextParser textParser = new TextParser();

		// Must run between creating the parser and reading getList, so the adapter receives the
		// rows appended here.
		loadEvents();

		List<Text> textList = textParser.getList();
		CalendarAdapter adapter = new CalendarAdapter(getApplicationContext(), R.layout.calen_view, textList);

		lv.setAdapter(adapter);

		lv.setOnTouchListener(new View.OnTouchListener() {
			
			// Down stops the parent from intercepting and up allows it again, so the list scrolls
			// inside a scrolling parent; the event is passed to the list and true marks it
			// handled.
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
			
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount) {
				System.out.println(totalItemCount);
				count = String.valueOf(totalItemCount);
				first = String.valueOf(firstVisibleItem);
				// For first 5 and visible 4, last is 9; if the total is also 9 the arrow shows
				// move_up, and below 4 it is hidden.
				int lastVisibleItem = firstVisibleItem + visibleItemCount;
				last = String.valueOf(lastVisibleItem);
				if (lastVisibleItem < 4) {
					imView.setVisibility(View.INVISIBLE);
				} else if(lastVisibleItem == totalItemCount) {
					imView.setBackgroundResource(R.drawable.move_up);
					imView.setVisibility(View.VISIBLE);
				} else {
					imView.setBackgroundResource(R.drawable.move_down);
					imView.setVisibility(View.VISIBLE);
				}
			}
		});
		
		imgBtnHome.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent back=new Intent(getApplicationContext(), Home.class);
				startActivity(back);
				// zoom_in and zoom_out replace the default transition for this launch only.
				overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
			}
		});
		
		imgBack.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Back starts a new CalendarActivity rather than finishing this one, so this
				// screen stays on the back stack.
				Intent back=new Intent(getApplicationContext(), CalendarActivity.class);
				startActivity(back);
				overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
			}
		});
		
		imView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// When the last visible position equals the total the list returns to position 0;
				// otherwise it jumps to position count, its end.
				if (last.contentEquals(count)) {
					lv.setSelection(0);
				} else {
					lv.setSelection(Integer.parseInt(count));
				}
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
	 * Reads all event rows and appends one Text per row to TextParser.list; an empty cursor adds
	 * nothing. The cursor and then the database are closed after reading, and any exception is
	 * printed with the rows added so far kept.
	 */
	public void loadEvents() {
		try {
			Database db = new Database(getApplicationContext());
			Cursor cursor = db.getEventDetails();
			if (cursor.getCount() != 0) {
				if (cursor.moveToFirst()) {
					do {
						String event = cursor.getString(cursor.getColumnIndex("event"));
						String date = cursor.getString(cursor.getColumnIndex("date"));
						Text text = new Text(event,date);
						TextParser.list.add(text);

					} while (cursor.moveToNext());
				}
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
