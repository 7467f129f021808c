// Stand-in for the app runtime's Msgbox (not the library's own code): keeps the message boxes that
// are open, so that a pausing activity can close them.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<AlertDialog> open = new ArrayList<AlertDialog>();

	/**
	 * The positive, cancel (neutral) and negative buttons, each with click; an empty text leaves its
	 * button out.
	 */
	public static AlertDialog.Builder buttons(AlertDialog.Builder b, String positive, String cancel, String negative,
			DialogInterface.OnClickListener click) {
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		return b;
	}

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
