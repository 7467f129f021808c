// Stand-in for the app runtime's Common keywords (not the library's own code): the keywords that
// this app's modules call, each done through Android.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Density is fixed at 1 in this stub, so DipToCurrent returns its length unchanged, unlike
	 * B4A, where Density is the device's screen scale, such as 2 on a 320 dpi screen.
	 */
	public static float Density = 1;

	public static class Colors {
		public static final int Red = Color.RED;

		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}
	}

	/** OK raises msgbox_result with POSITIVE, and Back with CANCEL. */
	public static void MsgboxAsync(CharSequence message, CharSequence title, final BA ba) {
		Msgbox.show(new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, result(ba)).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						ba.raiseEvent(null, "msgbox_result", DialogResponse.CANCEL);
					}
				}));
	}

	private static DialogInterface.OnClickListener result(final BA ba) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ba.raiseEvent(null, "msgbox_result", which);
			}
		};
	}

	/** A click raises msgbox_result with the button's DialogResponse. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setMessage(message)
				.setCancelable(cancelable);
		if (icon.getObject() != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
		Msgbox.show(Msgbox.buttons(b, positive, cancel, negative, result(ba)));
	}

	/**
	 * senderFilter is ignored in this stub, so any sender's event resumes the sub, unlike B4A,
	 * which resumes it only for an event from that sender.
	 */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				ba.resume(rs, null);
			}
		}, milliseconds);
	}

	public static void StartActivity(BA ba, Object activity) {
		Activity a = ba.currentActivity();
		a.startActivity(new Intent(a, (Class<?>) activity));
	}

	/** Calls the module's sub only while its activity is running and not paused. */
	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
		return target == null ? null : target.raiseEvent2(null, false, sub, true, argument);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void LogImpl(String logId, String message, int color) {
		Log.i("B4A", message);
	}
}
