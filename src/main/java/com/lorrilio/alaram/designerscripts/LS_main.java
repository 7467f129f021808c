/*
 * After automatic scaling at rate 0.3, moves devies_scroll to 18% of height h and sizes it to
 * reach the bottom; with h = 1920 its top is (int)345.6 = 345 and its height (int)1574.4 = 1574.
 */
package com.lorrilio.alaram.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_main 
{
 
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map hc, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h,float scale) throws Exception {
//AutoScaleAll
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//devies_scroll.Top = 18%y
views.get("devies_scroll").vw.setTop((int)((0.18d)*h));
//devies_scroll.Height=100%y-devies_scroll.Top
views.get("devies_scroll").vw.setHeight((int)((1d)*h-(0.18d)*h));
}
}
