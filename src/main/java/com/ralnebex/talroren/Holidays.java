/*
 * Shows holidays one month at a time in a list. Above the list is a label such as "Feb-2015", and
 * the label both displays the month and drives navigation. onCreate loads every holiday row from
 * the local Database into the static TextParser.list, then binds a TextAdapter over the list taken
 * from a TextParser. The arrow buttons read the label back, step it one month, query that month
 * and bind a fresh adapter. Each loaded row rewrites the label through LoadMonth, and an empty
 * month sets it through LoadMonths, so the next arrow press starts from whatever month the label
 * last showed. The other icons open other screens.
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

public class Holidays extends Activity {
	
	/**
	 * Clickable icons: left and right step the shown month back and forward, and the rest open
	 * other activities.
	 */
	private ImageView imgBtnHome,sett,contact,help,about,right,left;
	private ListView lv;
	/**
	 * Month label in "Mmm-yyyy" form. The arrow handlers parse it at fixed offsets, so its first
	 * three characters must be an English month abbreviation and the year must start at index 4.
	 */
	private TextView tv;
	/**
	 * Set by the scroll listener to the total item count and the first visible position, as
	 * decimal strings, overwritten on every scroll callback.
	 */
	String count,last,first;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.holidays);
		
		RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.relative);
		Animation fadeOut = AnimationUtils.loadAnimation(this,
				R.anim.fade_out);
        mainFrame.startAnimation(fadeOut);
		imgBtnHome = (ImageView)findViewById(R.id.imageView7);
		lv = (ListView)findViewById(R.id.listView1);
		right = (ImageView)findViewById(R.id.imageView8);
		left = (ImageView)findViewById(R.id.imageView6);
		tv = (TextView)findViewById(R.id.textView2);
		contact = (ImageView)findViewById(R.id.imageView3);
		help = (ImageView)findViewById(R.id.imageView4);
		sett = (ImageView)findViewById(R.id.imageView5);
		about = (ImageView)findViewById(R.id.imageView2);
		TextParser textParser = new TextParser();
		// Appends one Text per database row to the static TextParser.list and leaves the label on
		// the month of the last row read.
		this.loadHolidayList();
		final List<Text> textList = textParser.getList();
		TextAdapter adapter = new TextAdapter(this.getApplicationContext(), R.layout.list_show, textList);
		lv.setAdapter(adapter);
		// On press the parent is told not to intercept, so drags scroll the list rather than the
		// parent; on release interception is allowed again. The event is then passed to the list
		// itself and true is returned, so the list still scrolls and the touch counts as handled.
		lv.setOnTouchListener(new View.OnTouchListener() {

		    @Override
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
		
		// Only onScroll does work here; onScrollStateChanged is left empty.
		lv.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				System.out.println(totalItemCount);
				count=String.valueOf(totalItemCount);
				first=String.valueOf(firstVisibleItem);
	}
		});
	left.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// A label of "Feb-2015" yields "Feb" from indices 0 to 2 and "2015" from index 4 on,
			// skipping the hyphen; findMonth then turns "Feb" into 2.
			String back = tv.getText().toString();
			String backMont = back.substring(0,3);
			int mon=findMonth(backMont);
			String yr=back.substring(4);
			// January steps back to December of the year before.
			if(mon==1){mon=13;yr=String.valueOf(Integer.parseInt(yr)-1);}
			
			// month part of the key is zero-padded to two digits
			String months=yr+(mon-1<10?"-0":"-")+String.valueOf(mon-1);
			TextParser textParser = new TextParser();
			// Each row found is appended to TextParser.list and resets the label to that row's
			// month, so the label only moves here when the queried month has rows.
			loadSelectedHolidayList(months);
			List<Text> textList = textParser.getList();
			if(textList.isEmpty())
			{
				// Sets the label directly when the month has no rows, so navigation still
				// advances. yr.substring(2) keeps the last two digits, and LoadMonths takes a
				// 1-based month: ("1", "15") shows "Jan-2015".
				LoadMonths(String.valueOf(mon-1), yr.substring(2));
			}
			// A new adapter is bound on every press, whether or not any rows were found.
			TextAdapter adapter = new TextAdapter(Holidays.this.getApplicationContext(), R.layout.list_show, textList);
			lv.setAdapter(adapter);
	}
	});
		
		
	right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String back = tv.getText().toString();
				String backMont = back.substring(0,3);
				int mon=findMonth(backMont);
				String yr=back.substring(4);
				// December steps on to January of the next year.
				if(mon==12){mon=0;yr=String.valueOf(Integer.parseInt(yr)+1);}
				
				// month part of the key is zero-padded to two digits
				String months=yr+(mon+1<10?"-0":"-")+String.valueOf(mon+1);
				TextParser textParser = new TextParser();
				loadSelectedHolidayList(months);
				List<Text> textList = textParser.getList();
				if(textList.isEmpty())
				{
					// Same empty-month fallback as the left arrow, using the forward month.
					LoadMonths(String.valueOf(mon+1), yr.substring(2));
				}
				TextAdapter adapter = new TextAdapter(Holidays.this.getApplicationContext(), R.layout.list_show, textList);
				lv.setAdapter(adapter);

			}
		});
			
		// Opens Home with zoom_in and zoom_out in place of the default transition;
		// overridePendingTransition has to follow startActivity to apply to that launch.
		imgBtnHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent back = new Intent(Holidays.this.getApplicationContext(),Home.class);
				
			    startActivity(back);
			    overridePendingTransition (R.anim.zoom_in, R.anim.zoom_out);
			}
		});
		
		// The Contact, Help, Settings and AboutSchool icons each just start their activity with
		// the default transition.
		contact.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Holidays.this.getApplicationContext(),Contact.class);
				startActivity(i);
			}
		});
		
		help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	            Intent i=new Intent(Holidays.this.getApplicationContext(),Help.class);
	            startActivity(i);
			}
		});
		
		sett.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	            Intent i=new Intent(Holidays.this.getApplicationContext(),Settings.class);
	            startActivity(i);
			}
		});
		
		about.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	Intent i=new Intent(Holidays.this.getApplicationContext(),AboutSchool.class);
	startActivity(i);
			}
		});
		
			
	}
	
	/**
	 * Reads every row from getHolidayList, taking the name from column holiday_list and the date
	 * from column date. Each row becomes a Text appended to TextParser.list, even when its date
	 * fails to parse, and this method does not clear that list first. Any other exception, such as
	 * a null cursor, is printed and ends the method.
	 */
	public void loadHolidayList(){
	    try {
	        Database db = new Database(this.getApplicationContext());
	        Cursor c = db.getHolidayList();
	        if (c.getCount() != 0) {
	            if (c.moveToFirst()) {
	                do {
	                    String holiday = c.getString(c.getColumnIndex("holiday_list"));
	                    String dates = c.getString(c.getColumnIndex("date"));
	                    try {
	                        // Parses the date and formats it back as yyyy-MM-dd, because
	                        // java.sql.Date.valueOf needs that shape. A date that does not parse
	                        // raises ParseException, which is caught below, and the row is still
	                        // added with its raw date string.
	                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	                         Date date = formatter.parse(dates);
	                         SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
	                         String dateStr = fmt.format(date);
	                         java.sql.Date dt = java.sql.Date.valueOf(dateStr);
	                         System.out.println("Today is " + dt);
	                         // getMonth is 0-based and getYear counts from 1900. "2015-03-07"
	                         // gives 2 and 115, substring(1) cuts 115 to "15", and LoadMonth shows
	                         // "Mar-2015". Each row overwrites the label.
	                         String month= String.valueOf(dt.getMonth());
	                         String year = String.valueOf(dt.getYear());
	                         this.LoadMonth(month,year.substring(1));
	                         System.out.print(month+year);
	                    } catch (ParseException e) {
	                        e.printStackTrace();
	                    }
	                    Text td = new Text(holiday, dates);
	                    TextParser.list.add(td);
	                } while (c.moveToNext());
	            }
	        }
	        c.close();
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	}
	
	/**
	 * month is 0-based, so 1 is added before matching. year is the last two digits of the
	 * year. Any value outside 0 to 11 leaves the label unchanged, and text that is not a number
	 * throws NumberFormatException.
	 */
	public void LoadMonth(String month,String year){
		// For example, ("2", "15") switches on 3 and shows "Mar-2015".
		switch ((Integer.parseInt(month))+1) {
        case 1:tv.setText("Jan-20"+year);break;
        case 2:tv.setText("Feb-20"+year);break;
        case 3:tv.setText("Mar-20"+year);break;
        case 4:tv.setText("Apr-20"+year);break;
        case 5:tv.setText("May-20"+year);break;
        case 6:tv.setText("Jun-20"+year);break;
        case 7:tv.setText("Jul-20"+year);break;
        case 8:tv.setText("Aug-20"+year);break;
        case 9:tv.setText("Sep-20"+year);break;
        case 10:tv.setText("Oct-20"+year);break;
        case 11:tv.setText("Nov-20"+year);break;
        case 12:tv.setText("Dec-20"+year);break;
		}
	}
	/**
	 * Same row handling as loadHolidayList, but over getSelectHolidayList(month), where month is
	 * the "yyyy-MM" key built by the arrow handlers. Rows are appended to TextParser.list and each
	 * resets the label through LoadMonth.
	 */
	public void loadSelectedHolidayList(String month){
	    try {
	        Database db = new Database(this.getApplicationContext());
	        Cursor c = db.getSelectHolidayList(month);
	        if (c.getCount() != 0) {
	            if (c.moveToFirst()) {
	                do {
	                    String holiday = c.getString(c.getColumnIndex("holiday_list"));
	                    String dates = c.getString(c.getColumnIndex("date"));
	                    try {
	                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	                         Date date = formatter.parse(dates);
	                         SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
	                         String dateStr = fmt.format(date);
	                         java.sql.Date dt = java.sql.Date.valueOf(dateStr);
	                         System.out.println("Today is " + dt);
	                         String months= String.valueOf(dt.getMonth());
	                         String year = String.valueOf(dt.getYear());
	                         this.LoadMonth(months,year.substring(1));
	                         System.out.print(month+year);
	                    } catch (ParseException e) {
	                        e.printStackTrace();
	                    }
	                    Text td = new Text(holiday, dates);
	                    TextParser.list.add(td);
	                } while (c.moveToNext());
	            }
	        }
	        c.close();
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	}
	
	/**
	 * Maps an exact, case-sensitive three-letter English abbreviation to 1 through 12. Any other
	 * text returns 0, and a null argument throws NullPointerException at the first contentEquals
	 * call.
	 */
	public int findMonth(String monthName)
	{
		int month=0;
		if(monthName.contentEquals("Jan"))
  		{
  			month=1;
  		}
  		else if(monthName.contentEquals("Feb"))
  		{
  			month=2;
  		}
  		else if(monthName.contentEquals("Mar"))
  		{
  			month=3;
  		}
  		else if(monthName.contentEquals("Apr"))
  		{
  			month=4;
  		}
  		else if(monthName.contentEquals("May"))
  		{
  			month=5;
  		}
  		else if(monthName.contentEquals("Jun"))
  		{
  			month=6;
  		}
  		else if(monthName.contentEquals("Jul"))
  		{
  			month=7;
  		}
  		else if(monthName.contentEquals("Aug"))
  		{
  			month=8;
  		}
  		else if(monthName.contentEquals("Sep"))
  		{
  			month=9;
  		}
  		else if(monthName.contentEquals("Oct"))
  		{
  			month=10;
  		}
  		else if(monthName.contentEquals("Nov"))
  		{
  			month=11;
  		}
  		else if(monthName.contentEquals("Dec"))
  		{
  			month=12;
  		}
		return month;
	}
	

	/**
	 * Unlike LoadMonth, month here is already 1-based. For example, "2" and "15" give "Feb-2015".
	 * Values outside 1 to 12 leave the label unchanged.
	 */
	public void LoadMonths(String month,String year){
		switch ((Integer.parseInt(month))) {
        
        case 1:tv.setText("Jan-20"+year);break;
        case 2:tv.setText("Feb-20"+year);break;
        case 3:tv.setText("Mar-20"+year);break;
        case 4:tv.setText("Apr-20"+year);break;
        case 5:tv.setText("May-20"+year);break;
        case 6:tv.setText("Jun-20"+year);break;
        case 7:tv.setText("Jul-20"+year);break;
        case 8:tv.setText("Aug-20"+year);break;
        case 9:tv.setText("Sep-20"+year);break;
        case 10:tv.setText("Oct-20"+year);break;
        case 11:tv.setText("Nov-20"+year);break;
        case 12:tv.setText("Dec-20"+year);break;
		}
	}
}
