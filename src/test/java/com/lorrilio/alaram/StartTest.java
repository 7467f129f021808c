/*
 * Launches the app from its launcher screen and checks three things: the splash shows the app
 * name, after two seconds the device list is alone on the stack, and an empty Devices table exists
 * in DB.db under the files directory.
 */
package com.lorrilio.alaram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherShowsSplashThenOpensDeviceListWithDevicesTable() throws Exception {
		Screens s = new Screens();
		s.launchSplash();
		assertEquals(Screens.app().getString(R.string.app_name), s.text("title"));
		s.idle(2000);
		assertTrue(s.top() instanceof mainactivity);
		// One screen on the stack means the splash finished rather than staying below the list.
		assertEquals(1, s.stackSize());
		File db = new File(Screens.app().getFilesDir(), "DB.db");
		try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
			assertEquals(0, d.rawQuery("SELECT name, phone, pass FROM Devices", null).getCount());
		}
	}
}
