package com.talroren.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.widget.Toast;

import com.ralnebex.database.Database;
import com.ralnebex.talroren.Settings;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each hour, reads today's calendar events and holidays from the database and sets alarms that
 * fire AlarmActivity.
 */
public class MyService extends Service {
	int counter = 0;
	Settings sett;
	/**
	 * One hour: 1000 ms × 60 × 60 = 3,600,000 ms.
	 */
	static final int UPDATE_INTERVAL = 1000 * 60 * 60;
	private Timer timer = new Timer();

	@Override
	public IBinder onBind(Intent intent) {
		return null;

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		Toast.makeText(this, "Starting the Service", Toast.LENGTH_SHORT).show();
		// We want this service to continue running until it is explicitly
		// stopped, so return sticky.
		doSomethingRepeatedly();
		return START_STICKY;
	}

	private void doSomethingRepeatedly() {
		// A repeated start replaces the hourly task instead of adding another.
		timer.cancel();
		timer = new Timer();
		// A delay of 0 runs the first pass at once, then every UPDATE_INTERVAL.
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				Calendar c = Calendar.getInstance();
				// Calendar.MONTH is zero-based, so 1 is added; March becomes "3".
				String month = String.valueOf(c.get(Calendar.MONTH) + 1);
				String year = String.valueOf(c.get(Calendar.YEAR));
				String day = String.format("%02d", c.get(Calendar.DAY_OF_MONTH));
				String months;
				// Builds the year-month-day key for the database queries. A one-digit month gets a
				// leading zero, so 1 becomes "01" and 3 "03", and the day is padded to two digits
				// as well, matching strftime('%Y-%m-%d').
				if (month.length() == 1) {
					months = year + "-" + "0" + month + "-"
							+ day;
					loadCalender(months);
					loadHolidays(months);
				} else {
					months = year + "-" + month + "-" + day;
					loadCalender(months);
					loadHolidays(months);
				}
			}
		}, 0, UPDATE_INTERVAL);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops all scheduled passes. A cancelled Timer cannot schedule again.
		if (timer != null) {
			timer.cancel();
		}

		Toast.makeText(this, "Stopping the Service", Toast.LENGTH_SHORT).show();
	}

	/* schedule AlarmActivity to be called at the given date, repeating daily */

	public void set_alarm(int year, int month, int day, String title,
			String text) {

		Calendar cal = Calendar.getInstance();
		// Calendar alarms fire at the time stored in Settings.hour and Settings.min. Holiday
		// alarms use a fixed 07:00 instead.
		int hour = Settings.hour;
		int min = Settings.min;
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, min);
		Intent intent = new Intent(getApplicationContext(), AlarmActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("text", text);

		// Extras do not count when intents are matched, so the request code comes from the title
		// and text: each event keeps its own alarm, and the next hourly pass updates the same one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				getApplicationContext(), (title + text).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

		AlarmManager alarmManager = (AlarmManager) getApplicationContext()
				.getSystemService(Context.ALARM_SERVICE);

		// Clears the earlier schedule before the new trigger time is set.
		alarmManager.cancel(pendingIntent);

		// RTC_WAKEUP wakes the device at the wall-clock time, set to repeat daily. Once that time
		// has passed, a pass only cancels the alarm, since a past trigger would fire at once.
		if (cal.getTimeInMillis() > System.currentTimeMillis()) {
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
					cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
					pendingIntent);
		}
	}

	public void loadCalender(String month) {
		try {
			Database db = new Database(getApplicationContext());

			Cursor cursor_cal = db.getSelectedCalenderDetails(month);
			if (cursor_cal.getCount() != 0) {
				if (cursor_cal.moveToFirst()) {
					do {

						String text = cursor_cal.getString(cursor_cal
								.getColumnIndex("event"));

						String title = "News/Events";
						String dates = cursor_cal.getString(cursor_cal
								.getColumnIndex("date"));
						// The date column must be yyyy-MM-dd: characters 0–3 are the year, 5–6 the
						// month and 8 onward the day. For example, "YYYY-07-09" gives month 7, day
						// 9.
						String yr = dates.substring(0, 4);
						int year = Integer.parseInt(yr);

						String mo = dates.substring(5);
						String mon = mo.substring(0, 2);
						int months = Integer.parseInt(mon);
						String da = dates.substring(8);
						int day = Integer.parseInt(da);

						
						
						set_alarm(year, months, day, title, text);
						System.out.println(dates);
					} while (cursor_cal.moveToNext());
				}

			}

			cursor_cal.close();

		}

		catch (Exception e) {
			// Any failure, including a malformed date, ends this pass. The next hourly run tries
			// again.
			e.printStackTrace();
		}

	}

	public void loadHolidays(String month) {
		try {
			Database db = new Database(getApplicationContext());

			Cursor cursor_holi = db.getSelectHolidayDetails(month);
			if (cursor_holi.getCount() != 0) {
				if (cursor_holi.moveToFirst()) {
					do {

						String text = cursor_holi.getString(cursor_holi
								.getColumnIndex("holiday_list"));
						String title = "Holiday";
						String dates = cursor_holi.getString(cursor_holi
								.getColumnIndex("date"));
						String yr = dates.substring(0, 4);
						int year = Integer.parseInt(yr);

						String mo = dates.substring(5);
						String mon = mo.substring(0, 2);
						int months = Integer.parseInt(mon);
						String da = dates.substring(8);
						int day = Integer.parseInt(da);

						set_alarm_holi(year, months, day, title, text);
						System.out.println(dates);
					} while (cursor_holi.moveToNext());
				}

			}

			cursor_holi.close();

		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void set_alarm_holi(int year, int month, int day, String title,
			String text) {

		Calendar cal = Calendar.getInstance();
		int hour = 7;
		int min = 0;
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, min);
		Intent intent = new Intent(getApplicationContext(), AlarmActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("text", text);

		// The title in the request code keeps holiday alarms apart from calendar alarms, and the
		// text keeps each holiday's own.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				getApplicationContext(), (title + text).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

		AlarmManager alarmManager = (AlarmManager) getApplicationContext()
				.getSystemService(Context.ALARM_SERVICE);

		alarmManager.cancel(pendingIntent);

		if (cal.getTimeInMillis() > System.currentTimeMillis()) {
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
					cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
					pendingIntent);
		}
	}

}
