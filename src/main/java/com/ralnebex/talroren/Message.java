/*
 * Lets the user type a phone number and a message, and on the button press sends the message as
 * one SMS through the default SmsManager, then confirms with a toast. The fields are looked up in
 * onCreate after setContentView, so the click listener reads views that already exist in the
 * inflated layout.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Sends a text message to the number typed in the first field.
 */
public class Message extends Activity {

	private EditText number;
	private EditText text;
	private Button send;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);

		number = (EditText) findViewById(R.id.editText1);
		text = (EditText) findViewById(R.id.editText2);
		send = (Button) findViewById(R.id.button1);

		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String phoneNo = number.getText().toString();
				String sms = text.getText().toString();
				// Both fields must be non-empty, so whitespace-only input passes this check and is
				// sent as typed.
				if (phoneNo.length() > 0 && sms.length() > 0) {
					// The service centre and the sent and delivery intents are all null, so the
					// toast that follows reports only that the call returned, not that the message
					// arrived.
					SmsManager.getDefault().sendTextMessage(phoneNo, null, sms, null, null);
					Toast.makeText(getApplicationContext(), "Message sent", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getApplicationContext(), "Please enter both the number and the message",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
