/*
 * Lays out buttons ib1 to ib11 in two columns of equal tiles, each 46% of width w wide and a third
 * of that high. ib1, ib3, ib5, ib7 and ib9 sit at 2% of w from the left. ib2, ib4, ib6, ib8, ib10
 * and ib11 are right-aligned so their right edge lands at 98% of w. ib1 and ib2 start at 1% of
 * height h, and each later tile in a column is placed 1% of h below the bottom of the tile above
 * it. Every Top therefore reads values set earlier, so the statements must keep this order.
 */
package com.lorrilio.alaram.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_dmenus 
{
 
/**
 * With w = 1080 and h = 1920, each width is (int)496.8 = 496 and each height (int)(496/3) = 165.
 * The left column starts at (int)21.6 = 21 and the right at (int)(1058.4-496) = 562, ending at
 * 1058. ib1 and ib2 sit at top (int)19.2 = 19, then ib3 at (int)(19+165+19.2) = 203 and ib5 at
 * 387, so each row advances 184 pixels.
 */
public static void LS_general(BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map hc, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h,float scale) throws Exception {
//AutoScaleAll
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Scaling comes first so the explicit sizes replace the scaled ones. A right-column Left subtracts
// that tile's own width, so Width must be set before Left. ib9 and ib11 take their heights from
// the widths of ib5 and ib10, which equal their own because every width is the same 46% of w.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//ib1.Width=46%x
views.get("ib1").vw.setWidth((int)((0.46d)*w));
//ib1.Height=ib1.Width/3
views.get("ib1").vw.setHeight((int)(views.get("ib1").vw.getWidth()/(double)3));
//ib1.Left=2%x
views.get("ib1").vw.setLeft((int)((0.02d)*w));
//ib1.Top=1%y
views.get("ib1").vw.setTop((int)((0.01d)*h));
//ib2.Width=ib1.Width
views.get("ib2").vw.setWidth((int)((0.46d)*w));
//ib2.Height=ib2.Width/3
views.get("ib2").vw.setHeight((int)(views.get("ib2").vw.getWidth()/(double)3));
//ib2.Left=98%x-ib2.Width
views.get("ib2").vw.setLeft((int)((0.98d)*w-views.get("ib2").vw.getWidth()));
//ib2.Top=ib1.Top
views.get("ib2").vw.setTop((int)((0.01d)*h));
//ib3.Width=ib1.Width
views.get("ib3").vw.setWidth((int)((0.46d)*w));
//ib3.Height=ib3.Width/3
views.get("ib3").vw.setHeight((int)(views.get("ib3").vw.getWidth()/(double)3));
//ib3.Left=ib1.Left
views.get("ib3").vw.setLeft((int)((0.02d)*w));
//ib3.Top=ib1.Top+ib1.Height+1%y
views.get("ib3").vw.setTop((int)(views.get("ib1").vw.getTop()+views.get("ib1").vw.getHeight()+(0.01d)*h));
//ib4.Width=ib2.Width
views.get("ib4").vw.setWidth((int)((0.46d)*w));
//ib4.Height=ib4.Width/3
views.get("ib4").vw.setHeight((int)(views.get("ib4").vw.getWidth()/(double)3));
//ib4.Left=98%x-ib4.Width
views.get("ib4").vw.setLeft((int)((0.98d)*w-views.get("ib4").vw.getWidth()));
//ib4.Top=ib2.Top+ib2.Height+1%y
views.get("ib4").vw.setTop((int)(views.get("ib2").vw.getTop()+views.get("ib2").vw.getHeight()+(0.01d)*h));
//ib5.Width=ib1.Width
views.get("ib5").vw.setWidth((int)((0.46d)*w));
//ib5.Height=ib5.Width/3
views.get("ib5").vw.setHeight((int)(views.get("ib5").vw.getWidth()/(double)3));
//ib5.Left=ib1.Left
views.get("ib5").vw.setLeft((int)((0.02d)*w));
//ib5.Top=ib3.Top+ib3.Height+1%y
views.get("ib5").vw.setTop((int)(views.get("ib3").vw.getTop()+views.get("ib3").vw.getHeight()+(0.01d)*h));
//ib6.Width=ib2.Width
views.get("ib6").vw.setWidth((int)((0.46d)*w));
//ib6.Height=ib6.Width/3
views.get("ib6").vw.setHeight((int)(views.get("ib6").vw.getWidth()/(double)3));
//ib6.Left=98%x-ib6.Width
views.get("ib6").vw.setLeft((int)((0.98d)*w-views.get("ib6").vw.getWidth()));
//ib6.Top=ib4.Top+ib4.Height+1%y
views.get("ib6").vw.setTop((int)(views.get("ib4").vw.getTop()+views.get("ib4").vw.getHeight()+(0.01d)*h));
//ib7.Width=ib1.Width
views.get("ib7").vw.setWidth((int)((0.46d)*w));
//ib7.Height=ib7.Width/3
views.get("ib7").vw.setHeight((int)(views.get("ib7").vw.getWidth()/(double)3));
//ib7.Left=ib1.Left
views.get("ib7").vw.setLeft((int)((0.02d)*w));
//ib7.Top=ib5.Top+ib5.Height+1%y
views.get("ib7").vw.setTop((int)(views.get("ib5").vw.getTop()+views.get("ib5").vw.getHeight()+(0.01d)*h));
//ib8.Width=ib2.Width
views.get("ib8").vw.setWidth((int)((0.46d)*w));
//ib8.Height=ib8.Width/3
views.get("ib8").vw.setHeight((int)(views.get("ib8").vw.getWidth()/(double)3));
//ib8.Left=98%x-ib8.Width
views.get("ib8").vw.setLeft((int)((0.98d)*w-views.get("ib8").vw.getWidth()));
//ib8.Top=ib6.Top+ib6.Height+1%y
views.get("ib8").vw.setTop((int)(views.get("ib6").vw.getTop()+views.get("ib6").vw.getHeight()+(0.01d)*h));
//ib9.Width=ib1.Width
views.get("ib9").vw.setWidth((int)((0.46d)*w));
//ib9.Height=ib5.Width/3
views.get("ib9").vw.setHeight((int)(views.get("ib5").vw.getWidth()/(double)3));
//ib9.Left=ib1.Left
views.get("ib9").vw.setLeft((int)((0.02d)*w));
//ib9.Top=ib7.Top+ib7.Height+1%y
views.get("ib9").vw.setTop((int)(views.get("ib7").vw.getTop()+views.get("ib7").vw.getHeight()+(0.01d)*h));
//ib10.Width=ib2.Width
views.get("ib10").vw.setWidth((int)((0.46d)*w));
//ib10.Height=ib10.Width/3
views.get("ib10").vw.setHeight((int)(views.get("ib10").vw.getWidth()/(double)3));
//ib10.Left=98%x-ib10.Width
views.get("ib10").vw.setLeft((int)((0.98d)*w-views.get("ib10").vw.getWidth()));
//ib10.Top=ib8.Top+ib8.Height+1%y
views.get("ib10").vw.setTop((int)(views.get("ib8").vw.getTop()+views.get("ib8").vw.getHeight()+(0.01d)*h));
//ib11.Width=ib2.Width
views.get("ib11").vw.setWidth((int)((0.46d)*w));
//ib11.Height=ib10.Width/3
views.get("ib11").vw.setHeight((int)(views.get("ib10").vw.getWidth()/(double)3));
//ib11.Left=98%x-ib11.Width
views.get("ib11").vw.setLeft((int)((0.98d)*w-views.get("ib11").vw.getWidth()));
//ib11.Top=ib10.Top+ib10.Height+1%y
views.get("ib11").vw.setTop((int)(views.get("ib10").vw.getTop()+views.get("ib10").vw.getHeight()+(0.01d)*h));
}
}
