/*
 * Tests relay commands from a device's relay screen, which relays() reaches by adding a device
 * with password 1234 and clicking the first menu button. A confirmed command sends the password
 * followed by the command to the device's phone. A declined answer, an empty minute count, or a
 * count above 9999 sends nothing. Refusing the SMS permission shows an error whose positive button
 * ends the process.
 */
package com.lorrilio.alaram;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.robolectric.shadows.ShadowProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelayTest {
	private static Screens relays() throws Exception {
		return new Screens().openDevice("Home", "0911", "1234").click("ib1");
	}

	@Test
	public void confirmedCommandSendsPasswordAndCommandToTheDevice() throws Exception {
		// Granted first, so that the confirmed command sends at once instead of asking for
		// permission.
		Screens.grantSms();
		relays().click("r1o").answer(BUTTON_POSITIVE);
		assertEquals("0911", Screens.sent().getDestinationAddress());
		// The text is the password 1234 followed directly by the command o1, with no separator.
		assertEquals("1234o1", Screens.sent().getText());
	}

	@Test
	public void onlyConfirmedAnswersAndMinutesUpTo9999Send() throws Exception {
		Screens.grantSms();
		Screens s = relays().click("r1o").answer(BUTTON_NEGATIVE);
		assertNull(Screens.sent());
		// input clicks r2tt and answers its prompt with the given text. An empty entry only shows
		// a message.
		s.input("r2tt", "", BUTTON_POSITIVE);
		assertEquals("\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u0639\u062f\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Screens.message());
		s.input("r2tt", "10000", BUTTON_POSITIVE);
		assertEquals("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0632\u0645\u0627\u0646 9999 \u062f\u0642\u06cc\u0642\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f.", Screens.message());
		assertNull(Screens.sent());
		s.input("r2tt", "30", BUTTON_POSITIVE);
		// For 30 minutes the text adds t30 after the relay command o2.
		assertEquals("1234o2t30", Screens.sent().getText());
	}

	@Test
	public void refusedPermissionShowsErrorAndEndsTheApp() throws Exception {
		// Without grantSms the confirmed command asks for SEND_SMS, and permission(false) answers
		// that request as refused.
		Screens s = relays().click("r1o").answer(BUTTON_POSITIVE).permission(false);
		assertTrue(Screens.message().startsWith("\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u062f\u0648\u0646 \u0627\u062c\u0627\u0632\u0647 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9"));
		s.answer(BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertNull(Screens.sent());
	}
}
