// Stand-in for the app runtime's BA (not the library's own code), written from this app's callers:
// one per module and process, plus one per activity instance that hands its events on to the
// process one. Events are dispatched by name to the module's static _sub methods; a ResumableSub
// parked by WaitFor takes the next raise of its event instead of the sub.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public final Context context;
	/** The activity's root layout (null on a process BA). */
	public final BALayout vg;
	public final Activity activity;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
	}

	public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
		this(context, vg, processBA, (String) null, className);
	}

	public static class SharedProcessBA {
		public enum ModuleType { RECEIVER }
		public WeakReference<BA> activityBA;
		boolean isActivityPaused;
		final HashMap<String, ArrayList<ResumableSub>> waiting = new HashMap<String, ArrayList<ResumableSub>>();
	}

	/** A sub that waits: resume runs its states until it parks again or ends. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	/** Takes every _sub method of the module, by its lower-case name without the underscore. */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return proc().htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Raised while the activity is paused, an event is dropped unless allowDuringPause. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA ba = proc();
		if (!allowDuringPause && ba.sharedProcessBA.isActivityPaused) {
			LogInfo("event ignored while paused: " + event);
			return null;
		}
		String name = event.toLowerCase(cul);
		ArrayList<ResumableSub> w = ba.sharedProcessBA.waiting.get(name);
		if (w != null && !w.isEmpty()) {
			ba.resume(w.remove(0), params);
			return null;
		}
		Method m = ba.htSubs.get(name);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + name + " was not found.");
			return null;
		}
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw unchecked(e.getCause());
		} catch (IllegalAccessException e) {
			throw unchecked(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	/** Posted to the main thread; a permission result may come before the activity resumes. */
	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** Parks a sub until the event is raised on this module. */
	public void waitFor(String event, ResumableSub rs) {
		String name = event.toLowerCase(cul);
		ArrayList<ResumableSub> w = proc().sharedProcessBA.waiting.get(name);
		if (w == null)
			proc().sharedProcessBA.waiting.put(name, w = new ArrayList<ResumableSub>());
		w.add(rs);
	}

	public void resume(ResumableSub rs, Object[] result) {
		try {
			rs.resume(this, result);
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	/** The module's activity while one is shown, else null. */
	public Activity currentActivity() {
		WeakReference<BA> a = sharedProcessBA.activityBA;
		BA ba = a == null ? null : a.get();
		return ba == null ? null : ba.activity;
	}

	/** No library registers hooks here. */
	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	/** Nothing here starts an activity for its result. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	/** "[field=value, ...]" over the type's public fields. */
	public static String TypeToString(Object o, boolean withClassName) {
		StringBuilder sb = new StringBuilder(withClassName ? o.getClass().getSimpleName() : "").append('[');
		try {
			for (Field f : o.getClass().getFields())
				sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ", ").append(f.getName()).append('=').append(f.get(o));
		} catch (IllegalAccessException e) {
			throw unchecked(e);
		}
		return sb.append(']').toString();
	}

	private BA proc() {
		return processBA == null ? this : processBA;
	}

	private static RuntimeException unchecked(Throwable e) {
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}
}
