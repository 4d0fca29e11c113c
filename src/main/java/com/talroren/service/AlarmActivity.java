/*
 * Receives alarm broadcasts that carry "title" and "text" extras and shows the text as a long
 * toast. For the titles "News/Events" and "Holiday" it also posts a notification with sound that
 * opens the calendar or holidays screen. Any other title gets only the toast.
 */
package com.talroren.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ralnebex.talroren.CalendarActivity;
import com.ralnebex.talroren.Holidays;
import com.ralnebex.talroren.R;

public class AlarmActivity extends BroadcastReceiver {
	Context c;
	@Override
	public void onReceive(Context c, Intent i) {
		int icon = R.drawable.ic_launcher;
		long when = System.currentTimeMillis();
		Bundle bundle = i.getExtras();
		String title = bundle.getString("title");
		String text = bundle.getString("text");
		Toast.makeText(c, text, Toast.LENGTH_LONG).show();
		// contentEquals needs an exact match, so any other spelling of the title falls through to
		// the toast alone.
		if (title.contentEquals("News/Events")) {
			NotificationManager notificationManager = (NotificationManager) c
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Intent notificationIntent = new Intent(c, CalendarActivity.class);
			PendingIntent contentIntent = PendingIntent.getActivity(c, 0,
					notificationIntent, 0);
			Notification notification = new Notification(icon, title, when);
			notification.setLatestEventInfo(c, title, text, contentIntent);
			// Assignment rather than |= makes insistent the only flag at this point, and
			// auto-cancel is added after it. The sound repeats until the user opens or clears the
			// notification.
			notification.flags = Notification.FLAG_INSISTENT;
			notification.defaults |= Notification.DEFAULT_SOUND;

			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			// Fixed id 1 means a new event notification replaces the shown one, so at most one is
			// visible.
			notificationManager.notify(1, notification);
		} else if (title.contentEquals("Holiday")) {
			NotificationManager notificationManager = (NotificationManager) c
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Intent notificationIntent = new Intent(c, Holidays.class);
			PendingIntent contentIntent = PendingIntent.getActivity(c, 0,
					notificationIntent, 0);
			Notification notification = new Notification(icon, title, when);
			notification.setLatestEventInfo(c, title, text, contentIntent);
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			// Id 2 keeps holiday notifications apart from event ones; a later holiday replaces the
			// earlier one.
			notificationManager.notify(2, notification);
		}

	}
}
