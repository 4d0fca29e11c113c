/*
 * Shows the same grid menu as Home, and on creation also rebuilds the local database. A progress
 * dialog appears at once. Five seconds later a Handler on the creating thread clears the tables,
 * reloads each one in turn and dismisses the dialog. loadCalender reads one month of calendar rows
 * and turns each date into a Calendar set to 07:00.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ralnebex.database.Database;
import com.ralnebex.webservice.ImageAdapter;

import java.util.Calendar;

public class HomeActivity extends Activity {
	public static String title;
	public static String text;
	private NotificationManager nm;
	/**
	 * 1000 * 2 gives 2000 milliseconds.
	 */
	final int duration=1000*2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		final GridView gridView = (GridView)findViewById(R.id.gridView1);
        gridView.setAdapter(new ImageAdapter(this));
        // With indeterminate set to true this is a spinner with no progress value. It is displayed
        // right away and is dismissed only at the end of the delayed rebuild.
        final ProgressDialog dialog=ProgressDialog.show(this, "", "Loading..Please Wait..", true);
      dialog.show();
        // new Handler() binds to the looper of the thread running onCreate, the main thread, so
        // the rebuild runs there 5000 ms after posting while the dialog is shown.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
			
			@Override
			
			public void run() {
				// Rebuild the local tables
				Database db= new Database(HomeActivity.this.getApplicationContext());
				System.out.print("start time:"+Calendar.getInstance().getTime());
				// Clearing comes first and the six table loads follow in turn; the printed start
				// and end times bracket the whole rebuild.
				db.deleteTable();
				db.events();
				db.timeTable();
				db.classNameList();
				db.newsAndEvents();
				db.holidayList();
				db.examTimeTable();
				System.out.print("end time:"+Calendar.getInstance().getTime());
				// Reached only after the last load returns.
				dialog.dismiss();
				
			}
		}, 5000L);
      
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int item,
					long arg3) {
				// Same position-to-screen table as Home; positions above 8 are ignored.
				switch(item){
              case 0: Intent news = new Intent(HomeActivity.this.getApplicationContext(),NewsAndEvents.class);
              news.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(news);
                break;
              case 1: Intent cale = new Intent(HomeActivity.this.getApplicationContext(),CalendarActivity.class);
              cale.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(cale);
                break;
              case 2: Intent time = new Intent(HomeActivity.this.getApplicationContext(),TimeTable.class);
              time.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(time);
                break;
              case 3: Intent exam = new Intent(HomeActivity.this.getApplicationContext(),ExamTimeTable.class);
              exam.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(exam);
                break;
              case 4: Intent holy = new Intent(HomeActivity.this.getApplicationContext(),Holidays.class);
              holy.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(holy);
                break;
              case 5: Intent cont = new Intent(HomeActivity.this.getApplicationContext(),Contact.class);
              cont.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(cont);
                break;
              case 6:Intent sett = new Intent(HomeActivity.this.getApplicationContext(),Settings.class);
              sett.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(sett);
                break;
              case 7:Intent about = new Intent(HomeActivity.this.getApplicationContext(),AboutSchool.class);
              about.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(about);
                break;
              case 8: Intent help = new Intent(HomeActivity.this.getApplicationContext(),Help.class);
              help.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(help);
                break;
            } 
			}
        	
		});
        
        }



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_home, menu);
		return true;
	}
	/**
	 * Reads getSelectedCalenderDetails(month) and turns each row's date into a Calendar. Any
	 * exception, including a null cursor or a malformed date, is printed and ends the method.
	 */
	public void loadCalender(String month) {
		
		try {
			Database db= new Database(HomeActivity.this.getApplicationContext());
		    
			Cursor c=db.getSelectedCalenderDetails(month);
			if(c.getCount()!=0)
			{
				if (c.moveToFirst()) {
					
					do {
						String details = c.getString(c.getColumnIndex("event"));
						String dates = c.getString(c.getColumnIndex("date"));
						
						// Dates are cut at fixed positions, so they must be exactly "yyyy-MM-dd".
						// For "2015-03-07", substring(5) gives "03-07" and its first two
						// characters give 3, and substring(8) gives "07", which is 7. Anything
						// after the day makes parseInt throw.
						String yr=dates.substring(0, 4);
						
						int year = Integer.parseInt(yr);
						String mon=dates.substring(5);
						String mo=mon.substring(0, 2);
						int months=Integer.parseInt(mo);
						String da=dates.substring(8);
						int day=Integer.parseInt(da);
						Calendar c1=Calendar.getInstance();
						// Calendar months are 0-based, hence months-1, so March 2015 becomes
						// set(2015, 2, 7). The hour, minute and second are then fixed to 07:00:00,
						// while the milliseconds keep the value from getInstance.
						c1.set(year, months-1, day);
						c1.set(Calendar.HOUR_OF_DAY, 7);
						c1.set(Calendar.MINUTE, 0);
						c1.set(Calendar.SECOND, 0);
						
		        	 System.out.println(dates);

					} while (c.moveToNext());
		        	
		        }
			}
			c.close();
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
}
