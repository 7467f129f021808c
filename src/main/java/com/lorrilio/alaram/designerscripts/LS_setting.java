/*
 * After automatic scaling at rate 0.3, moves scrollview2 to 40% of height h and stretches it to
 * the bottom; with h = 1920 its top is 768 and its height 1152.
 */
package com.lorrilio.alaram.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_setting 
{
 
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map hc, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h,float scale) throws Exception {
//AutoScaleAll
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//scrollview2.Top = 40%y
views.get("scrollview2").vw.setTop((int)((0.4d)*h));
//scrollview2.Height=100%y-scrollview2.Top
views.get("scrollview2").vw.setHeight((int)((1d)*h-(0.4d)*h));
}
}
