/*
 * Shows one stored alarm device's zone controls and sends a zone command to the device by SMS once
 * the user confirms it. On creation, the code waits for the root layout to be measured, resets the
 * globals and raises activity_create. That opens the local database, reads the device row whose
 * phone matches _device_phone, keeps its password and loads the "device" and "zones" layouts. Each
 * zone click handler starts a resumable sub that asks for confirmation and, on a positive answer,
 * calls _send_sms. _send_sms waits for the SEND_SMS permission result, then sends the stored
 * password followed by the command code. The static mostCurrent, processBA, _device_phone and
 * _device_pass link the lifecycle code to the event subs, so _activity_create must run before any
 * click handler sends.
 */
package com.lorrilio.alaram;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class zonesactivity  extends Activity implements B4AActivity{
	/**
	 * Instance now in front. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set, and the static event subs reach the views and cursor through it.
	 */
	public static zonesactivity mostCurrent;
	/**
	 * Makes sure WaitForLayout runs afterFirstLayout only once per creation. onCreate resets it to
	 * false and WaitForLayout sets it just before the call.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as the
	 * first-time flag and gates the SHELL event.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide BA. Being static, it outlives activity instances, and onCreate builds it only
	 * when it is still null.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is not the new one, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

public static RuntimePermissions _rp;
/**
 * Phone number used both as the database lookup key in _activity_create and as the SMS destination
 * in ResumableSub_send_sms. _process_globals resets it to "".
 */
public static String _device_phone = "";
/**
 * Opened and closed again inside each _activity_create run, so it is not held open between events.
 */
public static SQL _db;
public LabelWrapper _dev_name = null;
/**
 * Read from the "pass" column in _activity_create and put in front of every SMS text. _globals
 * clears it before each activity_create.
 */
public static String _device_pass = "";
/**
 * Cursor over the Devices query. It is read only inside _activity_create and closed there before
 * the database is closed.
 */
public SQL.CursorWrapper _device = null;
/**
 * Scroll view whose inner panel receives the "zones" layout and is stretched to the full activity
 * width.
 */
public ScrollViewWrapper _dmenu = null;
public com.lorrilio.alaram.main _main = null;
public com.lorrilio.alaram.relayactivity _relayactivity = null;
public com.lorrilio.alaram.devicecontacts _devicecontacts = null;
public com.lorrilio.alaram.mainactivity _mainactivity = null;
public com.lorrilio.alaram.deviceactivity _deviceactivity = null;
public com.lorrilio.alaram.getsms _getsms = null;
public com.lorrilio.alaram.setting _setting = null;
public com.lorrilio.alaram.main_back _main_back = null;
public com.lorrilio.alaram.starter _starter = null;

 @Override
 public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
     mostCurrent = this;
     // Only the first creation in the process builds processBA, loads the event subs of this class
     // and records the display density for layout scaling.
     if (processBA == null) {
         processBA = new BA(this.getApplicationContext(), null, null, "com.lorrilio.alaram", "com.lorrilio.alaram.zonesactivity");
         processBA.loadHtSubs(this.getClass());
         BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
     } else if (previousOne != null) {
         // A later creation finishes a stale instance still held in previousOne, so only one copy
         // of this screen stays alive.
         Activity p = previousOne.get();
         if (p != null && p != this) {
             BA.LogInfo("Killing previous instance (zonesactivity).");
             p.finish();
         }
     }
     // The process counts as paused until afterFirstLayout runs its resume step, so events raised
     // in between are treated as arriving while paused.
     processBA.setActivityPaused(true);
     processBA.runHook("oncreate", this, null);
     // The old activity BA is dropped here. afterFirstLayout sets a new one once the layout has a
     // size.
     processBA.sharedProcessBA.activityBA = null;
     layout = new BALayout(this);
     setContentView(layout);
     // Cleared so that the new WaitForLayout does not return at once because of a flag left by an
     // earlier instance.
     afterFirstLayout = false;
     WaitForLayout wl = new WaitForLayout();
     // the starter service decides whether the layout wait can start right away
     if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
         BA.handler.postDelayed(wl, 5);
 }
 /**
  * Polls the root layout every 5 ms until it has a width, then calls afterFirstLayout on
  * mostCurrent. For example, if the width is still 0 on the first two runs, the third run about 10
  * ms later does the work. It stops if the flag is already set or no instance is current.
  */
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
         // Copies the measured size into the layout params, so the root keeps the size it was
         // first laid out at.
         mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
         mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
         afterFirstLayout = true;
         mostCurrent.afterFirstLayout();
     }
 }
 /**
  * Finishes creation once the layout has a size. It builds the activity BA and wrapper,
  * initialises process and activity globals, raises activity_create, then performs the first
  * resume itself. An instance that is no longer mostCurrent does nothing.
  */
 private void afterFirstLayout() {
     if (this != mostCurrent)
         return;
     activityBA = new BA(this, layout, processBA, "com.lorrilio.alaram", "com.lorrilio.alaram.zonesactivity");
     processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
     // View ids restart from zero for each new activity, so layouts loaded into this instance
     // number their views from the start.
     ViewWrapper.lastId = 0;
     _activity = new ActivityWrapper(activityBA, "activity");
     Msgbox.isDismissing = false;
     if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.lorrilio.alaram.zonesactivity", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
     // Process globals come from main by reflection, and then _globals resets the views and
     // password. Both run before activity_create, so that sub always starts from fresh wrappers.
     initializeProcessGlobals();
     initializeGlobals();

	BA.LogInfo("** Activity (zonesactivity) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	// If another instance became current while activity_create ran, the resume step belongs to
	// that instance and is skipped here.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (zonesactivity) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		try {
			// invalidateOptionsMenu is reached by reflection and only on API 11 and later. This
			// rebuilds the menu so that items added during activity_create appear.
			Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
 @Override
 public boolean onCreateOptionsMenu(Menu menu) {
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
	for (B4AMenuItem bmi : menuItems) {
		MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				if (bmi.addToBar) {
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The event name is lower-cased with BA.cul before "_click" is appended. An item whose
		// event name is "Mnu1" therefore raises "mnu1_click" when tapped.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// The home button raises activity_actionbarhomeclick and consumes the selection. Any other
	// item falls through to the platform, because the listeners attached in onCreateOptionsMenu
	// already handle those.
	if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
    	return true;
    } else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(Menu menu) {
	    // Always returns true so the menu is shown, after giving the hook a chance to change it.
	    super.onPrepareOptionsMenu(menu);
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	    return true;
 }
 @Override
 protected void onStart() {
	    super.onStart();
	    processBA.runHook("onstart", this, null);
}

    @Override
    protected void onStop() {
	    super.onStop();
		processBA.runHook("onstop", this, null);
    }
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if a handler for it exists, and it carries the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" on the UI event path and passes the item title as the sender. It
	 * always reports the click as handled.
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
		return zonesactivity.class;
	}
    /**
     * These Boolean fields cache whether the key handlers exist. null means not yet checked, so
     * subExists runs at most once per instance for each handler.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
	 * Raises activity_keypress and turns its answer into the key result. A null or true answer
	 * consumes the key. false for Back finishes the activity and still consumes the key, and false
	 * for any other key returns false so the platform handles it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled. So a handler that returns nothing still swallows
			// the key, and only an explicit false passes it on.
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // Mirrors onKeyDown without the Back special case. A null or true answer from
	    // activity_keyup consumes the key, and anything else goes to the platform.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run, no wrapper exists and no pause event is raised. A stale
        // instance that is not mostCurrent is ignored as well.
        if (_activity == null)
            return;
		if (this != mostCurrent)
		    return;
        // Any open message box is dismissed while pausing.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (zonesactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (zonesactivity) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // later events and ResumeMessage do not reach this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered in previousOne. A later onCreate
        // may then finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference stops a later onCreate from finishing an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted instead of raised here, so it runs after the platform's
        	// resume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs the deferred resume only if the instance it was created for is still mostCurrent. The
     * weak reference lets a destroyed activity be collected while the message waits in the queue.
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
		    BA.LogInfo("** Activity (zonesactivity) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// processBA handles the result first, then the hook is given only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and resets the per-activity fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
		       // One event is raised per permission, and the loop assumes grantResults has at least
		       // as many entries as permissions.
		       Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
           // The activity_permissionresult raised here carries the permission name and whether it
           // was granted. ResumableSub_send_sms waits for this event after requesting SEND_SMS.
           processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}

/**
 * Calls initializeProcessGlobals on the class "<package>.main" by reflection. Any failure,
 * including a missing method, is rethrown as a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
                    try {
                        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
	}
public Common __c = null;
/**
 * Styles the status bar, loads the device row, reads its password and name, closes the cursor and
 * database, and then fills the scroll panel with the "zones" layout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The JavaObject is bound to the activity context, so getWindow returns this activity's window.
// The whole block runs only on SDK 21 and later.
if (Phone.getSdkVersion()>=Build.VERSION_CODES.LOLLIPOP) { 
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
JavaObject _window = _jo.RunMethodJO("getWindow",(Object[])(Common.Null));
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
// The window flags are changed first, on SDK 21 and later only, before the status bar colour is set.
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(Common.Colors.RGB(80,49,215))});
 };
// The database file "DB.db" is opened in the app's internal directory on every creation and closed
// again a few lines later.
_db.Initialize(Common.File.getDirInternal(),"DB.db",Common.False);
// The phone number is bound to the "?" parameter of the query rather than pasted into the SQL
// text.
mostCurrent._device = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _db.ExecQuery2(("SELECT * from Devices where phone = ?"),new String[]{_device_phone}));
// Only the first matching row is read, so further rows with the same phone are ignored.
mostCurrent._device.setPosition(0);
// The password must be read before the cursor is closed. It stays in the static _device_pass for
// every later SMS.
_device_pass = mostCurrent._device.GetString("pass");
mostCurrent._activity.LoadLayout("device",mostCurrent.activityBA);
// The label shows a fixed text followed by the row's "name" column. This runs after the "device"
// layout is loaded and before the cursor is closed.
mostCurrent._dev_name.setText(BA.ObjectToCharSequence(("\u0645\u062f\u06cc\u0631\u06cc\u062a \u0632\u0648\u0646 "+mostCurrent._device.GetString("name"))));
mostCurrent._device.Close();
_db.Close();
mostCurrent._dmenu.getPanel().LoadLayout("zones",mostCurrent.activityBA);
// The panel is set to 100 percent of the activity width, converted to pixels. On a 1080-pixel-wide
// activity that gives a width of 1080.
mostCurrent._dmenu.getPanel().setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the send flow and returns when it reaches its first WaitFor. A click handler calling it
 * carries on before the SMS is actually sent.
 */
public static void  _send_sms(String _text,String _desc) throws Exception{
ResumableSub_send_sms rsub = new ResumableSub_send_sms(null,_text,_desc);
rsub.resume(processBA, null);
}

/**
 * Keeps the text, the description and the permission result across the waits of the send flow. The
 * fields hold values that resume needs when it is called again later.
 */
public static class ResumableSub_send_sms extends BA.ResumableSub {
public ResumableSub_send_sms(com.lorrilio.alaram.zonesactivity parent,String _text,String _desc) {
this.parent = parent;
this._text = _text;
this._desc = _desc;
}
com.lorrilio.alaram.zonesactivity parent;
String _text;
String _desc;
String _permission = "";
boolean _result = false;
Phone.PhoneSms _ps = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass of the loop runs one state. "break" leaves only the switch, and the loop
    // continues with the new state. A WaitFor state returns from resume, and the runtime calls
    // resume again later with the awaited event's arguments in result. State -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// SEND_SMS is checked, and requested if needed, and the sub then waits for
// activity_permissionresult from onRequestPermissionsResult.
_rp.CheckAndRequest(processBA,"android.permission.SEND_SMS");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
// On resumption, result holds the event arguments: the permission name first, then the granted
// flag.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 6;
// Only a granted permission sends the SMS. A refusal goes to state 5, which shows an error, then exits.
if (_result) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_ps = new Phone.PhoneSms();
// The SMS goes to _device_phone with the password directly before the command. A password "1234"
// and text "Z111" give the body "1234Z111".
_ps.Send2(_device_phone,_device_pass+_text,Common.True,Common.True);
// The confirmation box is shown without waiting, so the sub goes straight on to state 6 and ends.
Common.MsgboxAsync(BA.ObjectToCharSequence(("\u067e\u06cc\u0627\u0645\u06a9 "+_desc+"\u0627\u0631\u0633\u0627\u0644 \u0634\u062f")),BA.ObjectToCharSequence(""),processBA);
break;

case 5:
this.state = 6;
Common.MsgboxAsync(BA.ObjectToCharSequence("\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u062f\u0648\u0646 \u0627\u062c\u0627\u0632\u0647 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0645\u06a9\u0627\u0646 \u0641\u0639\u0627\u0644\u06cc\u062a \u0646\u062f\u0627\u0631\u062f\u060c \u0644\u0637\u0641\u0627\u064b \u0645\u062c\u0648\u0632 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),processBA);
// MsgboxAsync does not block, so the sub waits for the message to be closed, and resumption enters
// state 8, where the application exits.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 8;
return;
case 8:
this.state = 6;
// The application exits only after the user has closed the permission error box.
Common.ExitApplication();
break;

case 6:
// State -1 makes the next pass of the loop return, which ends the sub.
this.state = -1;
break;

			}
		}
	}
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Resets the per-activity fields. afterFirstLayout runs it before each activity_create, so the
 * password and the view wrappers never carry over from an earlier instance.
 */
public static String  _globals() throws Exception{
_device_pass = "";
mostCurrent._dev_name = new LabelWrapper();
mostCurrent._device = new SQL.CursorWrapper();
mostCurrent._dmenu = new ScrollViewWrapper();
return "";
}
/**
 * Resets the process-wide phone number and creates new database and permission helper objects.
 */
public static String  _process_globals() throws Exception{
_device_phone = "";
_db = new SQL();
_rp = new RuntimePermissions();
return "";
}
/**
 * Each zone click handler here starts its own ResumableSub with a null parent and returns as soon
 * as the sub shows its confirmation box and waits.
 */
public static void  _z1close_click() throws Exception{
ResumableSub_z1close_Click rsub = new ResumableSub_z1close_Click(null);
rsub.resume(processBA, null);
}
public static void  _z1ding_click() throws Exception{
ResumableSub_z1ding_Click rsub = new ResumableSub_z1ding_Click(null);
rsub.resume(processBA, null);
}
public static void  _z1open_click() throws Exception{
ResumableSub_z1open_Click rsub = new ResumableSub_z1open_Click(null);
rsub.resume(processBA, null);
}
public static void  _z1sactive_click() throws Exception{
ResumableSub_z1sactive_Click rsub = new ResumableSub_z1sactive_Click(null);
rsub.resume(processBA, null);
}
public static void  _z2close_click() throws Exception{
ResumableSub_z2close_Click rsub = new ResumableSub_z2close_Click(null);
rsub.resume(processBA, null);
}
public static void  _z2ding_click() throws Exception{
ResumableSub_z2ding_Click rsub = new ResumableSub_z2ding_Click(null);
rsub.resume(processBA, null);
}
public static void  _z2open_click() throws Exception{
ResumableSub_z2open_Click rsub = new ResumableSub_z2open_Click(null);
rsub.resume(processBA, null);
}
public static void  _z2sactive_click() throws Exception{
ResumableSub_z2sactive_Click rsub = new ResumableSub_z2sactive_Click(null);
rsub.resume(processBA, null);
}
public static void  _z3close_click() throws Exception{
ResumableSub_z3close_Click rsub = new ResumableSub_z3close_Click(null);
rsub.resume(processBA, null);
}
public static void  _z3ding_click() throws Exception{
ResumableSub_z3ding_Click rsub = new ResumableSub_z3ding_Click(null);
rsub.resume(processBA, null);
}
public static void  _z3open_click() throws Exception{
ResumableSub_z3open_Click rsub = new ResumableSub_z3open_Click(null);
rsub.resume(processBA, null);
}
public static void  _z3sactive_click() throws Exception{
ResumableSub_z3sactive_Click rsub = new ResumableSub_z3sactive_Click(null);
rsub.resume(processBA, null);
}
public static void  _z4close_click() throws Exception{
ResumableSub_z4close_Click rsub = new ResumableSub_z4close_Click(null);
rsub.resume(processBA, null);
}
public static void  _z4ding_click() throws Exception{
ResumableSub_z4ding_Click rsub = new ResumableSub_z4ding_Click(null);
rsub.resume(processBA, null);
}
public static void  _z4open_click() throws Exception{
ResumableSub_z4open_Click rsub = new ResumableSub_z4open_Click(null);
rsub.resume(processBA, null);
}

/**
 * Asks for confirmation in a three-button box and waits for msgbox_result. Only a positive answer
 * sends "Z111" through _send_sms. Trace: state 0 shows the box, sets state 5 and returns. Resuming
 * with POSITIVE goes from 5 to 1 to 3, sends, then goes from 4 to -1.
 */
public static class ResumableSub_z1close_Click extends BA.ResumableSub {
public ResumableSub_z1close_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u06cc\u06a9 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0633\u062a\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] holds the button code of the pressed button as an Integer.
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
// A cancel or negative answer leaves the state at 4, so the sub ends without sending.
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("Z111",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u06cc\u06a9 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0633\u062a\u0647 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow as ResumableSub_z1close_Click, with its own prompt. On a positive
 * answer it sends "DD1".
 */
public static class ResumableSub_z1ding_Click extends BA.ResumableSub {
public ResumableSub_z1ding_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u06cc\u06a9 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u062f\u06cc\u0646\u06af \u062f\u0627\u0646\u06af \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("DD1",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u06cc\u06a9 \u0628\u0647 \u062d\u0627\u0644\u062a \u062f\u06cc\u0646\u06af \u062f\u0627\u0646\u06af "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "Z112".
 */
public static class ResumableSub_z1open_Click extends BA.ResumableSub {
public ResumableSub_z1open_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u06cc\u06a9 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0627\u0632 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("Z112",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u06cc\u06a9 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0627\u0632 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "CZ1".
 */
public static class ResumableSub_z1sactive_Click extends BA.ResumableSub {
public ResumableSub_z1sactive_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u06cc\u06a9 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0646\u06cc\u0645\u0647 \u0641\u0639\u0627\u0644 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("CZ1",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u06cc\u06a9 \u0628\u0647 \u062d\u0627\u0644\u062a \u0646\u06cc\u0645\u0647 \u0641\u0639\u0627\u0644 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "Z211".
 */
public static class ResumableSub_z2close_Click extends BA.ResumableSub {
public ResumableSub_z2close_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u062f\u0648 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0633\u062a\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("Z211",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u062f\u0648 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0633\u062a\u0647 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "DD2".
 */
public static class ResumableSub_z2ding_Click extends BA.ResumableSub {
public ResumableSub_z2ding_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u062f\u0648 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u062f\u06cc\u0646\u06af \u062f\u0627\u0646\u06af \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("DD2",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u062f\u0648 \u0628\u0647 \u062d\u0627\u0644\u062a \u062f\u06cc\u0646\u06af \u062f\u0627\u0646\u06af "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "Z212".
 */
public static class ResumableSub_z2open_Click extends BA.ResumableSub {
public ResumableSub_z2open_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u062f\u0648 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0627\u0632 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("Z212",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u062f\u0648 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0627\u0632 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "CZ2".
 */
public static class ResumableSub_z2sactive_Click extends BA.ResumableSub {
public ResumableSub_z2sactive_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u062f\u0648 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0646\u06cc\u0645\u0647 \u0641\u0639\u0627\u0644 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("CZ2",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u062f\u0648 \u0628\u0647 \u062d\u0627\u0644\u062a \u0646\u06cc\u0645\u0647 \u0641\u0639\u0627\u0644 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "Z311".
 */
public static class ResumableSub_z3close_Click extends BA.ResumableSub {
public ResumableSub_z3close_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u0633\u0647 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0633\u062a\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("Z311",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u0633\u0647 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0633\u062a\u0647 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "DD3".
 */
public static class ResumableSub_z3ding_Click extends BA.ResumableSub {
public ResumableSub_z3ding_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u0633\u0647 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u062f\u06cc\u0646\u06af \u062f\u0627\u0646\u06af \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("DD3",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u0633\u0647 \u0628\u0647 \u062d\u0627\u0644\u062a \u062f\u06cc\u0646\u06af \u062f\u0627\u0646\u06af "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "Z312".
 */
public static class ResumableSub_z3open_Click extends BA.ResumableSub {
public ResumableSub_z3open_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u0633\u0647 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0627\u0632 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("Z312",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u0633\u0647 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0627\u0632 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "CZ3".
 */
public static class ResumableSub_z3sactive_Click extends BA.ResumableSub {
public ResumableSub_z3sactive_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u0633\u0647 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0646\u06cc\u0645\u0647 \u0641\u0639\u0627\u0644 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("CZ3",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u0633\u0647 \u0628\u0647 \u062d\u0627\u0644\u062a \u0646\u06cc\u0645\u0647 \u0641\u0639\u0627\u0644 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "Z411".
 */
public static class ResumableSub_z4close_Click extends BA.ResumableSub {
public ResumableSub_z4close_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u0686\u0647\u0627\u0631 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0633\u062a\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("Z411",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u0686\u0647\u0627\u0631 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0633\u062a\u0647 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "DD4".
 */
public static class ResumableSub_z4ding_Click extends BA.ResumableSub {
public ResumableSub_z4ding_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u0686\u0647\u0627\u0631 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u062f\u06cc\u0646\u06af \u062f\u0627\u0646\u06af \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_send_sms("DD4",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u0686\u0647\u0627\u0631 \u0628\u0647 \u062d\u0627\u0644\u062a \u062f\u06cc\u0646\u06af \u062f\u0627\u0646\u06af "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
/**
 * Same confirm-then-send flow, with its own prompt. On a positive answer it sends "Z412".
 */
public static class ResumableSub_z4open_Click extends BA.ResumableSub {
public ResumableSub_z4open_Click(com.lorrilio.alaram.zonesactivity parent) {
this.parent = parent;
}
com.lorrilio.alaram.zonesactivity parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0632\u0648\u0646 \u0686\u0647\u0627\u0631 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0627\u0632 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u06cc \u062f\u0647\u06cc\u062f \u061f"),BA.ObjectToCharSequence(B4AApplication.getLabelName()),"\u0628\u0644\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","\u062e\u06cc\u0631",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The password is added only inside ResumableSub_send_sms, so the code passed here is the bare
// command and the text after it is the description shown once the SMS is sent.
_send_sms("Z412",("\u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0632\u0648\u0646 \u0686\u0647\u0627\u0631 \u0628\u0647 \u062d\u0627\u0644\u062a \u0628\u0627\u0632 "));
break;

case 4:
this.state = -1;
break;

			}
		}
	}
}
}
