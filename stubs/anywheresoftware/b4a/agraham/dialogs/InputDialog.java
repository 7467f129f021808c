// Stand-in for the InputDialog library (not the library's own code): a modal dialog with one text
// field. Show does not return until a button is clicked: meanwhile it takes the main thread's
// messages itself, through the platform's hidden MessageQueue.next, and dispatches them.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.lang.reflect.Method;

public class InputDialog {
	private static final int NO_ANSWER = 0;
	private int inputType = InputType.TYPE_CLASS_TEXT;
	private String hint = "";
	private int hintColor;
	private String input = "";
	private int response;

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setHintColor(int color) {
		this.hintColor = color;
	}

	public String getInput() {
		return input;
	}

	/** Returns the clicked button's DialogResponse. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
		EditText field = new EditText(ba.context);
		field.setInputType(inputType);
		field.setHint(hint);
		field.setHintTextColor(hintColor);
		field.setText(input);
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				response = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setView(field)
				.setCancelable(false);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		response = NO_ANSWER;
		Msgbox.buttons(b, positive, cancel, negative, click).show();
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (response == NO_ANSWER) {
			Message m = (Message) next.invoke(queue);
			m.getTarget().dispatchMessage(m);
		}
		input = field.getText().toString();
		return response;
	}
}
