/*
 * Robolectric tests of the launcher activity, the two home grids, the Database loaders and the
 * Message screen. Before each test, startPortal starts a local HTTP server on a free port that
 * serves stubs/data, and it points JSONParser at that server through the portal.url property.
 * stopPortal stops the server and clears the property, so no test leaks a port or a redirect into
 * the next one. A test that needs other replies stops that server and calls serve again with its
 * own directory.
 */
package com.ralnebex.talroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;


import com.ralnebex.database.Database;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import portal.PortalServer;

/** The launcher's job against the portal's stand-in, the home grids, and Message. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * The tile labels in grid order. LABELS[i] must match SCREENS[i], the activity that tile i
	 * starts, so the two arrays have to stay the same length and order.
	 */
	private static final String[] LABELS = { "News/Events", "Calendar", "TimeTable", "Exam TimeTable",
			"Holidays", "Contact", "Settings", "AboutUs", "Help" };
	private static final Class<?>[] SCREENS = { NewsAndEvents.class, CalendarActivity.class, TimeTable.class,
			ExamTimeTable.class, Holidays.class, Contact.class, Settings.class, AboutSchool.class, Help.class };

	/**
	 * Always the current server: serve overwrites it, and stopPortal stops whichever one was
	 * started last.
	 */
	private HttpServer portal;

	/**
	 * Port 0 lets the OS pick a free port, and the property then carries the actual port, so
	 * parallel or repeated runs don't clash.
	 */
	private void serve(File dataDir) throws Exception {
		portal = PortalServer.start(0, dataDir);
		System.setProperty("portal.url", "http://127.0.0.1:" + portal.getAddress().getPort());
	}

	@Before
	public void startPortal() throws Exception {
		serve(new File("stubs/data"));
	}

	@After
	public void stopPortal() {
		portal.stop(0);
		System.clearProperty("portal.url");
	}

	/**
	 * Returns the row count and closes the cursor, so the checks below don't leave cursors open.
	 */
	private static int count(Cursor cursor) {
		int n = cursor.getCount();
		cursor.close();
		return n;
	}

	@Test
	public void launcherLoadsThePortalDataAfterFiveSeconds() throws Exception {
		// Resolves which activity the manifest exposes as this package's launcher, and expects
		// HomeActivity to be the first match.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.ralnebex.talroren");
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0);
		assertEquals(HomeActivity.class.getName(), launchers.get(0).activityInfo.name);
		Database db = new Database(RuntimeEnvironment.getApplication());
		// A row written before launch. The event count staying at 1 through the first four seconds
		// shows that nothing has loaded yet.
		db.addEvents("stale row", "2000-01-01");

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, main).setup().visible().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Loading..Please Wait..", shadowOf((ProgressDialog) dialog).getMessage().toString());
		// Advances the paused main looper's clock by 4 s. The progress dialog is still up, and the
		// event table must still hold only the earlier row.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		assertEquals(1, count(db.getEventDetails()));

		// One more second makes 5 s in total. The dialog must now be dismissed, and every table
		// must hold the counts that the served files produce.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertFalse(dialog.isShowing());
		assertEquals(4, count(db.getEventDetails()));
		assertEquals(3, count(db.getNewsandEventsList()));
		assertEquals(4, count(db.getHolidayList()));
		assertEquals(2, count(db.getClassNameList()));
		// The filtered queries check that the class names and dates were stored in the form that
		// these filters match.
		assertEquals(5, count(db.getSelectedTimeTable("VII-B")));
		assertEquals(2, count(db.getExamTimeTable("VI-A", "2026-12")));
		// The options menu must inflate and return true, and it must contain a Settings item.
		RoboMenu menu = new RoboMenu(home);
		assertTrue(home.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
		// After loading, the launcher's own grid must behave exactly like Home's.
		assertTilesOpenTheirScreens(home);
	}

	@Test
	public void homeGridOpensEveryScreen() {
		Home home = Robolectric.buildActivity(Home.class).setup().visible().get();
		assertTilesOpenTheirScreens(home);
		GridView grid = (GridView) home.findViewById(R.id.gridView1);
		// Binds position 5 into the view created for position 0. This checks that the adapter
		// rewrites the label on a recycled convertView and doesn't leave "News/Events" in it.
		View recycled = grid.getAdapter().getView(5, grid.getAdapter().getView(0, null, grid), grid);
		assertEquals("Contact", ((TextView) recycled.findViewById(R.id.grid_item_text)).getText().toString());
	}

	/**
	 * Used for both HomeActivity and Home. Each must have a gridView1 with nine tiles in LABELS
	 * order. getChildAt works only because the callers made the activity visible, so the grid has
	 * laid out its children.
	 */
	private static void assertTilesOpenTheirScreens(Activity activity) {
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		assertEquals(9, grid.getAdapter().getCount());
		for (int i = 0; i < 9; i++) {
			TextView label = (TextView) grid.getChildAt(i).findViewById(R.id.grid_item_text);
			assertEquals(LABELS[i], label.getText().toString());
			// Fires the grid's item-click listener for tile i. getNextStartedActivity then removes
			// that intent from the queue, so each pass reads only the intent its own click
			// started.
			grid.performItemClick(grid.getChildAt(i), i, 0);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void loaderKeepsTheRowsBeforeABadReplyAndMissingRepliesLoadNothing() throws Exception {
		// Stops the server started by @Before so that serve can start one on the temp directory.
		// stopPortal then stops the new one.
		portal.stop(0);
		Path dir = Files.createTempDirectory("portal");
		Files.write(dir.resolve("getcalendar.json"),
				"{\"calendar\":[{\"msg\":\"kept\",\"date\":\"2026-12-01\"},{\"msg\":\"no date\"},{\"msg\":\"after\",\"date\":\"2026-12-02\"}]}"
						.getBytes("UTF-8"));
		serve(dir.toFile());
		Database db = new Database(RuntimeEnvironment.getApplication());
		// Calls the loaders directly, without the launcher and its delay.
		db.events();
		db.holidayList();
		Cursor events = db.getEventDetails();
		assertEquals(1, events.getCount());
		events.moveToFirst();
		assertEquals("kept", events.getString(events.getColumnIndex("event")));
		events.close();
		assertEquals(0, count(db.getHolidayList()));
	}

	@Test
	public void messageSendsOnlyWithNumberAndText() {
		Message message = Robolectric.buildActivity(Message.class).setup().get();
		EditText number = (EditText) message.findViewById(R.id.editText1);
		EditText text = (EditText) message.findViewById(R.id.editText2);
		Button send = (Button) message.findViewById(R.id.button1);
		// Robolectric's shadow records the last sendTextMessage call instead of sending anything.
		ShadowSmsManager sms = shadowOf(android.telephony.SmsManager.getDefault());

		number.setText("+91 000 0000004");
		send.performClick();
		// With the text empty, nothing may be sent, and the warning toast must show.
		assertNull(sms.getLastSentTextMessageParams());
		assertEquals("Please enter both the number and the message", ShadowToast.getTextOfLatestToast());

		text.setText("Hello school");
		send.performClick();
		assertEquals("+91 000 0000004", sms.getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("Hello school", sms.getLastSentTextMessageParams().getText());
	}
}
