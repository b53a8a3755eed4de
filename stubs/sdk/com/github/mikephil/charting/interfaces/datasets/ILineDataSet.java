// Stand-in for MPAndroidChart's ILineDataSet: what a line chart reads from its data sets.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet {
    String getLabel();
    int getFillColor();
    IFillFormatter getFillFormatter();
}
