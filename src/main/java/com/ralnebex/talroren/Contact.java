/*
 * Shows the school's contact screen. onCreate sets the layout, runs the fade_out animation on its
 * root, fills four text views with fixed address, phone, message-service and email text, and
 * attaches a click listener to each image view. The phone and email icons open a one-choice
 * dialog: the tapped index picks an entry from a local array, which becomes either a call intent
 * or a send-mail chooser. The message, home, settings, about and help icons each start another
 * activity of this package. The listeners share nothing but the views looked up in onCreate.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Contact extends Activity {

	// UI variables
	private ImageView imgBtnHome;
	private ImageView imgVwPhone;
	private ImageView imgVwMsg;
	private ImageView imgVwEmail;
	private TextView tvAddress;
	private TextView tvPhone;
	private TextView tvMsg;
	private TextView tvEmail;
	private ImageView sett;
	private ImageView help;
	private ImageView about;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView has to come before every findViewById below, or the lookups return null
		// and the listener calls throw.
		setContentView(R.layout.contact);
		RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.relative);	
		Animation fadeOut = AnimationUtils.loadAnimation(
				this, R.anim.fade_out);
		mainFrame.startAnimation(fadeOut);

		// Get the views
		imgBtnHome = (ImageView) findViewById(R.id.imageView7);
		imgVwPhone = (ImageView) findViewById(R.id.imageView6);
		imgVwMsg = (ImageView) findViewById(R.id.imageView8);
		imgVwEmail = (ImageView) findViewById(R.id.imageView9);
		tvAddress = (TextView) findViewById(R.id.textView3);
		tvPhone = (TextView) findViewById(R.id.textView5);
		tvMsg = (TextView) findViewById(R.id.textView7);
		tvEmail = (TextView) findViewById(R.id.textView9);	
		about = (ImageView) findViewById(R.id.imageView2);
		sett = (ImageView) findViewById(R.id.imageView5);
		help = (ImageView) findViewById(R.id.imageView4);

		// Set contact details

		tvAddress
				.setText("THE EXAMPLE SCHOOL\n(A Unit of Example Foundation) 	\n"
						+ "12A/34 ,Sample Street \n"
						+ "Sample City - 000 000 \n"
						+ "Sample State, Country.");
		// These numbers appear again in the phone dialog's items array, so a change has to be made
		// in both places or the dialog will dial something other than what the screen shows.
		tvPhone
				.setText("Phone No	:+91 000 0000001" + "\n"
						+ "			:+91 000 0000002" + "\n" + "			:+91 000 0000003");
		
		 tvMsg .setText("Dial Message " + "\n"+"Service		:+91 000 0000004");
		tvEmail
				.setText("Email	: info@school.example" + "\n"
						+ "			:office@school.example");
		
		// click listener for phone button
		imgVwPhone.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The dialog lists these strings and passes the tapped position as item (0, 1 or
				// 2). Each case puts "tel:" in front of the matching entry, so tapping the second
				// row (item 1) dials the second number.
				final CharSequence[] items = { "+91 000 0000001", "+91 000 0000002", "+91 000 0000003"};
				AlertDialog.Builder builder = new AlertDialog.Builder(Contact.this);
				builder.setTitle("Make your selection");
				builder.setIcon(R.drawable.call3);
				builder.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
				switch(item)
				{
				case 0:
					// ACTION_CALL places the call at once rather than opening the dialer, which
					// Android allows only when the CALL_PHONE permission is granted; otherwise
					// startActivity throws a SecurityException.
					Intent intent = new Intent(Intent.ACTION_CALL);
					intent.setData(Uri.parse("tel:" + items[0]));
					startActivity(intent);
					break;
				case 1:
					Intent intent1 = new Intent(Intent.ACTION_CALL);
					intent1.setData(Uri.parse("tel:" + items[1]));
					startActivity(intent1);
					break;
				case 2:
					Intent intent2 = new Intent(Intent.ACTION_CALL);
					intent2.setData(Uri.parse("tel:" + items[2]));
					startActivity(intent2);
					break;	
					
					}
				}
				});
				// A list set through setItems closes the dialog after the item listener runs, so
				// no dismiss call is needed.
				AlertDialog alert = builder.create();
				alert.show();
		
			}
		});
		
		// click listener for message button
		imgVwMsg.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent inte = new Intent(getApplicationContext(),
						Message.class);
				startActivity(inte);
			}
		});
		
	
		// click listener for email button
		imgVwEmail.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The index scheme matches the phone dialog: item 0 selects the first address and
				// item 1 the second. EXTRA_EMAIL takes a String[], which is why each address is
				// wrapped in a one-element array.
				final CharSequence[] items = { "info@school.example", "office@school.example" };
				AlertDialog.Builder builder = new AlertDialog.Builder(Contact.this);
				builder.setTitle("Make your selection");
				builder.setIcon(R.drawable.mail_box);
				builder.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
				switch(item)
				{
				case 0:
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("text/plain");
					i.putExtra(android.content.Intent.EXTRA_EMAIL,
					  new String[]{"info@school.example"});
					i.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject of email");
					i.putExtra(android.content.Intent.EXTRA_TEXT, "body of email");
					try {
					  // createChooser lets the user choose among the apps that handle a text/plain
					  // send. If there are none, the ActivityNotFoundException is caught and a
					  // short toast is shown, so the app does not crash.
					  startActivity(Intent.createChooser(i, "Send mail..."));
					} catch (android.content.ActivityNotFoundException ex) {
					 Toast.makeText(Contact.this, "There are no email clients installed.", 
							  Toast.LENGTH_SHORT).show();
					}
					
					break;
				case 1:
					Intent i1 = new Intent(Intent.ACTION_SEND);
					i1.setType("text/plain");
					i1.putExtra(android.content.Intent.EXTRA_EMAIL,
					  new String[]{"office@school.example"});
					i1.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject of email");
					i1.putExtra(android.content.Intent.EXTRA_TEXT, "body of email");
					try {
					  // This case does the same as case 0 with the second address, including the
					  // toast when no mail app is present.
					  startActivity(Intent.createChooser(i1, "Send mail..."));
					} catch (android.content.ActivityNotFoundException ex1) {
					 Toast.makeText(Contact.this, "There are no email clients installed.", 
							  Toast.LENGTH_SHORT).show();
					}

					break;
					}
				}
				});
			
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
			
				
		

		// click listener for home button
		imgBtnHome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent back = new Intent(getApplicationContext(),
						Home.class);
				startActivity(back);
				// overridePendingTransition has to follow startActivity directly, so that the zoom
				// animations replace the default transition for this launch.
				overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

			}
		});

		// click listener for settings button
		sett.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent back = new Intent(getApplicationContext(),
						Settings.class);
				startActivity(back);

			}
		});

		// click listener for about button
		about.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent back = new Intent(
						getApplicationContext(), AboutSchool.class);
				startActivity(back);

			}
		});

		// click listener for help button
		help.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent back = new Intent(getApplicationContext(),
						Help.class);
				startActivity(back);

			}
		});
		
	}
		
}
