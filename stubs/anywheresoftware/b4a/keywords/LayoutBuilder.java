// Stand-in for the app runtime's layout loader (not the library's own code). A layout is the Android
// XML layout of that name, a <merge> of views placed absolutely, each with android:tag = its name.
// Loading it into a panel binds each named view to the module's _name field, raises <name>_click
// where the module has that sub, then runs designerscripts.LS_<name>.LS_general on the views.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	/** The size, in dip, that the layouts are drawn for. */
	private static final double DESIGN_DIAGONAL = Math.hypot(320, 480);
	private static double scaleRate;

	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String name, ViewGroup panel, final BA ba) throws Exception {
		Context c = panel.getContext();
		int first = panel.getChildCount();
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), panel, true);
		Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < panel.getChildCount(); i++) {
			View v = panel.getChildAt(i);
			if (!(v.getTag() instanceof String))
				continue;
			final String tag = ((String) v.getTag()).toLowerCase(BA.cul);
			ViewWrapper vw = v instanceof TextView ? new TextViewWrapper() : new ViewWrapper();
			vw.setObject(v);
			views.put(tag, new ViewWrapperAndAnchor(vw));
			Field f = fieldOf(ba.activity, "_" + tag);
			if (f != null) {
				AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
				w.setObject(v);
				f.set(Modifier.isStatic(f.getModifiers()) ? null : ba.activity, w);
			}
			if (ba.subExists(tag + "_click"))
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ba.raiseEvent(view, tag + "_click");
					}
				});
		}
		Class.forName(c.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, panel, null, new HashMap(), views, size(panel, true), size(panel, false), Common.Density);
	}

	private static Field fieldOf(Object module, String name) {
		try {
			return module.getClass().getField(name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	/** The panel's size: laid out, else its layout size, else its parent's. */
	private static int size(View v, boolean width) {
		int s = width ? v.getWidth() : v.getHeight();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (s == 0 && lp != null)
			s = Math.max(0, width ? lp.width : lp.height);
		return s == 0 && v.getParent() instanceof View ? size((View) v.getParent(), width) : s;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's place, size and text from the design screen to this one, by the ratio of
	 * the screens' diagonals in dip, tempered by the scale rate (0: no change, 1: the whole ratio).
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			DisplayMetrics dm = v.vw.getObject().getResources().getDisplayMetrics();
			double f = 1 + scaleRate * (Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / DESIGN_DIAGONAL - 1);
			v.vw.setLeft((int) Math.round(v.vw.getLeft() * f));
			v.vw.setTop((int) Math.round(v.vw.getTop() * f));
			v.vw.setWidth((int) Math.round(v.vw.getWidth() * f));
			v.vw.setHeight((int) Math.round(v.vw.getHeight() * f));
			if (v.vw.getObject() instanceof TextView) {
				TextView t = (TextView) v.vw.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}
}
