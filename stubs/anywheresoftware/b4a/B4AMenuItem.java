// Stand-in for the app runtime's B4AMenuItem (not the library's own code): what an activity's
// options menu shows for one item.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
