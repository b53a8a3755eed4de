// Stand-in for MPAndroidChart's BarDataSet: keeps its entries and settings, draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int highLightAlpha = 120, highLightColor = 0xFFBBAB6D;

    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    public int getHighLightAlpha() { return highLightAlpha; }
    public void setHighLightAlpha(int alpha) { highLightAlpha = alpha; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int color) { highLightColor = color; }
}
