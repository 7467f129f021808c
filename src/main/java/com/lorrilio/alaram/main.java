/*
 * Starts the app. The first activity_create in a process creates DB.db and its Devices table, and
 * every create loads the splash layout and waits 1.5 seconds without blocking. It then starts
 * mainactivity and finishes itself. It also owns initializeProcessGlobals, which every other
 * screen reaches by reflection. That method runs the _process_globals of eight modules only once
 * per process, guarded by processGlobalsRun. The lifecycle methods build a per-process BA and poll
 * until the root layout has a size, then raise globals, create and resume in that order.
 */
package com.lorrilio.alaram;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * The launcher: shows the splash, then opens mainactivity. It also runs every module's process
 * globals, once per process.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	/**
	 * Static guard for initializeProcessGlobals. It stays true for the life of the process, so
	 * re-creating screens does not reset shared state such as the device phone strings.
	 */
	private static boolean processGlobalsRun = false;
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
			processBA = new BA(this.getApplicationContext(), null, null, "com.lorrilio.alaram", "com.lorrilio.alaram.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Marked paused until the first layout has run and afterFirstLayout clears it.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lorrilio.alaram", "com.lorrilio.alaram.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
		// Here the create sub starts a resumable sub that returns at its Sleep. This call
		// therefore returns before the splash delay ends.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the screen was paused during create, mostCurrent is null and the resume is skipped.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// A screen closed with finish keeps no previousOne entry, since nothing will need to
		// finish it later.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (main) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	/**
	 * Runs once per process: the process globals of every module that has them.
	 */
	public static void initializeProcessGlobals() {
		// The flag is set before the calls run. A failure partway still leaves it true, so the
		// remaining modules are not retried, and the exception is rethrown unchecked.
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				// The order is fixed. The shown modules' subs build their static SQL wrapper or
				// reset the phone string to empty.
				main._process_globals();
				mainactivity._process_globals();
				setting._process_globals();
				deviceactivity._process_globals();
				relayactivity._process_globals();
				zonesactivity._process_globals();
				devicecontacts._process_globals();
				getsms._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

public static SQL _db = null;
public static String  _process_globals() throws Exception{
_db = new SQL();
return "";
}
/**
 * The first create in a process makes DB.db with its Devices table. The splash then stays for a
 * moment before mainactivity opens and this screen closes.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
// The parent is null, and the sub reaches the screen through mostCurrent. resume starts at state 0
// and returns when it reaches Sleep, so this method returns at once.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.lorrilio.alaram.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.lorrilio.alaram.main parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Advancing the state before the Sleep is what makes the later resume land in case 1 instead of
// repeating the set-up.
this.state = 1;
if (_firsttime) { 
// True lets Initialize create the file. Only the first create of the process gets here, and IF NOT
// EXISTS leaves an existing Devices table untouched.
_db.Initialize(Common.File.getDirInternal(),"DB.db",Common.True);
_db.ExecNonQuery("CREATE TABLE IF NOT EXISTS Devices (name TEXT, phone TEXT, pass TEXT)");
 };
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
// continues in case 1 after the pause
Common.Sleep(processBA,this,1500);
return;

case 1:
// State -1 ends the resumable sub: break goes back round the loop to case -1, which returns.
this.state = -1;
Common.StartActivity(processBA,(Object)(mainactivity.getObject()));
// Finishing after StartActivity takes the splash off the back stack, so Back from the list does
// not return to it.
mostCurrent._activity.Finish();
break;
            }
        }
    }
}
}
