// Stand-in for the app runtime's EditTextWrapper (not the library's own code).
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}
