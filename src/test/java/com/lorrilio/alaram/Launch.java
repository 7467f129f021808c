/*
 * Runs the app under Robolectric as a command-line walk-through: it shows the splash, waits it
 * out, then applies each step from the steps property and prints the top screen after each. print
 * compares the latest dialog, permission request and sent SMS with the ones it last reported, so
 * each shows once.
 */
package com.lorrilio.alaram;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The app's start command (README): launches main as the launcher does and prints each screen that
 * the user sees, the name and text of every view. -Dsteps="step; step; ..." then acts as the user:
 * click TAG | type TAG TEXT | answer yes|cancel|no | input TAG TEXT | grant | permission yes|no |
 * sms FROM TEXT.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	private Screens s;
	/**
	 * These hold what print last reported, so that later prints can skip it.
	 */
	private ShadowSmsManager.TextSmsParams lastSms;
	private AlertDialog lastDialog;
	private ShadowActivity.PermissionsRequest lastRequest;

	@Test
	public void run() throws Exception {
		s = new Screens();
		s.launchSplash();
		print("start");
		s.idle(2000);
		print("after the splash");
		for (String step : System.getProperty("steps", "").split(";")) {
			// A limit of three keeps the rest of the step, spaces included, in w[2]; "type
			// txt_name My Home" gives tag txt_name and text "My Home".
			String[] w = step.trim().split(" ", 3);
			// A blank step, from an empty property or a trailing semicolon, splits to one empty
			// word and is skipped.
			if (w[0].isEmpty())
				continue;
			switch (w[0]) {
				case "click": s.click(w[1]); break;
				// With no text given, the field is set to empty.
				case "type": s.type(w[1], w.length > 2 ? w[2] : ""); break;
				case "answer": s.answer(button(w[1])); break;
				case "input": s.input(w[1], w.length > 2 ? w[2] : "", DialogInterface.BUTTON_POSITIVE); break;
				case "grant": Screens.grantSms(); break;
				// Any word other than yes answers the request as refused.
				case "permission": s.permission(w[1].equals("yes")); break;
				case "sms": s.receive(w[1], w[2]); break;
				default: throw new IllegalArgumentException("unknown step: " + step);
			}
			print(step.trim());
		}
	}

	private static int button(String word) {
		// yes maps to the positive button and no to the negative; any other word, such as cancel,
		// maps to neutral, where Msgbox.buttons puts its cancel text.
		return word.equals("yes") ? DialogInterface.BUTTON_POSITIVE
				: word.equals("no") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
	}

	private void print(String step) {
		System.out.println("== " + step + ": screen " + s.top().getClass().getSimpleName() + " (" + s.top().getTitle() + ")");
		printViews(s.top().getWindow().getDecorView());
		AlertDialog d = Screens.dialog();
		// The latest dialog stays the same object across steps, so it is printed only when it is
		// new and still showing.
		if (d != null && d != lastDialog && d.isShowing()) {
			System.out.println("   dialog: " + shadowOf(d).getTitle() + " | " + shadowOf(d).getMessage());
			for (int b : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE})
				if (d.getButton(b) != null && d.getButton(b).getVisibility() == View.VISIBLE)
					System.out.println("   dialog button: " + d.getButton(b).getText());
			lastDialog = d;
		}
		// Compared by identity: while the screen makes no new request the object is unchanged and
		// nothing prints.
		if (shadowOf(s.top()).getLastRequestedPermission() != lastRequest) {
			lastRequest = shadowOf(s.top()).getLastRequestedPermission();
			System.out.println("   asks for permission: " + String.join(", ", lastRequest.requestedPermissions));
		}
		ShadowSmsManager.TextSmsParams sms = Screens.sent();
		if (sms != null && sms != lastSms)
			System.out.println("   SMS sent to " + sms.getDestinationAddress() + ": " + sms.getText());
		// Updated even when nothing printed, so a send is reported only at the step that made it.
		lastSms = sms;
		if (ShadowProcess.wasKilled(Process.myPid()))
			System.out.println("   the app has ended");
	}

	private static void printViews(View v) {
		// Only views tagged with a String and actually shown are printed, with buttons marked. The
		// walk still descends into untagged groups.
		if (v.getTag() instanceof String && v.isShown())
			System.out.println("   " + v.getTag() + (v instanceof Button ? " [button]" : "") + ": "
					+ (v instanceof TextView ? ((TextView) v).getText() : ""));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				printViews(((ViewGroup) v).getChildAt(i));
	}
}
