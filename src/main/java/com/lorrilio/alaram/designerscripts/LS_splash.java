/*
 * Designer script for the splash layout: it scales all views at rate 0.3, the same as the settings
 * layout.
 */
package com.lorrilio.alaram.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_splash {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map hc, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The rate must be set before this call, because scaleAll uses it.
LayoutBuilder.scaleAll(views);
}
}
