/*
 * Checks how the contacts screen handles SMS_RECEIVED broadcasts. contacts() opens the screen for
 * device 0911 and confirms that its label shows the title. A message from the device's phone
 * carrying two bodies leaves the last body in the label. A broadcast without pdus, one from
 * another number, or one that arrives while the screen is paused leaves the title.
 */
package com.lorrilio.alaram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {
	private static final String TITLE = "\u0645\u062e\u0627\u0637\u0628\u06cc\u0646";

	private static Screens contacts() throws Exception {
		Screens s = new Screens().openDevice("Home", "0911", "1234").click("ib3");
		assertTrue(s.top() instanceof devicecontacts);
		assertEquals(TITLE, s.text("label1"));
		return s;
	}

	@Test
	public void eachBodyFromTheDeviceShowsOnTheContactsScreen() throws Exception {
		Screens s = contacts();
		s.receive("0911", "first", "\u0648\u0636\u0639\u06cc\u062a: \u0641\u0639\u0627\u0644");
		assertEquals("\u0648\u0636\u0639\u06cc\u062a: \u0641\u0639\u0627\u0644", s.text("label1"));
	}

	@Test
	public void noPdusAnotherSenderOrAPausedScreenHandsNothingOn() throws Exception {
		Screens s = contacts();
		Screens.app().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED"));
		s.idle(100);
		assertEquals(TITLE, s.text("label1"));
		s.receive("0912", "foreign");
		assertEquals(TITLE, s.text("label1"));
		// The pause goes through the controller rather than by opening another screen. After
		// resume the label must still show the title, so the late message is not replayed.
		s.controller().pause();
		s.receive("0911", "late");
		s.controller().resume();
		s.idle(100);
		assertEquals(TITLE, s.text("label1"));
	}
}
