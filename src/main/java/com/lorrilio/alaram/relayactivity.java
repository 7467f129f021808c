/*
 * Runs one Android screen that reads a single device row from a local SQLite database by phone
 * number, shows its name, and lets the user send text commands to that phone by SMS. The lifecycle
 * methods build one process-wide BA on first creation and poll until the layout has a size. They
 * then create the activity BA, allocate the view wrappers in _globals and raise activity_create
 * and activity_resume by name. Most button handlers start a small state machine that shows a
 * three-button dialog and, on the positive answer, calls _send_sms with a fixed command literal.
 * The four *tt handlers instead read a minute count from a blocking numeric input dialog.
 * _send_sms asks for the SEND_SMS permission, waits for activity_permissionresult, then sends
 * _device_pass followed by the command to _device_phone, or shows a refusal and exits. Static code
 * reaches the views through mostCurrent, so it relies on a created, non-paused instance.
 */
package com.lorrilio.alaram;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class relayactivity extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground: set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static handler below reads views and activityBA through it.
	 */
	public static relayactivity mostCurrent;
	/**
	 * Static guard that lets WaitForLayout call afterFirstLayout() only once per onCreate;
	 * onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; that event receives it
	 * as its firstTime argument and afterFirstLayout then clears it.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide BA, created only when it is still null in onCreate, so it outlives activity
	 * instances that are recreated, for example on rotation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused; no code in this file sets it.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must be assigned before WaitForLayout runs, because the poll reads the layout through
        // mostCurrent and stops when it is null.
        mostCurrent = this;
		// The first creation in this process builds the shared BA, loads the handler subs of this
		// class and records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lorrilio.alaram", "com.lorrilio.alaram.relayactivity");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			// On a later creation, an older instance that is still alive and is not this object is
			// finished, so two copies never both receive events.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (relayactivity).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the resume event, so nothing treats the
        // activity as active before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the shared reference to the previous instance's activity BA; afterFirstLayout
		// stores the new one only once the layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the WaitForLayout created next actually runs afterFirstLayout for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is scheduled 5 ms later only when startFromActivity returns true;
        // otherwise this method schedules nothing.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main thread every 5 ms until the root layout has a measured width. It then pins
	 * the layout params to the measured size, sets the static flag and hands off to
	 * afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops silently if an earlier poll already completed, or if the activity paused and
			// mostCurrent was cleared.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll reschedules
			// itself instead of building views at size zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing height and width at the measured pixel values keeps later percentage-based
			// sizing stable.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once the layout is measured. It builds the activity BA, runs
	 * the process and activity globals, raises activity_create and then, if this is still the
	 * current instance, activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting; this stale one then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lorrilio.alaram", "com.lorrilio.alaram.relayactivity");
        
        // Held weakly so the shared process state does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from the
        // start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first creation, then CREATE with the objects
        // the shell needs, and the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lorrilio.alaram.relayactivity", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create,
        // because _activity_create uses the wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (relayactivity) Create " + (isFirst ? "(first time)" : "") + " **");
        // Dispatched by name to _activity_create with isFirst as its only argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler caused another instance to become current, this one skips resume
		// and stays marked paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (relayactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection so that items added
        // during create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are appended in call order with no duplicate check; the list is created on first use
	 * and read only by onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick sub exists. A hook
	 * returning true takes over the menu; with no items it returns false so no menu is shown. Each
	 * item gets its title, optional icon, show-if-room flag when addToBar on API 11 and later, and
	 * a click listener whose event name is lowercased, so an event name "Save" raises
	 * "save_click".
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item is forwarded as the home-click event; every other id goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Focus changes are forwarded only when an activity_windowfocuschanged sub exists, with the new
 * focus state as its argument.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises "<eventName>_click" from the UI thread with the item title as the sender; the click
	 * always counts as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return relayactivity.class;
	}
	/**
	 * Cached results of the sub lookups: null means not yet checked, so each lookup happens at
	 * most once per instance, on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
				    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the key handler either later, via run() with the stored key code, or at once, via
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity
		 * and still counts as handled. A false result for any other key returns false, for example
		 * keyCode 24 with a false result falls through to super.onKeyDown.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent() calls return the newest one rather than
		// the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (relayactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (relayactivity) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it if a
        // new instance is created.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
	@Override public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is being destroyed, so a later onCreate does not try to
		// finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a first creation activityBA is still null and afterFirstLayout raises resume itself.
        // Otherwise resume is posted so it runs after this lifecycle callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event. It does nothing if by then the activity paused (mostCurrent null) or
     * another instance became current; otherwise it marks the process active and raises
     * activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (relayactivity) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result, with its intent, goes to the process BA; the hook receives only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals to reset and allocate this activity's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, pairing each name with whether it
        // was granted. Both arrays are read by the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // This is the event that the WaitFor in ResumableSub_send_sms state 0 waits for. The
            // name comes first and the granted flag second, matching how state 7 reads result[0]
            // and result[1]. An empty permissions array raises nothing.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the class named <package>.main by reflection; any failure
     * is rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Destination number for every SMS and the key of the Devices query in _activity_create. This file
 * only resets it to empty in _process_globals.
 */
public static String _device_phone = "";
/**
 * Opened at the start of each activity_create and closed again before it returns.
 */
public static anywheresoftware.b4a.sql.SQL _db = null;
/**
 * Read from the device row's pass column and placed in front of every command that _send_sms
 * sends.
 */
public static String _device_pass = "";
/**
 * Used by _send_sms to check for and request the SEND_SMS permission.
 */
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.LabelWrapper _dev_name = null;
/**
 * Cursor over the Devices rows matching _device_phone; read once in _activity_create and closed
 * right after.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _device = null;
/**
 * Scroll view whose inner panel gets the relays layout; its height is derived from the _r4tt
 * button's position.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _dmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _r4tt = null;
public com.lorrilio.alaram.main _main = null;
public com.lorrilio.alaram.zonesactivity _zonesactivity = null;
public com.lorrilio.alaram.devicecontacts _devicecontacts = null;
public com.lorrilio.alaram.mainactivity _mainactivity = null;
public com.lorrilio.alaram.deviceactivity _deviceactivity = null;
public com.lorrilio.alaram.getsms _getsms = null;
public com.lorrilio.alaram.setting _setting = null;
public com.lorrilio.alaram.main_back _main_back = null;
public com.lorrilio.alaram.starter _starter = null;
/**
 * Colours the status bar on API 21 and later. It reads the device row for _device_phone, stores
 * its pass, loads the device layout and sets the name label, then closes cursor and database.
 * Finally it loads the relays layout into the scroll panel and sizes that panel.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
if (Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
// colour the status bar
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
// The window is reached through JavaObject reflection on the activity context held by processBA.
JavaObject _window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The system-bar flag must be added and the translucent-status flag cleared, or setStatusBarColor
// has no visible effect; RGB(80,49,215) is the colour applied.
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB(80,49,215))});
 };
// Opens DB.db in the internal files directory without creating it, so the file must already exist
// there.
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DB.db",anywheresoftware.b4a.keywords.Common.False);
// Parameterized query, so the phone string is passed as a bound value rather than spliced into the
// SQL text.
mostCurrent._device = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _db.ExecQuery2("SELECT * from Devices where phone = ?",new String[]{_device_phone}));
// Only the first matching row is used; any further rows with the same phone are ignored.
mostCurrent._device.setPosition(0);
_device_pass = mostCurrent._device.GetString("pass");
// Loading the device layout fills the wrappers declared above, such as _dev_name and _dmenu, with
// views from that layout.
mostCurrent._activity.LoadLayout("device",mostCurrent.activityBA);
// Label text is a fixed prefix followed by the row's name column.
mostCurrent._dev_name.setText(BA.ObjectToCharSequence("\u0645\u062f\u06cc\u0631\u06cc\u062a \u0631\u0644\u0647 "+mostCurrent._device.GetString("name")));
mostCurrent._device.Close();
_db.Close();
// Binds the wrapper to event prefix r4tt, so its clicks raise _r4tt_click.
mostCurrent._r4tt.Initialize(mostCurrent.activityBA,"r4tt");
mostCurrent._dmenu.getPanel().LoadLayout("relays",mostCurrent.activityBA);
// The panel is made just tall enough to end 20 dip below the bottom of the r4tt button. For
// example, top 600 px, height 50 px and 20 dip at density 2 (40 px) give 690 px.
mostCurrent._dmenu.getPanel().setHeight(mostCurrent._r4tt.getTop()+mostCurrent._r4tt.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
// Width is 100 percent of the activity width, converted to pixels.
mostCurrent._dmenu.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Empty: pausing keeps no state, whether or not the user closed the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs on every creation before activity_create: it clears the stored pass and gives each view
 * field a fresh, uninitialized wrapper, dropping any from a previous instance.
 */
public static String  _globals() throws Exception{
_device_pass = "";
mostCurrent._dev_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._device = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._dmenu = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._r4tt = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Resets the destination phone to empty and allocates a fresh database and permissions object.
 */
public static String  _process_globals() throws Exception{
_device_phone = "";
_db = new anywheresoftware.b4a.sql.SQL();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Each click starts a new state machine and runs it synchronously until its first WaitFor, so
 * clicking again while a dialog is open starts a second, independent machine.
 */
public static void  _r1f_click() throws Exception{
ResumableSub_r1f_Click rsub = new ResumableSub_r1f_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 shows a three-button confirmation dialog and suspends. When msgbox_result arrives, state
 * 5 stores the button code. State 1 goes to 3 only for DialogResponse.POSITIVE, and 3 sends "f1".
 * Cancel and negative go straight from 1 to 4, which ends the machine.
 */
public static class ResumableSub_r1f_Click extends BA.ResumableSub {
public ResumableSub_r1f_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
/**
 * Button code returned by the dialog; 0 until the msgbox_result event resumes the machine.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// State 1 is set first but replaced by 5 before returning, so the next resume continues at case 5.
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u06cc\u06a9 \u062e\u0627\u0645\u0648\u0634 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
// result holds the values of the awaited msgbox_result event; its first element is the chosen
// button as an Integer.
_result = (Integer) result[0];
break;

case 1:
// Defaults to the end state, so any answer other than positive skips sending.
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("f1","\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u06cc\u06a9 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "o1" if the user confirms.
 */
public static void  _r1o_click() throws Exception{
ResumableSub_r1o_Click rsub = new ResumableSub_r1o_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click; only the dialog text and the command literal "o1" differ.
 */
public static class ResumableSub_r1o_Click extends BA.ResumableSub {
public ResumableSub_r1o_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u06cc\u06a9 \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("o1","\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u06cc\u06a9 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "r113" if the user confirms.
 */
public static void  _r1p_click() throws Exception{
ResumableSub_r1p_Click rsub = new ResumableSub_r1p_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same confirm-then-send states as ResumableSub_r1f_Click, ending with _send_sms("r113", ...) on a
 * positive answer.
 */
public static class ResumableSub_r1p_Click extends BA.ResumableSub {
public ResumableSub_r1p_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u06cc\u06a9 \u0628\u0647 \u0635\u0648\u0631\u062a \u062f\u0627\u0626\u0645\u06cc \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("r113","\u062f\u0627\u0626\u0645\u06cc \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u06cc\u06a9 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "r114" if the user confirms.
 */
public static void  _r1t_click() throws Exception{
ResumableSub_r1t_Click rsub = new ResumableSub_r1t_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same confirm-then-send states as ResumableSub_r1f_Click, ending with _send_sms("r114", ...) on a
 * positive answer.
 */
public static class ResumableSub_r1t_Click extends BA.ResumableSub {
public ResumableSub_r1t_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u06cc\u06a9 \u0628\u0647 \u0635\u0648\u0631\u062a \u0644\u062d\u0638\u0647 \u0627\u06cc \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("r114","\u0644\u062d\u0638\u0647 \u0627\u06cc \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u06cc\u06a9 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Shows a blocking numeric input dialog and acts only on the positive button. Empty input shows a
 * message and returns. A value above 9999 shows a different message. Otherwise "o1t" plus the
 * input text is sent, so 45 sends "o1t45", 9999 is accepted and 12000 is refused.
 */
public static String  _r1tt_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_id.setHint("\u062d\u062f\u0627\u06a9\u062b\u0631 9999 \u062f\u0642\u06cc\u0642\u0647");
_id.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_id.Show("\u0644\u0637\u0641\u0627\u064b \u0632\u0645\u0627\u0646 \u0631\u0627 \u0628\u0647 \u062f\u0642\u06cc\u0642\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f","\u0632\u0645\u0627\u0646 \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u0631\u0644\u0647","\u062a\u0627\u06cc\u06cc\u062f","\u0627\u0646\u0635\u0631\u0627\u0641","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The empty check comes before parsing, so an empty input never reaches Double.parseDouble.
if ((_id.getInput()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u0639\u062f\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),processBA);
return "";
 }else if(Double.parseDouble(_id.getInput())>9999) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0632\u0645\u0627\u0646 9999 \u062f\u0642\u06cc\u0642\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f."),BA.ObjectToCharSequence(""),processBA);
 }else {
// The raw input text, not the parsed number, is appended, so the exact digits typed are sent, for
// example "045" stays "o1t045".
_send_sms("o1t"+_id.getInput(),"\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u06cc\u06a9 \u0628\u0627 \u0632\u0645\u0627\u0646 "+_id.getInput()+" \u062f\u0642\u06cc\u0642\u0647 ");
 };
 };
return "";
}
/**
 * Starts a fresh confirmation machine that sends "f2" if the user confirms.
 */
public static void  _r2f_click() throws Exception{
ResumableSub_r2f_Click rsub = new ResumableSub_r2f_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "f2" as the command sent on a positive answer.
 */
public static class ResumableSub_r2f_Click extends BA.ResumableSub {
public ResumableSub_r2f_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u062f\u0648 \u062e\u0627\u0645\u0648\u0634 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("f2","\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u062f\u0648 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "o2" if the user confirms.
 */
public static void  _r2o_click() throws Exception{
ResumableSub_r2o_Click rsub = new ResumableSub_r2o_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "o2" as the command sent on a positive answer.
 */
public static class ResumableSub_r2o_Click extends BA.ResumableSub {
public ResumableSub_r2o_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u062f\u0648 \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("o2","\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u062f\u0648 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "r213" if the user confirms.
 */
public static void  _r2p_click() throws Exception{
ResumableSub_r2p_Click rsub = new ResumableSub_r2p_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "r213" as the command sent on a positive answer.
 */
public static class ResumableSub_r2p_Click extends BA.ResumableSub {
public ResumableSub_r2p_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u062f\u0648 \u0628\u0647 \u0635\u0648\u0631\u062a \u062f\u0627\u0626\u0645\u06cc \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("r213","\u062f\u0627\u0626\u0645\u06cc \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u062f\u0648 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "r214" if the user confirms.
 */
public static void  _r2t_click() throws Exception{
ResumableSub_r2t_Click rsub = new ResumableSub_r2t_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "r214" as the command sent on a positive answer.
 */
public static class ResumableSub_r2t_Click extends BA.ResumableSub {
public ResumableSub_r2t_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u062f\u0648 \u0628\u0647 \u0635\u0648\u0631\u062a \u0644\u062d\u0638\u0647 \u0627\u06cc \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("r214","\u0644\u062d\u0638\u0647 \u0627\u06cc \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u062f\u0648 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Same input checks as _r1tt_click; a valid entry sends "o2t" followed by the typed digits, for
 * example 30 sends "o2t30".
 */
public static String  _r2tt_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_id.setHint("\u062d\u062f\u0627\u06a9\u062b\u0631 9999 \u062f\u0642\u06cc\u0642\u0647");
_id.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_id.Show("\u0644\u0637\u0641\u0627\u064b \u0632\u0645\u0627\u0646 \u0631\u0627 \u0628\u0647 \u062f\u0642\u06cc\u0642\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f","\u0632\u0645\u0627\u0646 \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u0631\u0644\u0647","\u062a\u0627\u06cc\u06cc\u062f","\u0627\u0646\u0635\u0631\u0627\u0641","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((_id.getInput()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u0639\u062f\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),processBA);
return "";
 }else if(Double.parseDouble(_id.getInput())>9999) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0632\u0645\u0627\u0646 9999 \u062f\u0642\u06cc\u0642\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f."),BA.ObjectToCharSequence(""),processBA);
 }else {
_send_sms("o2t"+_id.getInput(),"\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u062f\u0648 \u0628\u0627 \u0632\u0645\u0627\u0646 "+_id.getInput()+" \u062f\u0642\u06cc\u0642\u0647 ");
 };
 };
return "";
}
/**
 * Starts a fresh confirmation machine that sends "f3" if the user confirms.
 */
public static void  _r3f_click() throws Exception{
ResumableSub_r3f_Click rsub = new ResumableSub_r3f_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "f3" as the command sent on a positive answer.
 */
public static class ResumableSub_r3f_Click extends BA.ResumableSub {
public ResumableSub_r3f_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u0633\u0647 \u062e\u0627\u0645\u0648\u0634 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("f3","\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0633\u0647 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "o3" if the user confirms.
 */
public static void  _r3o_click() throws Exception{
ResumableSub_r3o_Click rsub = new ResumableSub_r3o_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "o3" as the command sent on a positive answer.
 */
public static class ResumableSub_r3o_Click extends BA.ResumableSub {
public ResumableSub_r3o_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u0633\u0647 \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("o3","\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0633\u0647 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "r313" if the user confirms.
 */
public static void  _r3p_click() throws Exception{
ResumableSub_r3p_Click rsub = new ResumableSub_r3p_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "r313" as the command sent on a positive answer.
 */
public static class ResumableSub_r3p_Click extends BA.ResumableSub {
public ResumableSub_r3p_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u0633\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u062f\u0627\u0626\u0645\u06cc \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("r313","\u062f\u0627\u0626\u0645\u06cc \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0633\u0647 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "r314" if the user confirms.
 */
public static void  _r3t_click() throws Exception{
ResumableSub_r3t_Click rsub = new ResumableSub_r3t_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "r314" as the command sent on a positive answer.
 */
public static class ResumableSub_r3t_Click extends BA.ResumableSub {
public ResumableSub_r3t_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u0633\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u0644\u062d\u0638\u0647 \u0627\u06cc \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("r314","\u0644\u062d\u0638\u0647 \u0627\u06cc \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0633\u0647 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Same input checks as _r1tt_click; a valid entry sends "o3t" followed by the typed digits, for
 * example 120 sends "o3t120".
 */
public static String  _r3tt_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_id.setHint("\u062d\u062f\u0627\u06a9\u062b\u0631 9999 \u062f\u0642\u06cc\u0642\u0647");
_id.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_id.Show("\u0644\u0637\u0641\u0627\u064b \u0632\u0645\u0627\u0646 \u0631\u0627 \u0628\u0647 \u062f\u0642\u06cc\u0642\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f","\u0632\u0645\u0627\u0646 \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u0631\u0644\u0647","\u062a\u0627\u06cc\u06cc\u062f","\u0627\u0646\u0635\u0631\u0627\u0641","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((_id.getInput()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u0639\u062f\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),processBA);
return "";
 }else if(Double.parseDouble(_id.getInput())>9999) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0632\u0645\u0627\u0646 9999 \u062f\u0642\u06cc\u0642\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f."),BA.ObjectToCharSequence(""),processBA);
 }else {
_send_sms("o3t"+_id.getInput(),"\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0633\u0647 \u0628\u0627 \u0632\u0645\u0627\u0646 "+_id.getInput()+" \u062f\u0642\u06cc\u0642\u0647 ");
 };
 };
return "";
}
/**
 * Starts a fresh confirmation machine that sends "f4" if the user confirms.
 */
public static void  _r4f_click() throws Exception{
ResumableSub_r4f_Click rsub = new ResumableSub_r4f_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "f4" as the command sent on a positive answer.
 */
public static class ResumableSub_r4f_Click extends BA.ResumableSub {
public ResumableSub_r4f_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u0686\u0647\u0627\u0631 \u062e\u0627\u0645\u0648\u0634 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("f4","\u062e\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0686\u0647\u0627\u0631 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "o4" if the user confirms.
 */
public static void  _r4o_click() throws Exception{
ResumableSub_r4o_Click rsub = new ResumableSub_r4o_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "o4" as the command sent on a positive answer.
 */
public static class ResumableSub_r4o_Click extends BA.ResumableSub {
public ResumableSub_r4o_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u0686\u0647\u0627\u0631 \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("o4","\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0686\u0647\u0627\u0631 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "r413" if the user confirms.
 */
public static void  _r4p_click() throws Exception{
ResumableSub_r4p_Click rsub = new ResumableSub_r4p_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "r413" as the command sent on a positive answer.
 */
public static class ResumableSub_r4p_Click extends BA.ResumableSub {
public ResumableSub_r4p_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u0686\u0647\u0627\u0631 \u0628\u0647 \u0635\u0648\u0631\u062a \u062f\u0627\u0626\u0645\u06cc \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("r413","\u062f\u0627\u0626\u0645\u06cc \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0686\u0647\u0627\u0631 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Starts a fresh confirmation machine that sends "r414" if the user confirms.
 */
public static void  _r4t_click() throws Exception{
ResumableSub_r4t_Click rsub = new ResumableSub_r4t_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same states as ResumableSub_r1f_Click, with "r414" as the command sent on a positive answer.
 */
public static class ResumableSub_r4t_Click extends BA.ResumableSub {
public ResumableSub_r4t_Click(com.lorrilio.alaram.relayactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.relayactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0631\u0644\u0647 \u0686\u0647\u0627\u0631 \u0628\u0647 \u0635\u0648\u0631\u062a \u0644\u062d\u0638\u0647 \u0627\u06cc \u0631\u0648\u0634\u0646 \u0634\u0648\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// continues in case 5 once the dialog is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("r414","\u0644\u062d\u0638\u0647 \u0627\u06cc \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0686\u0647\u0627\u0631 ");
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Same input checks as _r1tt_click; a valid entry sends "o4t" followed by the typed digits, for
 * example 5 sends "o4t5".
 */
public static String  _r4tt_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_id.setHint("\u062d\u062f\u0627\u06a9\u062b\u0631 9999 \u062f\u0642\u06cc\u0642\u0647");
_id.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_id.Show("\u0644\u0637\u0641\u0627\u064b \u0632\u0645\u0627\u0646 \u0631\u0627 \u0628\u0647 \u062f\u0642\u06cc\u0642\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f","\u0632\u0645\u0627\u0646 \u0631\u0648\u0634\u0646 \u0634\u062f\u0646 \u0631\u0644\u0647","\u062a\u0627\u06cc\u06cc\u062f","\u0627\u0646\u0635\u0631\u0627\u0641","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((_id.getInput()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u0639\u062f\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence(""),processBA);
return "";
 }else if(Double.parseDouble(_id.getInput())>9999) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0632\u0645\u0627\u0646 9999 \u062f\u0642\u06cc\u0642\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f."),BA.ObjectToCharSequence(""),processBA);
 }else {
_send_sms("o4t"+_id.getInput(),"\u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0631\u0644\u0647 \u0686\u0647\u0627\u0631 \u0628\u0627 \u0632\u0645\u0627\u0646 "+_id.getInput()+" \u062f\u0642\u06cc\u0642\u0647 ");
 };
 };
return "";
}
/**
 * Every call builds its own machine holding the command text and the description, so overlapping
 * sends keep their own values while each waits for the permission result.
 */
public static void  _send_sms(final String _text,final String _desc) throws Exception{
ResumableSub_send_sms rsub = new ResumableSub_send_sms(null,_text,_desc);
rsub.resume(processBA, null);
}
/**
 * State 0 requests the permission and waits. State 7 reads the result. State 1 branches. State 3
 * sends. State 5 shows the refusal and waits for it to close; state 8 then exits the app. State 6
 * and -1 end the machine.
 */
public static class ResumableSub_send_sms extends BA.ResumableSub {
public ResumableSub_send_sms(com.lorrilio.alaram.relayactivity parent,String _text,String _desc) {
this.parent = parent;
this._text = _text;
this._desc = _desc;
}
/**
 * Always null here, because _send_sms passes null; the states use only static fields.
 */
com.lorrilio.alaram.relayactivity parent;
String _text;
String _desc;
String _permission = "";
/**
 * Granted flag from the permission event; stays false until state 7 fills it.
 */
boolean _result = false;
anywheresoftware.b4a.phone.Phone.PhoneSms _ps = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Checks for SEND_SMS and requests it if needed; the answer comes back through
// onRequestPermissionsResult as activity_permissionresult.
_rp.CheckAndRequest(processBA,"android.permission.SEND_SMS");
// continues in case 7 with the permission result
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
// result[0] is the permission name and result[1] the granted flag, in the order
// onRequestPermissionsResult packs them.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 6;
if (_result) { 
this.state = 3;
}else {
this.state = 5;
 }
break;

case 3:
this.state = 6;
_ps = new anywheresoftware.b4a.phone.Phone.PhoneSms();
// The body is the stored pass immediately followed by the command, so pass "1234" and text "o1t45"
// send "1234o1t45" to _device_phone; both flag arguments are True.
_ps.Send2(_device_phone,_device_pass+_text,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// The confirmation shows _desc between two fixed text pieces and does not wait for the user to
// close it.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06a9 "+_desc+"\u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),BA.ObjectToCharSequence(""),processBA);
break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u062f\u0648\u0646 \u0627\u062c\u0627\u0632\u0647 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0645\u06a9\u0627\u0646 \u0641\u0639\u0627\u0644\u06cc\u062a \u0646\u062f\u0627\u0631\u062f\u060c \u0644\u0637\u0641\u0627\u064b \u0645\u062c\u0648\u0632 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),processBA);
// continues in case 8 once the message is closed
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 8;
return;

case 8:
this.state = 6;
// Reached only after the refusal message is closed, so the user sees why the app ends before it
// exits.
anywheresoftware.b4a.keywords.Common.ExitApplication();
break;

case 6:
this.state = -1;
break;
}
}
}
}
}
