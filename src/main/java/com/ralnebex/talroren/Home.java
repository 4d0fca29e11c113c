/*
 * Shows the main menu as a grid of ImageAdapter tiles and starts the screen for the tapped tile.
 * Positions 0 to 8 map to the news, calendar, timetable, exam timetable, holidays, contact,
 * settings, about and help activities.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ralnebex.webservice.ImageAdapter;

public class Home extends Activity {
	public static String title;
	public static String text;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		final GridView gridView = (GridView)findViewById(R.id.gridView1);
        gridView.setAdapter(new ImageAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int item,
					long arg3) {
				// item is the adapter position, so the tile order in ImageAdapter must match these
				// cases, and any position above 8 does nothing. Each intent carries
				// FLAG_ACTIVITY_NO_ANIMATION, so the new screen appears without a transition.
				switch(item){
              case 0: Intent news = new Intent(Home.this.getApplicationContext(),NewsAndEvents.class);
              news.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(news);
                break;
              case 1: Intent cale = new Intent(Home.this.getApplicationContext(),CalendarActivity.class);
              cale.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(cale);
                break;
              case 2: Intent time = new Intent(Home.this.getApplicationContext(),TimeTable.class);
              time.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(time);
                break;
              case 3:Intent exam = new Intent(Home.this.getApplicationContext(),ExamTimeTable.class);
              exam.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(exam);
                break;
              case 4: Intent holy = new Intent(Home.this.getApplicationContext(),Holidays.class);
              holy.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(holy);
                break;
              case 5: Intent cont = new Intent(Home.this.getApplicationContext(),Contact.class);
              cont.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(cont);
                break;
              case 6: Intent sett = new Intent(Home.this.getApplicationContext(),Settings.class);
              sett.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(sett);
                break;
              case 7:Intent about = new Intent(Home.this.getApplicationContext(),AboutSchool.class);
              about.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(about);
                break;
              case 8: Intent help = new Intent(Home.this.getApplicationContext(),Help.class);
              help.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(help);
                break;
            } 
			}
        	
		});
        
        }
}
