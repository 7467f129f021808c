// Stand-in for the app runtime's ServiceHelper (not the library's own code). This app has no
// starter service, so an activity posts its own layout wait.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isReceiver) {
			return true;
		}
	}
}
