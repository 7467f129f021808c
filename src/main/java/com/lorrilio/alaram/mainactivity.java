/*
 * Lists up to four stored devices on tiles m1 to m4 and opens the chosen one. Each resume re-reads
 * the first four Devices rows into the _devices cursor and writes their names on the tiles, and
 * the pause event closes that cursor. A tile click looks up the same cursor row by index and
 * copies its phone into the static _device_phone of four screens. It then starts deviceactivity,
 * so a click relies on the cursor from the latest resume. The lifecycle follows the shared
 * pattern: a per-process BA, a poll for the first layout, then globals, create and resume, with
 * mostCurrent as the live instance.
 */
package com.lorrilio.alaram;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * The device list: four tiles for the stored devices and a button to add one.
 */
public class mainactivity extends Activity {
	public static mainactivity mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lorrilio.alaram", "com.lorrilio.alaram.mainactivity");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (mainactivity).");
				p.finish();
			}
		}
		// Stays paused until afterFirstLayout raises create and resume.
		processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the layout params to the measured size keeps the root at that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lorrilio.alaram", "com.lorrilio.alaram.mainactivity");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Runs main's once-per-process set-up through reflection before this screen's own view
		// fields are made.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (mainactivity) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (mainactivity) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	public static Class<?> getObject() {
		return mainactivity.class;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (mainactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		// This reaches _activity_pause below, which closes the cursor.
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// Cleared while the screen is away; the click and resume subs reach the cursor only
		// through mostCurrent.
		mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// Before the first layout activityBA is null and no message is posted, because
		// afterFirstLayout raises that first resume itself.
		if (activityBA != null) {
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}

		public void run() {
			// Only the instance that posted the message, and only while it is still current,
			// raises the resume.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (mainactivity) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * This module's own SQL wrapper. The other screens keep separate wrappers, all opening the same
 * DB.db file.
 */
public static SQL _db = null;
public SQL.CursorWrapper _devices = null;
public ScrollViewWrapper _devies_scroll = null;
public ButtonWrapper _m1 = null;
public ButtonWrapper _m2 = null;
public ButtonWrapper _m3 = null;
public ButtonWrapper _m4 = null;
public static String  _process_globals() throws Exception{
_db = new SQL();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._devices = new SQL.CursorWrapper();
mostCurrent._devies_scroll = new ScrollViewWrapper();
mostCurrent._m1 = new ButtonWrapper();
mostCurrent._m2 = new ButtonWrapper();
mostCurrent._m3 = new ButtonWrapper();
mostCurrent._m4 = new ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// The False flag means the file must already exist, and main made it on its first create. _db is
// static and opened only on the first create in the process, so later creates reuse the open
// database.
_db.Initialize(Common.File.getDirInternal(),"DB.db",Common.False);
 };
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The tiles live in the devices layout, which is loaded into the scroll view's inner panel.
mostCurrent._devies_scroll.getPanel().LoadLayout("devices",mostCurrent.activityBA);
return "";
}
/**
 * The tiles m1..m4 show the first four devices in the order they were added; a tile with no
 * device is blank.
 */
public static String  _activity_resume() throws Exception{
ButtonWrapper[] _tiles = null;
int _i = 0;
// Null stands for no query arguments. LIMIT 4 caps the cursor at the four tiles, so getRowCount is
// between 0 and 4.
mostCurrent._devices = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _db.ExecQuery2("SELECT name, phone FROM Devices ORDER BY rowid LIMIT 4",(String[])(Common.Null)));
_tiles = new ButtonWrapper[]{mostCurrent._m1,mostCurrent._m2,mostCurrent._m3,mostCurrent._m4};
// Example: with two devices stored, i = 0 and 1 take the names from rows 0 and 1. i = 2 and 3 fall
// to the else branch and are blanked, which also clears names left by an earlier resume.
for (_i = 0;_i <= 3;_i++) {
if (_i<mostCurrent._devices.getRowCount()) { 
mostCurrent._devices.setPosition(_i);
_tiles[_i].setText(BA.ObjectToCharSequence(mostCurrent._devices.GetString("name")));
 }else {
_tiles[_i].setText(BA.ObjectToCharSequence(""));
 };
 }
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Each resume makes a new cursor, so closing here pairs every query with one close.
mostCurrent._devices.Close();
return "";
}
/**
 * Opens deviceactivity for the device on tile _index, its phone set on every screen that reads
 * it. A tile with no device does nothing.
 */
public static String  _open_device(int _index) throws Exception{
// Example: with three devices, tile m4 calls this with 3. Since 3 >= 3, it returns before
// setPosition could move past the last row.
if (_index>=mostCurrent._devices.getRowCount()) { 
return "";};
mostCurrent._devices.setPosition(_index);
// Each of the four screens keeps its own static copy of the phone, so all of them are set here
// before the device screen opens. deviceactivity's value is the source for the three copies.
deviceactivity._device_phone = mostCurrent._devices.GetString("phone");
relayactivity._device_phone = deviceactivity._device_phone;
zonesactivity._device_phone = deviceactivity._device_phone;
devicecontacts._device_phone = deviceactivity._device_phone;
Common.StartActivity(processBA,(Object)(deviceactivity.getObject()));
return "";
}
public static String  _m1_click() throws Exception{
// Tile indices are 0-based: m1 is row 0 and m4 is row 3.
_open_device(0);
return "";
}
public static String  _m2_click() throws Exception{
_open_device(1);
return "";
}
public static String  _m3_click() throws Exception{
_open_device(2);
return "";
}
public static String  _m4_click() throws Exception{
_open_device(3);
return "";
}
public static String  _new_device_click() throws Exception{
// A new device shows on a tile once this screen resumes after setting closes, since the tiles are
// refilled on each resume.
Common.StartActivity(processBA,(Object)(setting.getObject()));
return "";
}
}
