/*
 * Lays out the zones screen. It first scales every view at rate 0.3, then sets the left, width and
 * height of the zone 1 to 3 buttons as fractions of the screen width w, and finally sizes each
 * button's text from the height it was just given. Zone 4 gets only a new left and width. Top
 * positions stay as scaleAll set them.
 */
package com.lorrilio.alaram.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_zones {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map hc, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
// Scaling comes first so that the explicit sizes below are applied on top of the scaled layout.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Zones 1-3: four equal buttons per row, sized from the screen width, text scaled to the button height
views.get("z1sactive").vw.setLeft((int)((0.03d)*w));
// Every key used below must exist in views, because Map.get returns null for a missing name and
// reading .vw then throws. With w = 1000, this button spans 30 to 250.
views.get("z1sactive").vw.setWidth((int)((0.22d)*w));
// Height is taken from w, not h, so the button keeps its 0.22 : 0.12 shape. It must be set before
// the text-size line, which reads getHeight. At w = 1000 the height is 120 and the text size is
// 120 / 7, about 17.1.
views.get("z1sactive").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z1sactive").vw).setTextSize((float)(views.get("z1sactive").vw.getHeight()/(double)7));
// The columns start at 0.03, 0.27, 0.51 and 0.75 of w, are each 0.22 wide, and leave 0.02 gaps.
// This column's text uses height / 6, which gives 20 at w = 1000.
views.get("z1open").vw.setLeft((int)((0.27d)*w));
views.get("z1open").vw.setWidth((int)((0.22d)*w));
views.get("z1open").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z1open").vw).setTextSize((float)(views.get("z1open").vw.getHeight()/(double)6));
views.get("z1close").vw.setLeft((int)((0.51d)*w));
views.get("z1close").vw.setWidth((int)((0.22d)*w));
views.get("z1close").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z1close").vw).setTextSize((float)(views.get("z1close").vw.getHeight()/(double)6));
// The last column ends at 0.97 w, leaving the same 0.03 margin as on the left.
views.get("z1ding").vw.setLeft((int)((0.75d)*w));
views.get("z1ding").vw.setWidth((int)((0.22d)*w));
views.get("z1ding").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z1ding").vw).setTextSize((float)(views.get("z1ding").vw.getHeight()/(double)7));
// Zones 2 and 3 repeat zone 1's geometry, so they are told apart only by the tops that scaleAll
// left.
views.get("z2sactive").vw.setLeft((int)((0.03d)*w));
views.get("z2sactive").vw.setWidth((int)((0.22d)*w));
views.get("z2sactive").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z2sactive").vw).setTextSize((float)(views.get("z2sactive").vw.getHeight()/(double)7));
views.get("z2open").vw.setLeft((int)((0.27d)*w));
views.get("z2open").vw.setWidth((int)((0.22d)*w));
views.get("z2open").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z2open").vw).setTextSize((float)(views.get("z2open").vw.getHeight()/(double)6));
views.get("z2close").vw.setLeft((int)((0.51d)*w));
views.get("z2close").vw.setWidth((int)((0.22d)*w));
views.get("z2close").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z2close").vw).setTextSize((float)(views.get("z2close").vw.getHeight()/(double)6));
views.get("z2ding").vw.setLeft((int)((0.75d)*w));
views.get("z2ding").vw.setWidth((int)((0.22d)*w));
views.get("z2ding").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z2ding").vw).setTextSize((float)(views.get("z2ding").vw.getHeight()/(double)7));
views.get("z3sactive").vw.setLeft((int)((0.03d)*w));
views.get("z3sactive").vw.setWidth((int)((0.22d)*w));
views.get("z3sactive").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z3sactive").vw).setTextSize((float)(views.get("z3sactive").vw.getHeight()/(double)7));
views.get("z3open").vw.setLeft((int)((0.27d)*w));
views.get("z3open").vw.setWidth((int)((0.22d)*w));
views.get("z3open").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z3open").vw).setTextSize((float)(views.get("z3open").vw.getHeight()/(double)6));
views.get("z3close").vw.setLeft((int)((0.51d)*w));
views.get("z3close").vw.setWidth((int)((0.22d)*w));
views.get("z3close").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z3close").vw).setTextSize((float)(views.get("z3close").vw.getHeight()/(double)6));
views.get("z3ding").vw.setLeft((int)((0.75d)*w));
views.get("z3ding").vw.setWidth((int)((0.22d)*w));
views.get("z3ding").vw.setHeight((int)((0.12d)*w));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z3ding").vw).setTextSize((float)(views.get("z3ding").vw.getHeight()/(double)7));
// Zone 4: two wide buttons side by side
views.get("z4open").vw.setLeft((int)((0.02d)*w));
// The height and text size are not touched here. At w = 1000 this button spans 20 to 480.
views.get("z4open").vw.setWidth((int)((0.46d)*w));
// Starts 0.03 w after z4open ends and is 0.01 w wider, so it ends at 0.98 w.
views.get("z4close").vw.setLeft((int)((0.51d)*w));
views.get("z4close").vw.setWidth((int)((0.47d)*w));
}
}
