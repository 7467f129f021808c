// Stand-in for the app runtime's RuntimePermissions (not the library's own code).
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/**
	 * Raises activity_permissionresult(permission, true) after the caller has parked its sub when
	 * the permission is held; else asks the platform, whose answer comes to the activity's
	 * onRequestPermissionsResult.
	 */
	public void CheckAndRequest(final BA ba, final String permission) {
		if (ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
		else
			ba.currentActivity().requestPermissions(new String[] {permission}, 1);
	}
}
