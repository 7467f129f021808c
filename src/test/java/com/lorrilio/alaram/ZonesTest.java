/*
 * Opens a device's zone screen from its second menu button and checks the header. Cancelling one
 * zone command's confirmation sends nothing, while confirming another sends the password and zone
 * command to the device's phone.
 */
package com.lorrilio.alaram;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZonesTest {
	@Test
	public void confirmedZoneCommandSendsAndCancelSendsNothing() throws Exception {
		Screens.grantSms();
		Screens s = new Screens().openDevice("Home", "0911", "1234").click("ib2");
		assertEquals("\u0645\u062f\u06cc\u0631\u06cc\u062a \u0632\u0648\u0646 Home", s.text("dev_name"));
		// BUTTON_NEUTRAL is where Msgbox.buttons puts the cancel text.
		s.click("z4ding").answer(BUTTON_NEUTRAL);
		assertNull(Screens.sent());
		s.click("z2open").answer(BUTTON_POSITIVE);
		assertEquals("0911", Screens.sent().getDestinationAddress());
		assertEquals("1234Z212", Screens.sent().getText());
	}
}
