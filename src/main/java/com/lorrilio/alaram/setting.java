/*
 * Collects a new device's name, phone and password in three text fields and stores them as one
 * Devices row. The save handler checks that no field is empty, writes the row with a parameterised
 * INSERT and finishes the screen. The lifecycle methods build a per-process BA and wait for the
 * root layout to have a size. They then run globals and raise create and resume, with mostCurrent
 * naming the live instance.
 */
package com.lorrilio.alaram;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Adds a device: its name, phone number and password.
 */
public class setting extends Activity {
	public static setting mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Static and cleared after the first create, so only the first visit in a process opens _db.
	 */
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
			processBA = new BA(this.getApplicationContext(), null, null, "com.lorrilio.alaram", "com.lorrilio.alaram.setting");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			// Keeps the screen from finishing itself when the stored reference already points to
			// this instance.
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (setting).");
				p.finish();
			}
		}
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
				// Polls every 5 ms, so no layout file is loaded before the root has a size.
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
		activityBA = new BA(this, layout, processBA, "com.lorrilio.alaram", "com.lorrilio.alaram.setting");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (setting) Create " + (isFirst ? "(first time)" : "") + " **");
		// Raised with isFirst so that _activity_create knows whether to open _db.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (setting) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	public static Class<?> getObject() {
		return setting.class;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Saving calls Finish, so after a save isFinishing is true and previousOne is left as it
		// was.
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
			// mostCurrent is compared with the weakly held instance. Once that instance is
			// collected or replaced, the message does nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (setting) Resume **");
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
 * Static and opened once per process in _activity_create. Nothing in this screen closes it, so
 * later saves reuse the same open connection.
 */
public static SQL _db = null;
public ScrollViewWrapper _scrollview2 = null;
public EditTextWrapper _txt_name = null;
public EditTextWrapper _txt_phone = null;
public EditTextWrapper _txt_pass = null;
public static String  _process_globals() throws Exception{
_db = new SQL();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._scrollview2 = new ScrollViewWrapper();
mostCurrent._txt_name = new EditTextWrapper();
mostCurrent._txt_phone = new EditTextWrapper();
mostCurrent._txt_pass = new EditTextWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// False means Initialize does not create DB.db. main has already created it, with the Devices
// table, on the process's first create.
_db.Initialize(Common.File.getDirInternal(),"DB.db",Common.False);
 };
mostCurrent._activity.LoadLayout("setting",mostCurrent.activityBA);
// The text fields come from setting_layout inside the scroll view's panel, which binds them to
// _txt_name, _txt_phone and _txt_pass.
mostCurrent._scrollview2.getPanel().LoadLayout("setting_layout",mostCurrent.activityBA);
return "";
}
/**
 * With every field filled the device is stored and the screen closes; with any field empty only a
 * message is shown.
 */
public static String  _btn_save_click() throws Exception{
// Example: with name and phone filled but the password empty, the third check is true, so the
// message box shows and nothing is stored. Text made only of spaces is not empty and passes.
if ((mostCurrent._txt_name.getText()).equals("") || (mostCurrent._txt_phone.getText()).equals("") || (mostCurrent._txt_pass.getText()).equals("")) { 
// MsgboxAsync shows the message without waiting for the user, and the return after it stops the
// save.
Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u0647\u0645\u0647 \u0645\u0648\u0627\u0631\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),processBA);
return "";
 };
// Values are bound as parameters, so quotes in a name are stored as typed. The phone is stored
// exactly as entered, and deviceactivity later matches it with an equality query.
_db.ExecNonQuery2("INSERT INTO Devices (name, phone, pass) VALUES (?, ?, ?)",new Object[]{(Object)(mostCurrent._txt_name.getText()),(Object)(mostCurrent._txt_phone.getText()),(Object)(mostCurrent._txt_pass.getText())});
// Finish is reached only after the insert returns; an exception from ExecNonQuery2 leaves the
// screen open.
mostCurrent._activity.Finish();
return "";
}
}
