// Stand-in for the app runtime's Msgbox (not the library's own code): keeps the message boxes that
// are open, so that a pausing activity can close them.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<AlertDialog> open = new ArrayList<AlertDialog>();

	public static void show(AlertDialog.Builder builder) {
		final AlertDialog d = builder.create();
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				open.remove(d);
			}
		});
		open.add(d);
		d.show();
	}

	public static void dismiss(boolean includeAsync) {
		isDismissing = true;
		for (AlertDialog d : new ArrayList<AlertDialog>(open))
			d.dismiss();
	}
}
