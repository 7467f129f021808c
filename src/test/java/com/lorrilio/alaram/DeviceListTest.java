/*
 * Drives the device list through Screens. Two added devices fill the first two tiles in order, and
 * clicking an empty tile stays on the list. A filled tile opens deviceactivity and hands its phone
 * to the other device screens. A save that leaves the phone field blank shows a message and stores
 * nothing.
 */
package com.lorrilio.alaram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
	@Test
	public void addedDevicesShowOnTilesAndATileOpensItsDevice() throws Exception {
		Screens s = new Screens().launch().add("Home", "0911", "11").add("Shop", "0922", "22");
		assertTrue(s.top() instanceof mainactivity);
		assertEquals("Home", s.text("m1"));
		assertEquals("Shop", s.text("m2"));
		assertEquals("", s.text("m3"));
		s.click("m3");
		assertTrue(s.top() instanceof mainactivity);
		s.click("m2");
		assertTrue(s.top() instanceof deviceactivity);
		// Opening the second tile must leave its phone, not the first tile's, in all four screens'
		// _device_phone fields.
		for (String phone : new String[] {deviceactivity._device_phone, relayactivity._device_phone, zonesactivity._device_phone, devicecontacts._device_phone})
			assertEquals("0922", phone);
	}

	@Test
	public void saveWithAnEmptyFieldShowsMessageAndStoresNothing() throws Exception {
		Screens s = new Screens().launch().click("new_device");
		s.type("txt_name", "Home");
		s.type("txt_pass", "11");
		s.click("btn_save");
		assertTrue(s.top() instanceof setting);
		assertEquals("\u0644\u0637\u0641\u0627\u064b \u0647\u0645\u0647 \u0645\u0648\u0627\u0631\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Screens.message());
		// Finishing setting by hand and idling lets Screens pop it and resume the list, whose
		// first tile must still be empty.
		s.top().finish();
		s.idle(100);
		assertTrue(s.top() instanceof mainactivity);
		assertEquals("", s.text("m1"));
	}
}
