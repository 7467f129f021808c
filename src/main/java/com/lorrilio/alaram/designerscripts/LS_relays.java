/*
 * Sets the horizontal placement and text size of relay rows r1 to r4, while tops and heights keep
 * the values left by automatic scaling. Each row has four side-by-side views ending in t, p, f and
 * o, starting at 2%, 26.25%, 50.5% and 74.75% of width w. A wider tt view also starts at 50.5% and
 * spans 46% of w, so it covers the same horizontal band as f and o. Text size is a view's height
 * divided by 7, applied through one variable tr that is recast for each view.
 */
package com.lorrilio.alaram.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Every view used through tr must implement DesignerTextSizeMethod, otherwise the cast throws
 * ClassCastException. Each name must also be present in views, otherwise the .vw access fails.
 */
public class LS_relays 
{
 
/**
 * With w = 1080, t starts at (int)21.6 = 21 and is (int)251.1 = 251 wide, ending at 272. p starts
 * at (int)283.5 = 283 and ends at 534. f starts at (int)545.4 = 545, is 243 wide and ends at 788.
 * o starts at (int)807.3 = 807 and is (int)237.6 = 237 wide, ending at 1044. tt starts at 545 and
 * is (int)496.8 = 496 wide, ending at 1041.
 */
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map hc, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h,float scale) throws Exception {
//AutoScaleAll
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Scaling runs first, so every height read for text sizing is the scaled height. All four tt views
// take their text size from r1o's height rather than their own, so a 140-pixel r1o gives each of
// them 20. The r4t, r4p, r4f and r4o views get only a Left and a Width here, with no text size.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//r1t.Left=2%x
views.get("r1t").vw.setLeft((int)((0.02d)*w));
//r1t.Width=23.25%x
views.get("r1t").vw.setWidth((int)((0.2325d)*w));
//Dim tr As DesignerTextResizer = r1t.TextResizer
anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r1t").vw;
//tr.TextSize=r1t.Height/7
tr.setTextSize((float)(views.get("r1t").vw.getHeight()/(double)7));
//r1p.Left=26.25%x
views.get("r1p").vw.setLeft((int)((0.2625d)*w));
//r1p.Width=23.25%x
views.get("r1p").vw.setWidth((int)((0.2325d)*w));
//tr = r1p.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r1p").vw;
//tr.TextSize=r1p.Height/7
tr.setTextSize((float)(views.get("r1p").vw.getHeight()/(double)7));
//r1f.Left=50.5%x
views.get("r1f").vw.setLeft((int)((0.505d)*w));
//r1f.Width=22.5%x
views.get("r1f").vw.setWidth((int)((0.225d)*w));
//tr = r1f.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r1f").vw;
//tr.TextSize=r1f.Height/7
tr.setTextSize((float)(views.get("r1f").vw.getHeight()/(double)7));
//r1o.Left=74.75%x
views.get("r1o").vw.setLeft((int)((0.7475d)*w));
//r1o.Width=22%x
views.get("r1o").vw.setWidth((int)((0.22d)*w));
//tr = r1o.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r1o").vw;
//tr.TextSize=r1o.Height/7
tr.setTextSize((float)(views.get("r1o").vw.getHeight()/(double)7));
//r1tt.Left=50.5%x
views.get("r1tt").vw.setLeft((int)((0.505d)*w));
//r1tt.Width=46%x
views.get("r1tt").vw.setWidth((int)((0.46d)*w));
//tr = r1tt.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r1tt").vw;
//tr.TextSize=r1o.Height/7
tr.setTextSize((float)(views.get("r1o").vw.getHeight()/(double)7));
//r2t.Left=2%x
views.get("r2t").vw.setLeft((int)((0.02d)*w));
//r2t.Width=23.25%x
views.get("r2t").vw.setWidth((int)((0.2325d)*w));
//tr = r2t.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r2t").vw;
//tr.TextSize=r2t.Height/7
tr.setTextSize((float)(views.get("r2t").vw.getHeight()/(double)7));
//r2p.Left=26.25%x
views.get("r2p").vw.setLeft((int)((0.2625d)*w));
//r2p.Width=23.25%x
views.get("r2p").vw.setWidth((int)((0.2325d)*w));
//tr = r2p.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r2p").vw;
//tr.TextSize=r2p.Height/7
tr.setTextSize((float)(views.get("r2p").vw.getHeight()/(double)7));
//r2f.Left=50.5%x
views.get("r2f").vw.setLeft((int)((0.505d)*w));
//r2f.Width=22.5%x
views.get("r2f").vw.setWidth((int)((0.225d)*w));
//tr = r2f.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r2f").vw;
//tr.TextSize=r2f.Height/7
tr.setTextSize((float)(views.get("r2f").vw.getHeight()/(double)7));
//r2o.Left=74.75%x
views.get("r2o").vw.setLeft((int)((0.7475d)*w));
//r2o.Width=22%x
views.get("r2o").vw.setWidth((int)((0.22d)*w));
//tr = r2o.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r2o").vw;
//tr.TextSize=r2o.Height/7
tr.setTextSize((float)(views.get("r2o").vw.getHeight()/(double)7));
//r2tt.Left=50.5%x
views.get("r2tt").vw.setLeft((int)((0.505d)*w));
//r2tt.Width=46%x
views.get("r2tt").vw.setWidth((int)((0.46d)*w));
//tr = r2tt.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r2tt").vw;
//tr.TextSize=r1o.Height/7
tr.setTextSize((float)(views.get("r1o").vw.getHeight()/(double)7));
//r3t.Left=2%x
views.get("r3t").vw.setLeft((int)((0.02d)*w));
//r3t.Width=23.25%x
views.get("r3t").vw.setWidth((int)((0.2325d)*w));
//tr = r3t.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r3t").vw;
//tr.TextSize=r3t.Height/7
tr.setTextSize((float)(views.get("r3t").vw.getHeight()/(double)7));
//r3p.Left=26.25%x
views.get("r3p").vw.setLeft((int)((0.2625d)*w));
//r3p.Width=23.25%x
views.get("r3p").vw.setWidth((int)((0.2325d)*w));
//tr = r3p.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r3p").vw;
//tr.TextSize=r3p.Height/7
tr.setTextSize((float)(views.get("r3p").vw.getHeight()/(double)7));
//r3f.Left=50.5%x
views.get("r3f").vw.setLeft((int)((0.505d)*w));
//r3f.Width=22.5%x
views.get("r3f").vw.setWidth((int)((0.225d)*w));
//tr = r3f.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r3f").vw;
//tr.TextSize=r3f.Height/7
tr.setTextSize((float)(views.get("r3f").vw.getHeight()/(double)7));
//r3o.Left=74.75%x
views.get("r3o").vw.setLeft((int)((0.7475d)*w));
//r3o.Width=22%x
views.get("r3o").vw.setWidth((int)((0.22d)*w));
//tr = r3o.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r3o").vw;
//tr.TextSize=r3o.Height/7
tr.setTextSize((float)(views.get("r3o").vw.getHeight()/(double)7));
//r3tt.Left=50.5%x
views.get("r3tt").vw.setLeft((int)((0.505d)*w));
//r3tt.Width=46%x
views.get("r3tt").vw.setWidth((int)((0.46d)*w));
//tr = r3tt.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r3tt").vw;
//tr.TextSize=r1o.Height/7
tr.setTextSize((float)(views.get("r1o").vw.getHeight()/(double)7));
//r4t.Left=2%x
views.get("r4t").vw.setLeft((int)((0.02d)*w));
//r4t.Width=23.25%x
views.get("r4t").vw.setWidth((int)((0.2325d)*w));
//r4p.Left=26.25%x
views.get("r4p").vw.setLeft((int)((0.2625d)*w));
//r4p.Width=23.25%x
views.get("r4p").vw.setWidth((int)((0.2325d)*w));
//r4f.Left=50.5%x
views.get("r4f").vw.setLeft((int)((0.505d)*w));
//r4f.Width=22.5%x
views.get("r4f").vw.setWidth((int)((0.225d)*w));
//r4o.Left=74.75%x
views.get("r4o").vw.setLeft((int)((0.7475d)*w));
//r4o.Width=22%x
views.get("r4o").vw.setWidth((int)((0.22d)*w));
//r4tt.Left=50.5%x
views.get("r4tt").vw.setLeft((int)((0.505d)*w));
//r4tt.Width=46%x
views.get("r4tt").vw.setWidth((int)((0.46d)*w));
//tr = r4tt.TextResizer
tr = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("r4tt").vw;
//tr.TextSize=r1o.Height/7
tr.setTextSize((float)(views.get("r1o").vw.getHeight()/(double)7));
}
}
