// Stand-in for the app runtime's Phone library (not the library's own code): the SDK version and
// sending a text message through SmsManager.
package anywheresoftware.b4a.phone;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.SmsManager;

import anywheresoftware.b4a.BA;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneSms {
		/** Broadcasts b4a.smssent / b4a.smsdelivered when asked for those notifications. */
		@SuppressWarnings("deprecation")
		public void Send2(String phoneNumber, String text, boolean receiveSentNotification, boolean receiveDeliveredNotification) {
			Context c = BA.applicationContext;
			SmsManager.getDefault().sendTextMessage(phoneNumber, null, text,
					receiveSentNotification ? notification(c, "b4a.smssent") : null,
					receiveDeliveredNotification ? notification(c, "b4a.smsdelivered") : null);
		}

		private static PendingIntent notification(Context c, String action) {
			return PendingIntent.getBroadcast(c, 0, new Intent(action).setPackage(c.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
		}
	}
}
