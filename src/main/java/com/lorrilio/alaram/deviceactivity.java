/*
 * Shows the screen for one selected device and opens its sub-screens. It looks up the Devices row
 * whose phone matches the static _device_phone, shows that row's name, and loads a scrolling menu
 * whose three buttons start relayactivity, zonesactivity and devicecontacts. The Android lifecycle
 * methods build a BA context once per process and wait until the root layout has a size. They then
 * run the globals and raise activity_create and activity_resume, which reach the underscore subs
 * below. mostCurrent points at the live instance, and the layout, pause and resume paths check it
 * so that a stale or paused instance raises no events.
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * One device's menu: its relays, zones and contacts.
 */
public class deviceactivity extends Activity {
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs below reach the views
	 * and the cursor only through it, so they assume a running, unpaused instance.
	 */
	public static deviceactivity mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Held weakly so that a paused instance can still be collected. A later onCreate finishes it
	 * if it is still alive, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so only the first create in the process builds it and loads this
		// class's subs. A later create instead finishes the instance that was paused before it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lorrilio.alaram", "com.lorrilio.alaram.deviceactivity");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (deviceactivity).");
				p.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// afterFirstLayout is static, so resetting it lets the WaitForLayout poll run again for
		// this new instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Width stays 0 until the view has been measured, so the check reposts itself every 5
			// ms. Copying the measured size into the layout params then fixes the root at that
			// size before any layout file is loaded into it.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		// A fresh activity-level BA wraps this instance and its layout on top of processBA.
		// sharedProcessBA gets only a weak reference to it.
		activityBA = new BA(this, layout, processBA, "com.lorrilio.alaram", "com.lorrilio.alaram.deviceactivity");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Process globals run first, through main's once-only guard, and then this instance's view
		// fields. This way _activity_create finds _db and the wrappers already made.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (deviceactivity) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If onPause ran during the create handler, mostCurrent is now null and no resume is
		// raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (deviceactivity) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	public static Class<?> getObject() {
		return deviceactivity.class;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		// isFinishing is true when the screen is closing for good, and the pause event receives it
		// as its UserClosed flag.
		BA.LogInfo("** Activity (deviceactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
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
		// activityBA is null until the first layout has run. In that case afterFirstLayout raises
		// the first resume itself, so posting one here as well would raise it twice.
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
			// The message is posted rather than run directly, so another instance may be current
			// by the time it runs. Only the instance it was made for raises the resume.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (deviceactivity) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	public static void initializeProcessGlobals() {
		try {
			// Reflects into main by package name so that each module runs the same
			// once-per-process set-up. Any failure there is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public static String _device_phone = "";
public static SQL _db = null;
public LabelWrapper _dev_name = null;
public SQL.CursorWrapper _device = null;
public ScrollViewWrapper _dmenu = null;
public static String  _process_globals() throws Exception{
_device_phone = "";
_db = new SQL();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._dev_name = new LabelWrapper();
mostCurrent._device = new SQL.CursorWrapper();
mostCurrent._dmenu = new ScrollViewWrapper();
return "";
}
/**
 * Shows the name of the device whose phone is _device_phone above its menu.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The False flag does not create the file, so DB.db must already exist. main creates it, with its
// table, on the first create of the process.
_db.Initialize(Common.File.getDirInternal(),"DB.db",Common.False);
// The query is parameterised by _device_phone, which mainactivity sets before starting this
// screen. Only the first returned row is read, even if several devices share the phone.
mostCurrent._device = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _db.ExecQuery2("SELECT * from Devices where phone = ?",new String[]{_device_phone}));
mostCurrent._device.setPosition(0);
// Loaded before setText because the layout file is what attaches the views to _dev_name and
// _dmenu.
mostCurrent._activity.LoadLayout("device",mostCurrent.activityBA);
mostCurrent._dev_name.setText(BA.ObjectToCharSequence(mostCurrent._device.GetString("name")));
// The cursor and the database are both closed once the name is read; nothing later in this screen
// queries again.
mostCurrent._device.Close();
_db.Close();
// The menu goes into the scroll view's inner panel, not into the activity itself.
mostCurrent._dmenu.getPanel().LoadLayout("dmenus",mostCurrent.activityBA);
return "";
}
public static String  _ib1_click() throws Exception{
// Each button only starts the next screen. That screen's own _device_phone was already set by
// mainactivity.
Common.StartActivity(processBA,(Object)(relayactivity.getObject()));
return "";
}
public static String  _ib2_click() throws Exception{
Common.StartActivity(processBA,(Object)(zonesactivity.getObject()));
return "";
}
public static String  _ib3_click() throws Exception{
Common.StartActivity(processBA,(Object)(devicecontacts.getObject()));
return "";
}
}
