/*
 * Positions dev_name and dmenu after automatic scaling at rate 0.3: dev_name's top goes to 5% of
 * height h, with its text size set to a third of its scaled height, and dmenu starts at 17% of h
 * and runs to the bottom.
 */
package com.lorrilio.alaram.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_device 
{
 
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map hc, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h,float scale) throws Exception {
//AutoScaleAll
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//dev_name.Top = 5%y
views.get("dev_name").vw.setTop((int)((0.05d)*h));
//Dim tr As DesignerTextResizer = dev_name.TextResizer
final anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("dev_name").vw;
//tr.TextSize = dev_name.Height/3
tr.setTextSize((float)(views.get("dev_name").vw.getHeight()/(double)3));
//dmenu.Top = 17%y
views.get("dmenu").vw.setTop((int)((0.17d)*h));
//dmenu.Height=100%y-dmenu.Top
views.get("dmenu").vw.setHeight((int)((1d)*h-(0.17d)*h));
}
}
