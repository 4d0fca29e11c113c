/*
 * Robolectric tests of the reminder chain. On Settings, item 1 stores a time and item 0 starts or
 * stops MyService. MyService schedules daily alarms for today's events and holidays, and when one
 * fires, AlarmActivity (a broadcast receiver) shows a toast and posts a notification. The test
 * controls "now" by moving the JVM's default time zone, which the service's Calendar reads.
 * restoreZone resets the zone after every test, so later tests see the real one.
 */
package com.ralnebex.talroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.ralnebex.database.Database;
import com.talroren.service.AlarmActivity;
import com.talroren.service.MyService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/** Settings starts the reminder service, the service sets today's alarms, the alarms notify. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Clicks row position by binding a fresh view for it, then idles the main looper so the work
	 * the click posts has run before the caller asserts. That work includes a dialog or a service
	 * start.
	 */
	private static void tap(Settings settings, int position) {
		ListView list = settings.getListView();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
		ShadowLooper.idleMainLooper();
	}

	/** Moves the default time zone by offset minutes from UTC; the service's Calendar reads it. */
	private static void zone(int offset) {
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(null);
	}

	/**
	 * Epoch milliseconds of hour:minute today in the current default zone, for comparison with
	 * alarm trigger times.
	 */
	private static long today(int hour, int minute) {
		return LocalDate.now().atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	@Test
	public void settingsStartsTheServiceWhoseAlarmsNotify() throws Exception {
		// Minutes since UTC midnight are currentTimeMillis / 60000 mod 1440, and the offset that
		// makes local time 03:00 is 180 minus that, mod 1440. For example, at 10:00 UTC (600):
		// floorMod(-420, 1440) = 1020.
		int offset = Math.floorMod(3 * 60 - (int) (System.currentTimeMillis() / 60000 % 1440), 1440);
		// Offsets above 12 hours are folded to the negative side, so 1020 becomes -420 (UTC-7,
		// where 10:00 UTC is 03:00), and the zone stays within ±12 hours.
		offset = offset > 720 ? offset - 1440 : offset;
		zone(offset); // it is 03:00 here, before both alarm times
		// Read after the zone change, so that "today" is the date in the shifted zone.
		String today = LocalDate.now().toString();
		Database db = new Database(app);
		db.addEvents("Sports Day", today);
		db.addEvents("Art Fair", today);
		db.addHolidayList("Founders Day", today);
		db.addHolidayList("Harvest Day", today);

		Settings settings = Robolectric.buildActivity(Settings.class).setup().visible().get();
		// Item 1 opens the time picker dialog.
		tap(settings, 1);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// 08:15 becomes the time for event alarms. Holiday alarms are expected at a fixed 07:00.
		picker.updateTime(8, 15);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("Time is=8:15", ShadowToast.getTextOfLatestToast());
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// The chosen time is stored as two ints, PREF_HOUR and PREF_MIN: 8 × 60 + 15 = 495.
		assertEquals(8 * 60 + 15, prefs.getInt("PREF_HOUR", 0) * 60 + prefs.getInt("PREF_MIN", 0));

		tap(settings, 0);
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(MyService.class.getName(), start.getComponent().getClassName());
		// Robolectric records the start but doesn't run the service, so the service is built from
		// the captured intent and given create and then startCommand with start id 1.
		ServiceController<MyService> service = Robolectric.buildService(MyService.class, start).create().startCommand(0, 1);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE));
		// The alarms may appear only after startCommand returns, so this polls up to 100 × 50 ms =
		// 5 s until four are set.
		for (int i = 0; i < 100 && alarms.getScheduledAlarms().size() < 4; i++) {
			Thread.sleep(50);
		}
		service.destroy();
		List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
		assertEquals(4, set.size());
		Set<String> texts = new HashSet<>();
		ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));
		for (ShadowAlarmManager.ScheduledAlarm alarm : set) {
			Intent fired = shadowOf(alarm.operation).getSavedIntent();
			boolean event = "News/Events".equals(fired.getStringExtra("title"));
			// The trigger time is floored to the minute before the comparison: 08:15 for events
			// and 07:00 for holidays.
			assertEquals(event ? today(8, 15) : today(7, 0), alarm.getTriggerAtMs() / 60000 * 60000);
			assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
			texts.add(fired.getStringExtra("text"));

			// Fires the PendingIntent as the alarm would. The receiver must show the row's text as
			// a toast and post notification 1 for events or 2 for holidays, and tapping that
			// notification must open CalendarActivity or Holidays.
			alarm.operation.send();
			ShadowLooper.idleMainLooper();
			assertEquals(fired.getStringExtra("text"), ShadowToast.getTextOfLatestToast());
			Notification posted = notifications.getNotification(event ? 1 : 2);
			assertEquals(event ? "News/Events" : "Holiday", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
			PendingIntent opens = posted.contentIntent;
			assertEquals((event ? CalendarActivity.class : Holidays.class).getName(),
					shadowOf(opens).getSavedIntent().getComponent().getClassName());
		}
		// Two events and two holidays on today's date must give exactly one alarm each.
		assertEquals(new HashSet<>(Arrays.asList("Sports Day", "Art Fair", "Founders Day", "Harvest Day")), texts);

		zone(offset + 6 * 60); // the same day at 09:00: both alarm times have passed
		// A second run, with start id 2, at 09:00. It must leave no scheduled alarms, since both
		// times have already passed today. The polling waits up to 5 s for the old ones to go.
		ServiceController<MyService> later = Robolectric.buildService(MyService.class, start).create().startCommand(0, 2);
		for (int i = 0; i < 100 && !alarms.getScheduledAlarms().isEmpty(); i++) {
			Thread.sleep(50);
		}
		later.destroy();
		assertEquals(0, alarms.getScheduledAlarms().size());

		// A second tap on item 0 must stop the service.
		tap(settings, 0);
		assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void anyOtherTitleOnlyToasts() {
		// A title that the receiver doesn't map to a notification. It must still show the text as
		// a toast but post nothing.
		Intent intent = new Intent(app, AlarmActivity.class).putExtra("title", "Other").putExtra("text", "just a toast");
		app.sendBroadcast(intent);
		ShadowLooper.idleMainLooper();
		assertEquals("just a toast", ShadowToast.getTextOfLatestToast());
		assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).size());
	}
}
