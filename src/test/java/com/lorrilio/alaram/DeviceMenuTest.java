/*
 * Opens a saved device's menu, checks that it shows the device name, and checks that the first
 * button opens relayactivity, whose header follows a fixed prefix with that name.
 */
package com.lorrilio.alaram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceMenuTest {
	@Test
	public void menuShowsDeviceAndOpensItsRelays() throws Exception {
		Screens s = new Screens().openDevice("Home", "0911", "1234");
		assertEquals("Home", s.text("dev_name"));
		s.click("ib1");
		assertTrue(s.top() instanceof relayactivity);
		assertEquals("\u0645\u062f\u06cc\u0631\u06cc\u062a \u0631\u0644\u0647 Home", s.text("dev_name"));
	}
}
