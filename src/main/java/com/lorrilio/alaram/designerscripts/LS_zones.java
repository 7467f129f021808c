package com.lorrilio.alaram.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_zones {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent2, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs first, so the explicit values below overwrite the scaled left, width and height of
// the named views; those then follow the screen width only.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Zones 1-3: four equal buttons per row, sized from the screen width, text scaled to the button height
views.get("z1sactive").vw.setLeft((int)(((100d / 100.0 * width))*(0.03)));
// Columns start at 3%, 27%, 51% and 75% of the width, each 22% wide, leaving 2% gaps and 3% at the
// right. With width 1080, left is 32, width 237 and height 129.
views.get("z1sactive").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
// The text size on the next line reads this height back, so this line must stay before it: 129 / 7
// ≈ 18.4. Every view named here must be in the map and support designer text size, or the lookup
// or cast throws.
views.get("z1sactive").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z1sactive").vw).setTextSize((float)(views.get("z1sactive").vw.getHeight()/(1.0*(7))));
views.get("z1open").vw.setLeft((int)(((100d / 100.0 * width))*(0.27)));
views.get("z1open").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
// Open and close divide the height by 6 rather than 7, giving larger text: 129 / 6 = 21.5.
views.get("z1open").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z1open").vw).setTextSize((float)(views.get("z1open").vw.getHeight()/(1.0*(6))));
views.get("z1close").vw.setLeft((int)(((100d / 100.0 * width))*(0.51)));
views.get("z1close").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z1close").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z1close").vw).setTextSize((float)(views.get("z1close").vw.getHeight()/(1.0*(6))));
views.get("z1ding").vw.setLeft((int)(((100d / 100.0 * width))*(0.75)));
views.get("z1ding").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z1ding").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z1ding").vw).setTextSize((float)(views.get("z1ding").vw.getHeight()/(1.0*(7))));
views.get("z2sactive").vw.setLeft((int)(((100d / 100.0 * width))*(0.03)));
views.get("z2sactive").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z2sactive").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z2sactive").vw).setTextSize((float)(views.get("z2sactive").vw.getHeight()/(1.0*(7))));
views.get("z2open").vw.setLeft((int)(((100d / 100.0 * width))*(0.27)));
views.get("z2open").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z2open").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z2open").vw).setTextSize((float)(views.get("z2open").vw.getHeight()/(1.0*(6))));
views.get("z2close").vw.setLeft((int)(((100d / 100.0 * width))*(0.51)));
views.get("z2close").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z2close").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z2close").vw).setTextSize((float)(views.get("z2close").vw.getHeight()/(1.0*(6))));
views.get("z2ding").vw.setLeft((int)(((100d / 100.0 * width))*(0.75)));
views.get("z2ding").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z2ding").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z2ding").vw).setTextSize((float)(views.get("z2ding").vw.getHeight()/(1.0*(7))));
views.get("z3sactive").vw.setLeft((int)(((100d / 100.0 * width))*(0.03)));
views.get("z3sactive").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z3sactive").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z3sactive").vw).setTextSize((float)(views.get("z3sactive").vw.getHeight()/(1.0*(7))));
views.get("z3open").vw.setLeft((int)(((100d / 100.0 * width))*(0.27)));
views.get("z3open").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z3open").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z3open").vw).setTextSize((float)(views.get("z3open").vw.getHeight()/(1.0*(6))));
views.get("z3close").vw.setLeft((int)(((100d / 100.0 * width))*(0.51)));
views.get("z3close").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z3close").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z3close").vw).setTextSize((float)(views.get("z3close").vw.getHeight()/(1.0*(6))));
views.get("z3ding").vw.setLeft((int)(((100d / 100.0 * width))*(0.75)));
views.get("z3ding").vw.setWidth((int)(((100d / 100.0 * width))*(0.22)));
views.get("z3ding").vw.setHeight((int)(((100d / 100.0 * width))*(0.12)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("z3ding").vw).setTextSize((float)(views.get("z3ding").vw.getHeight()/(1.0*(7))));
// Zone 4: two wide buttons side by side
views.get("z4open").vw.setLeft((int)(((100d / 100.0 * width))*(0.02)));
// Open spans 2% to 48% and close spans 51% to 98% of the width. Their heights are not set, so they
// keep the scaled designer height.
views.get("z4open").vw.setWidth((int)(((100d / 100.0 * width))*(0.46)));
views.get("z4close").vw.setLeft((int)(((100d / 100.0 * width))*(0.51)));
views.get("z4close").vw.setWidth((int)(((100d / 100.0 * width))*(0.47)));
}
}
