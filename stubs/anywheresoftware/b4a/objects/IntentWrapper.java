// Stand-in for the app runtime's IntentWrapper (not the library's own code).
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Intent> {
	public String getAction() {
		return getObject().getAction();
	}

	public boolean HasExtra(String name) {
		return getObject().hasExtra(name);
	}

	@SuppressWarnings("deprecation")
	public Object GetExtra(String name) {
		return getObject().getExtras().get(name);
	}
}
