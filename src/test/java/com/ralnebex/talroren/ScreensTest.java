/*
 * Robolectric tests that write rows straight into Database, open each data screen, and read what
 * its list adapter, labels and arrows show. open idles the main looper so that posted loading has
 * finished before anything is read. row binds a list row fresh from the adapter, rows counts the
 * rows and treats a missing adapter as zero, and arrow reports which drawable an arrow shows.
 * Tests on screens that filter by the current month build their dates from LocalDate.now(), so
 * they hold on whatever day they run.
 */
package com.ralnebex.talroren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnebex.database.Database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/** The screens that show the stored data, each opened as its tile opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * The rows written through this instance are what the screens opened in the same test read.
	 */
	private final Database db = new Database(RuntimeEnvironment.getApplication());

	private static <T extends Activity> T open(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().visible().get();
		// Runs the work that setup posted, such as filling the list, before the test reads any
		// views.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Row i of the screen's list, as its adapter binds it. */
	private static View row(Activity activity, int i) {
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		// A null convertView forces a fresh bind, whatever the ListView has itself laid out.
		return list.getAdapter().getView(i, null, list);
	}

	private static int rows(Activity activity) {
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.listView1)).getAdapter();
		// A screen that found no rows may never set an adapter, and that counts as 0 rows.
		return adapter == null ? 0 : adapter.getCount();
	}

	private static int arrow(Activity activity) {
		View arrow = activity.findViewById(R.id.imageView8);
		// 0 when the arrow is hidden. Otherwise it is the resource id the arrow's background was
		// made from, such as R.drawable.move_down.
		return arrow.getVisibility() == View.VISIBLE ? shadowOf(arrow.getBackground()).getCreatedFromResId() : 0;
	}

	/** Mmm-yyyy as the screens write it: June and July in full. */
	private static String monthYear(LocalDate date) {
		String month = date.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
		// English short month names, except June and July, which the screens spell in full:
		// 2026-06-01 gives June-2026 and 2026-12-01 gives Dec-2026.
		return (month.equals("Jun") ? "June" : month.equals("Jul") ? "July" : month) + "-" + date.getYear();
	}

	@Test
	public void newsListsEachTextWithDayAndWeekdayAndTheArrowJumps() {
		// Twenty November rows (days 10 to 29) plus one December row. All 21 must be listed, the
		// header must read Dec-2026, and the December row must be last, at index 20.
		for (int i = 10; i < 30; i++) {
			db.addNewsAndEvents("news " + i, "2026-11-" + i);
		}
		db.addNewsAndEvents("quiz", "2026-12-05");
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		NewsAndEvents news = open(NewsAndEvents.class);
		assertEquals(21, rows(news));
		assertEquals("Dec-2026", text(news.getWindow().getDecorView(), R.id.textView2));
		View quiz = row(news, 20);
		assertEquals("quiz", text(quiz, R.id.textView2));
		assertEquals("5", text(quiz, R.id.textView1));
		// 2026-12-05 is a Saturday. The row shows the day number without padding and the weekday
		// in full.
		assertEquals("Saturday", text(quiz, R.id.textView3));

		// The arrow starts pointing down. One click must turn it up, and a second click must bring
		// the list back to position 0 with the down arrow again.
		assertEquals(R.drawable.move_down, arrow(news));
		news.findViewById(R.id.imageView8).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(R.drawable.move_up, arrow(news));
		news.findViewById(R.id.imageView8).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(0, ((ListView) news.findViewById(R.id.listView1)).getFirstVisiblePosition());
		assertEquals(R.drawable.move_down, arrow(news));
	}

	@Test
	public void calendarListsThisMonthAndReadOpensAllEvents() {
		LocalDate first = LocalDate.now().withDayOfMonth(1);
		// One row this month, one last month and one with an empty date. Only the first may be
		// listed on the calendar screen.
		db.addEvents("this month", first.toString());
		db.addEvents("last month", first.minusMonths(1).toString());
		db.addEvents("no date", "");
		CalendarActivity calendar = open(CalendarActivity.class);
		assertEquals(monthYear(first), text(calendar.getWindow().getDecorView(), R.id.textView2));
		assertEquals(1, rows(calendar));
		View row = row(calendar, 0);
		assertEquals("this month", text(row, R.id.textView2));
		assertEquals("1", text(row, R.id.textView1));
		// The weekday comes out short and upper case, for example MON, and each row repeats the
		// month-year label.
		assertEquals(first.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(),
				text(row, R.id.textView4));
		assertEquals(monthYear(first), text(row, R.id.textView3));

		calendar.findViewById(R.id.imageView9).performClick();
		assertEquals(CalendarDetails.class.getName(),
				shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());

		// The details screen lists every row whatever its date: "last month" first, then "no
		// date", whose day cell is blank.
		CalendarDetails details = open(CalendarDetails.class);
		assertEquals(3, rows(details));
		assertEquals("last month", text(row(details, 0), R.id.textView2));
		assertEquals("no date", text(row(details, 1), R.id.textView2));
		assertEquals("", text(row(details, 1), R.id.textView1));
		// imageView11 on the details screen leads back to CalendarActivity.
		details.findViewById(R.id.imageView11).performClick();
		assertEquals(CalendarActivity.class.getName(),
				shadowOf(details).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Adds one day of nine subjects, s[0..8], and nine teachers, s[9..17]. The first subject is
	 * prefixed with the class name and the others with prefix, so for VI-A Monday: "VI-A sub1",
	 * "A-mon sub2" … "A-mon sub9" and "A-mon teacher1" … "A-mon teacher9".
	 */
	private void addDay(String classname, String teacher, String day, String prefix) {
		String[] s = new String[18];
		for (int i = 0; i < 9; i++) {
			s[i] = (i == 0 ? classname : prefix) + " sub" + (i + 1);
			s[i + 9] = prefix + " teacher" + (i + 1);
		}
		db.addTimeTable(classname, teacher, day, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10],
				s[11], s[12], s[13], s[14], s[15], s[16], s[17]);
	}

	@Test
	public void timeTableFillsGridLabelsAndTeachersOfTheSelectedClass() {
		db.addClassNameList("VI-A", "6A");
		db.addClassNameList("VII-B", "7B");
		addDay("VI-A", "Mrs. Rani", "Monday", "A-mon");
		addDay("VI-A", "Mrs. Rani", "Friday", "A-fri");
		addDay("VII-B", "Mr. Kumar", "Monday", "B-mon");
		TimeTable table = open(TimeTable.class);
		// The first class in the spinner is shown when the screen opens.
		assertEquals("Class : VI-A", text(table.getWindow().getDecorView(), R.id.textView11));
		// On opening, the label has no space after the colon. After a spinner change it has one,
		// and the test asserts both forms.
		assertEquals("Class Teacher :Mrs. Rani", ((TextView) table.findViewById(R.id.textView12)).getText());
		// textView3x is the Monday row: 31 holds the day label and 32 to 310 the nine periods.
		// textView7x is the Friday row, so 710 is Friday's ninth period.
		assertEquals("Mon", ((TextView) table.findViewById(R.id.textView31)).getText());
		assertEquals("VI-A sub1", ((TextView) table.findViewById(R.id.textView32)).getText());
		assertEquals("A-mon sub9", ((TextView) table.findViewById(R.id.textView310)).getText());
		assertEquals("A-fri sub9", ((TextView) table.findViewById(R.id.textView710)).getText());
		// The list holds one teacher row per period per stored day: 2 days × 9 = 18. Row 9 is the
		// first Friday row.
		assertEquals(18, rows(table));
		assertEquals("VI-A sub1", text(row(table, 9), R.id.textView1));
		assertEquals("A-fri teacher1", text(row(table, 9), R.id.textView2));

		((Spinner) table.findViewById(R.id.spinner1)).setSelection(1);
		// Idles so the spinner's selection listener runs and reloads the grid and list for VII-B.
		ShadowLooper.idleMainLooper();
		assertEquals("Class : VII-B", ((TextView) table.findViewById(R.id.textView11)).getText());
		assertEquals("Class Teacher : Mr. Kumar", ((TextView) table.findViewById(R.id.textView12)).getText());
		assertEquals("B-mon sub4", ((TextView) table.findViewById(R.id.textView35)).getText());
		// Friday's cells must be cleared, because VII-B has only a Monday.
		assertEquals("", ((TextView) table.findViewById(R.id.textView710)).getText());
		assertEquals(9, rows(table));
		assertEquals("B-mon teacher9", text(row(table, 8), R.id.textView2));
	}

	@Test
	public void examTimeTableListsThisMonthsExamsOfTheSelectedClass() {
		// Day 9 of the current month, so that the exams fall in the month the screen shows.
		LocalDate day = LocalDate.now().withDayOfMonth(9);
		db.addClassNameList("VI-A", "6A");
		db.addClassNameList("VII-B", "7B");
		db.addExamTimeTable("Half Yearly", day.toString(), "14:05:00", "Maths", "VI-A");
		db.addExamTimeTable("Half Yearly", day.minusMonths(1).toString(), "09:00:00", "Old", "VI-A");
		db.addExamTimeTable("Half Yearly", day.toString(), "10:30", "Drawing", "VI-A");
		db.addExamTimeTable("Unit Test", day.toString(), "09:30:00", "Science", "VII-B");
		ExamTimeTable exams = open(ExamTimeTable.class);
		assertEquals("Half Yearly", text(exams.getWindow().getDecorView(), R.id.textView2));
		// Only VI-A's exams in this month are listed: Maths and Drawing. "Old" is from last month,
		// and Science belongs to VII-B.
		assertEquals(2, rows(exams));
		View drawing = row(exams, 1);
		assertEquals("Drawing", text(drawing, R.id.textView2));
		// Drawing's time "10:30" has no seconds, and the test expects both its date cell and its
		// time cell to be blank.
		assertEquals("", text(drawing, R.id.textView3) + text(drawing, R.id.textView4));
		View row = row(exams, 0);
		assertEquals("Maths", text(row, R.id.textView2));
		// The date shows as d-MON-yy in upper case, with June in full. For example, 2026-12-09
		// gives 9-DEC-26, since 2026 % 100 = 26.
		assertEquals("9-" + day.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase()
				.replace("JUN", "JUNE") + "-" + (day.getYear() % 100), text(row, R.id.textView3));
		// On the first load, 14:05:00 shows as "2:05 PM". After the spinner change, 09:30:00 shows
		// as "09:30 AM", so the test asserts both forms of the hour.
		assertEquals("2:05 PM", text(row, R.id.textView4));

		((Spinner) exams.findViewById(R.id.spinner1)).setSelection(1);
		ShadowLooper.idleMainLooper();
		// The header follows the exam name of the selected class.
		assertEquals("Unit Test", ((TextView) exams.findViewById(R.id.textView2)).getText());
		assertEquals("09:30 AM", text(row(exams, 0), R.id.textView4));
	}

	@Test
	public void holidayArrowsLoadThePreviousAndNextMonthAcrossTheYear() {
		db.addHolidayList("Diwali", "2026-11-08");
		db.addHolidayList("Christmas", "2026-12-25");
		db.addHolidayList("New Year", "2027-01-01");
		Holidays holidays = open(Holidays.class);
		TextView label = (TextView) holidays.findViewById(R.id.textView2);
		// On opening, the label shows Jan-2027, the month of the latest row, and all three rows
		// are listed. The arrows then show one month at a time.
		assertEquals("Jan-2027", label.getText());
		assertEquals(3, rows(holidays));

		View left = holidays.findViewById(R.id.imageView6);
		View right = holidays.findViewById(R.id.imageView8);
		// The left arrow steps back across the year boundary: Jan-2027, then Dec-2026, then
		// Nov-2026.
		left.performClick();
		assertEquals("Dec-2026", label.getText());
		assertEquals("Christmas", text(row(holidays, 0), R.id.textView2));
		// 2026-12-25 is a Friday, and the weekday is written in full.
		assertEquals("Friday", text(row(holidays, 0), R.id.textView3));
		left.performClick();
		assertEquals("Nov-2026", label.getText());
		assertEquals("Diwali", text(row(holidays, 0), R.id.textView2));
		right.performClick();
		right.performClick();
		assertEquals("Jan-2027", label.getText());
		assertEquals("New Year", text(row(holidays, 0), R.id.textView2));
		// Stepping past the last stored month still moves the label, to Feb-2027, and leaves the
		// list empty.
		right.performClick();
		assertEquals("Feb-2027", label.getText());
		assertEquals(0, rows(holidays));
	}

	@Test
	public void emptyDatabaseOpensEveryScreenWithAnEmptyList() {
		// With the tables empty, each screen must open with no rows and must still show its
		// relative layout.
		Class<?>[] screens = { NewsAndEvents.class, CalendarActivity.class, CalendarDetails.class, TimeTable.class,
				ExamTimeTable.class, Holidays.class };
		for (Class<?> screen : screens) {
			Activity activity = open(screen.asSubclass(Activity.class));
			assertEquals(screen.getSimpleName(), 0, rows(activity));
			assertTrue(activity.findViewById(R.id.relative).isShown());
		}
	}
}
