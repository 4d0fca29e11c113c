/*
 * Shows a fixed page about the school and links to other screens. onCreate inflates the
 * about_school layout, plays the fade_out animation on its root, fills one text view with a
 * description and gives four icons click listeners that start Home, Contact, Help or Settings.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AboutSchool extends Activity {
	
	private TextView tv;
	private ImageView home, contact, help, sett;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_school);
		
		// The animation runs on the whole root layout, so every view on the page plays it each
		// time the activity is created.
		RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.relative);
		Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		mainFrame.startAnimation(fadeOut);
		
		home = (ImageView) findViewById(R.id.imageView7);
		tv = (TextView) findViewById(R.id.textView2);
		contact = (ImageView) findViewById(R.id.imageView3);
		help = (ImageView) findViewById(R.id.imageView4);
		sett = (ImageView) findViewById(R.id.imageView5);
		
		// The text is set in code, not loaded; the leading newlines and tabs give spacing and
		// paragraph indents.
		tv.setText("\n\n\tThe Talroren School at Tuticorin, a unit of PSTS Foundation," +
				"ISO 9001:2008 certified institution, is run with a motive of imparting quality education" +
				" to the fast developing Port- town.\n\n\tThe school started with 64 children" +
				" in a rented building in June 1996. Now it is housed in 2 buildings with a built-in area" +
				" of 43150 sq.ft. with around 1450 children as its student strength and with over 100" +
				" members of the teaching faculty.\n\n\tThe school is affiliated to the Council for the" +
				" Indian School Certificate Examination, New Delhi, which is an All-India");
		
		// Each icon starts its screen with the application context, and since this activity is not
		// finished it stays on the back stack beneath it.
		home.setOnClickListener(new View.OnClickListener() {
						
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Home.class);
				startActivity(i);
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
	}
}
