/*
 * Arranges four square tiles in two columns, with new_device below them. m2 and m4 span 3% to 47%
 * of width w and m1 and m3 span 53% to 97%, and each tile's height is copied from its width. m4,
 * m3 and new_device are each placed 15*scale pixels below the bottom of the view above, so their
 * tops depend on values set earlier in the method.
 */
package com.lorrilio.alaram.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_devices 
{
 
/**
 * With w = 1080, the left column starts at (int)32.4 = 32 and the right at (int)572.4 = 572, both
 * (int)475.2 = 475 wide and high; an m2 at top 200 with scale 2 puts m4 at 200+475+30 = 705.
 */
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map hc, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h,float scale) throws Exception {
//AutoScaleAll
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Scaling runs first, so the explicit values below replace the scaled ones; only the tops of m2
// and m1 keep their scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//m2.left=3%x
views.get("m2").vw.setLeft((int)((0.03d)*w));
//m2.Width=47%x-m2.left
views.get("m2").vw.setWidth((int)((0.47d)*w-(0.03d)*w));
//m2.Height=m2.Width
views.get("m2").vw.setHeight(views.get("m2").vw.getWidth());
//m1.left=53%x
views.get("m1").vw.setLeft((int)((0.53d)*w));
//m1.Width=97%x-m1.left
views.get("m1").vw.setWidth((int)((0.97d)*w-(0.53d)*w));
//m1.Height=m1.Width
views.get("m1").vw.setHeight(views.get("m1").vw.getWidth());
//m4.left=m2.left
views.get("m4").vw.setLeft((int)((0.03d)*w));
//m4.Width=m2.Width
views.get("m4").vw.setWidth((int)((0.47d)*w-(0.03d)*w));
//m4.Height=m4.Width
views.get("m4").vw.setHeight(views.get("m4").vw.getWidth());
//m4.Top = m2.Height+m2.Top+15*1dip
views.get("m4").vw.setTop((int)(views.get("m2").vw.getHeight()+views.get("m2").vw.getTop()+15d*scale));
//m3.Top = m1.Height+m1.Top+15*1dip
views.get("m3").vw.setTop((int)(views.get("m1").vw.getHeight()+views.get("m1").vw.getTop()+15d*scale));
//m3.Left=m1.left
views.get("m3").vw.setLeft((int)((0.53d)*w));
//m3.Width=m1.Width
views.get("m3").vw.setWidth((int)((0.97d)*w-(0.53d)*w));
//m3.Height=m3.Width
views.get("m3").vw.setHeight(views.get("m3").vw.getWidth());
//new_device.Top=m3.Height+m3.Top+15*1dip
views.get("new_device").vw.setTop((int)(views.get("m3").vw.getHeight()+views.get("m3").vw.getTop()+15d*scale));
}
}
