/*
 * Shows a help screen with a fixed notice text and four icons that start the home, contact,
 * settings and about activities.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Help extends Activity {
	
	// UI variables
	private ImageView contact;
	private ImageView sett;
	private ImageView about;
	private ImageView home;

	private TextView tv;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the lookups below, or findViewById returns null and the
		// calls on these views throw.
		setContentView(R.layout.help);
		RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.relative);		
		Animation fadeOut = AnimationUtils.loadAnimation(
				this, R.anim.fade_out);
		mainFrame.startAnimation(fadeOut);
		
		tv = (TextView) findViewById(R.id.textView4);
		contact = (ImageView) findViewById(R.id.imageView3);
		sett = (ImageView) findViewById(R.id.imageView5);
		about = (ImageView) findViewById(R.id.imageView2);
		home = (ImageView) findViewById(R.id.imageView7);

		// The leading newline and tab put the notice on its own line, indented. The " \n" in the
		// middle breaks the text before the contact sentence.
		tv.setText("\n	No part of this app or any of its contents not be reproduced, copied, modified or adapted, without the prior written consent of the institution, unless otherwise indicated.For any other information,"+" \n" +  "	please contact the administator at the email info@school.example");
		
		// click listener for home button
		home.setOnClickListener(new OnClickListener() {
			// Unlike the home button on the contact and timetable screens, no
			// overridePendingTransition follows here, so the platform's default transition is
			// used.
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						Home.class);
				startActivity(i);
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
}
