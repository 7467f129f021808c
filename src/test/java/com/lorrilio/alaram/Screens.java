package com.lorrilio.alaram;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Uses the app as a person would, under Robolectric: each screen is opened from the intent that the
 * one before it started, and a screen that finishes gives way to the one below it.
 */
final class Screens {
	private static final Class<?>[] MODULES = {main.class, mainactivity.class, setting.class, deviceactivity.class,
			relayactivity.class, zonesactivity.class, devicecontacts.class, getsms.class};
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();

	/** A new process: the modules' statics as before their first start, and no SMS sent. */
	@SuppressWarnings("deprecation")
	Screens() throws Exception {
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		for (Class<?> m : MODULES)
			for (Field f : m.getDeclaredFields())
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getName().startsWith("_")
						&& !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					f.set(null, f.getType() == boolean.class ? f.getName().startsWith("isFirst") || f.getName().equals("firstTime") : null);
				}
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the launcher: the splash shows. */
	void launchSplash() throws Exception {
		open(new Intent(app(), main.class));
		idle(100);
	}

	/** Starts the launcher and waits out the splash. */
	Screens launch() throws Exception {
		launchSplash();
		idle(2000);
		return this;
	}

	/** From the device list: adds a device through setting. */
	Screens add(String name, String phone, String pass) throws Exception {
		click("new_device");
		type("txt_name", name);
		type("txt_phone", phone);
		type("txt_pass", pass);
		return click("btn_save");
	}

	/** From the start: adds a device and opens it from the first tile. */
	Screens openDevice(String name, String phone, String pass) throws Exception {
		return launch().add(name, phone, pass).click("m1");
	}

	private void open(Intent intent) throws Exception {
		if (!stack.isEmpty())
			stack.get(stack.size() - 1).pause();
		stack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
	}

	/** Runs the main thread for ms of the app's time, then follows the screens it opened and closed. */
	void idle(long ms) throws Exception {
		for (boolean changed = true; changed;) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
			Intent next = shadowOf(app()).getNextStartedActivity();
			changed = next != null && next.getComponent() != null;
			if (changed)
				open(next);
			for (int i = stack.size() - 1; i >= 0; i--)
				if (stack.get(i).get().isFinishing()) {
					boolean top = i == stack.size() - 1;
					if (top)
						stack.get(i).pause();
					stack.remove(i).stop().destroy();
					if (top && !stack.isEmpty())
						stack.get(stack.size() - 1).resume();
					changed = true;
				}
		}
	}

	int stackSize() {
		return stack.size();
	}

	Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	ActivityController<? extends Activity> controller() {
		return stack.get(stack.size() - 1);
	}

	View view(String tag) {
		return top().getWindow().getDecorView().findViewWithTag(tag);
	}

	String text(String tag) {
		return ((TextView) view(tag)).getText().toString();
	}

	Screens click(String tag) throws Exception {
		view(tag).performClick();
		idle(100);
		return this;
	}

	void type(String tag, String text) {
		((TextView) view(tag)).setText(text);
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	/** Clicks a button (DialogInterface.BUTTON_*) of the latest dialog. */
	Screens answer(int which) throws Exception {
		dialog().getButton(which).performClick();
		idle(100);
		return this;
	}

	/** Clicks tag, whose modal prompt is then given text and answered with which. */
	Screens input(String tag, String text, int which) throws Exception {
		BA.handler.post(() -> {
			((EditText) shadowOf(dialog()).getView()).setText(text);
			dialog().getButton(which).performClick();
		});
		return click(tag);
	}

	static void grantSms() {
		shadowOf(app()).grantPermissions(Manifest.permission.SEND_SMS);
	}

	/** The platform's answer to the screen's request for SEND_SMS. */
	Screens permission(boolean granted) throws Exception {
		top().onRequestPermissionsResult(1, new String[] {Manifest.permission.SEND_SMS}, new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
		idle(100);
		return this;
	}

	@SuppressWarnings("deprecation")
	static ShadowSmsManager.TextSmsParams sent() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	/** An SMS_RECEIVED broadcast carrying one PDU per body. */
	void receive(String from, String... bodies) throws Exception {
		Object[] pdus = new Object[bodies.length];
		for (int i = 0; i < bodies.length; i++)
			pdus[i] = pdu(from, bodies[i]);
		app().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus));
		idle(100);
	}

	/** A GSM SMS-DELIVER PDU: no SMSC, the sender's digits, UCS-2 text. */
	static byte[] pdu(String from, String body) {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		o.write(0);
		o.write(4);
		o.write(from.length());
		o.write(0x81);
		String digits = from.length() % 2 == 0 ? from : from + "F";
		for (int i = 0; i < digits.length(); i += 2)
			o.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		o.write(0);
		o.write(8);
		o.writeBytes(new byte[] {0x62, 0x21, 0x61, 0x71, 0x10, 0, 0});
		byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
		o.write(text.length);
		o.writeBytes(text);
		return o.toByteArray();
	}
}
