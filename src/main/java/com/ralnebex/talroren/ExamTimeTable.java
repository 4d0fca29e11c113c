/*
 * Shows one class's exam timetable for the current month. onCreate fills a spinner with class
 * names from Database, then loads exam rows and shows them in a ListView through ExamAdapter.
 * loadExamTimeTable builds a year-month key from the device calendar and queries Database. It
 * appends each row as an Exam to the static ExamParser.list and writes the row's exam type into a
 * header view. The adapter is built from examParser.getList() after loading, and the same
 * load-then-adapter sequence runs again each time the spinner selection changes. The field
 * classname holds the current choice, and the remaining icons start other activities of the
 * package.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnebex.database.Database;
import com.ralnebex.exam.Exam;
import com.ralnebex.exam.ExamAdapter;
import com.ralnebex.exam.ExamParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExamTimeTable extends Activity {

	// UI variables
	private ImageView imgBtnHome;
	private Spinner spClass;
	private ListView lv;
	private ImageView contact;
	private ImageView help;
	private ImageView sett;
	private ImageView about;

	// Other variables
	String classname;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_timetable);
		RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.relative);
		Animation fadeOut = AnimationUtils.loadAnimation(
				this, R.anim.fade_out);
		mainFrame.startAnimation(fadeOut);

		// Get the views
		imgBtnHome = (ImageView) findViewById(R.id.imageView7);
		spClass = (Spinner) findViewById(R.id.spinner1);
		lv = (ListView) findViewById(R.id.listView1);
		contact = (ImageView) findViewById(R.id.imageView3);
		help = (ImageView) findViewById(R.id.imageView4);
		sett = (ImageView) findViewById(R.id.imageView5);
		about = (ImageView) findViewById(R.id.imageView2);

		// load class spinners
		// The list is empty when the table has no rows or the query throws; the spinner is then
		// empty too.
		ArrayList<String> classnameList = loadClassName();
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, classnameList);
		spinnerArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spClass.setAdapter(spinnerArrayAdapter);

		// Show the exam's timetable
		ExamParser examParser = new ExamParser(); // create and load ExamParser
		// No selection has been handled yet at this point, so this first load passes a null
		// classname to the query.
		loadExamTimeTable(classname);
		List<Exam> examList = examParser.getList(); // get List from ExamParser
		ExamAdapter adapter = new ExamAdapter(getApplicationContext(),
				R.layout.exam_show, examList);
		lv.setAdapter(adapter); // set our adapter to the Listview
		
		// Parent interception is blocked from ACTION_DOWN until ACTION_UP, so the whole gesture
		// stays with the list and no enclosing view that intercepts touches can take it partway
		// through.
		lv.setOnTouchListener(new ListView.OnTouchListener() {
		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        int action = event.getAction();
		        switch (action) {
		        case MotionEvent.ACTION_DOWN:
		            // Disallow the parent to intercept touch events.
		            v.getParent().requestDisallowInterceptTouchEvent(true);
		            break;

		        case MotionEvent.ACTION_UP:
		            // Allow the parent to intercept touch events.
		            v.getParent().requestDisallowInterceptTouchEvent(false);
		            break;
		        }

		        // Handle ListView touch events.
		        v.onTouchEvent(event);
		        return true;
		    }
		});

		// class spinner selection listener
		spClass.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int arg2, long arg3) {
				// The trimmed label becomes the class for the query below, and it stays in the
				// field for later loads.
				classname = parent.getSelectedItem().toString().trim();
				

				// Reload the exam's timetable
				ExamParser examParser = new ExamParser(); // create and load
															// ExamParser
				loadExamTimeTable(classname);
				List<Exam> examList = examParser.getList(); // get List from
															// ExamParser
				ExamAdapter adapter = new ExamAdapter(getApplicationContext(),
						R.layout.exam_show, examList);
				lv.setAdapter(adapter); // set our adapter to the Listview
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Click listener for home button
		imgBtnHome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent back = new Intent(getApplicationContext(),
						Home.class);
				startActivity(back);
				overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

			}
		});

		// click listener for contact button
		contact.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						Contact.class);
				startActivity(i);
			}
		});

		// click listener for help button
		help.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						Help.class);
				startActivity(i);
			}
		});

		// click listener for settings button
		sett.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						Settings.class);
				startActivity(i);
			}
		});

		// click listener for about button
		about.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						AboutSchool.class);
				startActivity(i);
			}
		});

	}

	// Load class spinner
	public ArrayList<String> loadClassName() {
		Database db = new Database(getApplicationContext());
		ArrayList<String> classnameList = new ArrayList<String>();
		try {
			Cursor cursor = db.getClassNameList();
			// The getCount and moveToFirst checks skip an empty result. Otherwise, each row's
			// classname_list value becomes one spinner entry, in query order.
			if (cursor.getCount() != 0) {
				if (cursor.moveToFirst()) {
					do {
						String classname = cursor
								.getString(cursor
										.getColumnIndex("classname_list"));
						classnameList.add(classname);
					} while (cursor.moveToNext());
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return classnameList;
	}

	// Load exam time table
	public void loadExamTimeTable(String classname) {
		try {
			Database db = new Database(getApplicationContext());
			Calendar c = Calendar.getInstance();
			// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12. A one-digit month such as 3
			// is padded to "-03", while 11 stays "-11", so the key always has the form year-MM.
			String month = String.valueOf(c.get(Calendar.MONTH)+1);
			String year = String.valueOf(c.get(Calendar.YEAR));
			
			// zero-pad single-digit months
			String months;
			if (month.length() > 1) {
				months = year + "-" + month;
			} else {
				months = year + "-0" + month;
			}
			// The query is keyed by both the class and the year-month string, so only this month's
			// exams for that class come back.
			Cursor cursor = db.getExamTimeTable(classname,months);
			if (cursor.getCount() != 0) {
				if (cursor.moveToFirst()) {
					do {

						String examtype = cursor
								.getString(cursor
										.getColumnIndex("examtype"));
						String subject = cursor
								.getString(cursor
										.getColumnIndex("subject"));
						String examdate = cursor
								.getString(cursor
										.getColumnIndex("examdate"));
						String examtime = cursor
								.getString(cursor
										.getColumnIndex("examtime"));

						Exam text = new Exam(subject,
								examdate, examtime);

						// Each row overwrites textView2, so after the loop it shows the last row's
						// examtype. With no rows it keeps whatever text it had before.
						TextView tv = (TextView) findViewById(R.id.textView2);
						tv.setText(examtype);

						// ExamParser.list is static, so rows added here go into one list that
						// every ExamParser instance shares.
						ExamParser.list.add(text);
					} while (cursor.moveToNext());
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
}
