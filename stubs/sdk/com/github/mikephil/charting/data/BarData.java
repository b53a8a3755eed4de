// Stand-in for MPAndroidChart's BarData: keeps its data sets and settings, draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) { super(dataSets); }

    public float getBarWidth() { return barWidth; }
    /**
     * A null formatter is passed on to every set; MPAndroidChart skips null.
     */
    public void setValueFormatter(ValueFormatter formatter) { for (BarDataSet set : getDataSets()) set.setValueFormatter(formatter); }
    public void setValueTypeface(Typeface typeface) { for (BarDataSet set : getDataSets()) set.setValueTypeface(typeface); }
    public void calcMinMax() { for (BarDataSet set : getDataSets()) set.calcMinMax(); }
}
