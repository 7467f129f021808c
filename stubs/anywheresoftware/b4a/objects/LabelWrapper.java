// Stand-in for the app runtime's LabelWrapper (not the library's own code).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
