/*
 * Robolectric tests of the Contact screen's call, mail and message actions, the fixed texts on
 * About and Help, the time picker screen, and the footer icons on the data screens. Each test
 * builds its activities on their own. next removes one intent per call from Robolectric's queue of
 * started activities, so each assertion sees only the intent its own click produced.
 */
package com.ralnebex.talroren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Contact's buttons, the fixed-text screens, the time picker and every screen's footer. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void contactCallsMailsAndOpensMessage() {
		Contact contact = Robolectric.buildActivity(Contact.class).setup().visible().get();
		// The school name and the e-mail address must come from the layout texts.
		assertTrue(((TextView) contact.findViewById(R.id.textView3)).getText().toString().startsWith("THE EXAMPLE SCHOOL"));
		assertTrue(((TextView) contact.findViewById(R.id.textView9)).getText().toString().contains("office@school.example"));

		contact.findViewById(R.id.imageView6).performClick();
		// The phone icon opens an item list. Choosing index 1 must produce a direct ACTION_CALL
		// with a tel: URI holding that number.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent call = next(contact);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+91 000 0000002", call.getData().toString());

		contact.findViewById(R.id.imageView9).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent chooser = next(contact);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail intent arrives wrapped in a chooser, so the ACTION_SEND intent and its
		// recipient array are read from EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "office@school.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		contact.findViewById(R.id.imageView8).performClick();
		// The message icon opens Message directly, with no dialog in between.
		assertEquals(Message.class.getName(), next(contact).getComponent().getClassName());
	}

	@Test
	public void aboutAndHelpShowTheirTexts() {
		Activity about = Robolectric.buildActivity(AboutSchool.class).setup().get();
		assertTrue(((TextView) about.findViewById(R.id.textView2)).getText().toString().contains("started with 64 children"));
		Activity help = Robolectric.buildActivity(Help.class).setup().get();
		assertTrue(((TextView) help.findViewById(R.id.textView4)).getText().toString().contains("info@school.example"));
	}

	@Test
	public void pickerShowsItsTimePicker() {
		Activity picker = Robolectric.buildActivity(PickerActivity.class).setup().visible().get();
		assertTrue(picker.findViewById(R.id.timePicker1) instanceof TimePicker);
	}

	@Test
	public void everyFooterIconOpensItsScreen() {
		// icons[i] must start targets[i], so these two arrays stay parallel.
		int[] icons = { R.id.imageView7, R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView2 };
		Class<?>[] targets = { Home.class, Contact.class, Help.class, Settings.class, AboutSchool.class };
		// Each of these screens must carry the full footer, minus the icon for itself. Settings is
		// only a target here and is never tested as a screen.
		Class<?>[] screens = { NewsAndEvents.class, CalendarActivity.class, CalendarDetails.class, TimeTable.class,
				ExamTimeTable.class, Holidays.class, Contact.class, AboutSchool.class, Help.class };
		for (Class<?> screen : screens) {
			// Only setup, not visible: clicks on views found by id work without layout.
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			for (int i = 0; i < icons.length; i++) {
				if (targets[i] == screen) {
					continue; // a screen has no icon of its own
				}
				activity.findViewById(icons[i]).performClick();
				// The screen's simple name is the failure message, so a failure names the screen
				// whose footer broke.
				assertEquals(screen.getSimpleName(), targets[i].getName(), next(activity).getComponent().getClassName());
			}
		}
	}
}
