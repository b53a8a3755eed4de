// Stand-in for MPAndroidChart's BarChart: keeps its data and settings, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getBarData() { return getData(); }
    /**
     * This only stores the flag; MPAndroidChart's BarChart then draws a shadow behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
}
