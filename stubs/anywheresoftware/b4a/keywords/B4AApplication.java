// Stand-in for the app runtime's Application keyword (not the library's own code).
package anywheresoftware.b4a.keywords;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	public static String getLabelName() {
		Context c = BA.applicationContext;
		return c.getPackageManager().getApplicationLabel(c.getApplicationInfo()).toString();
	}
}
