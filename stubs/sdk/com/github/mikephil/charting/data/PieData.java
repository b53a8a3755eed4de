// Stand-in for MPAndroidChart's PieData: keeps its data set, draws nothing.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) { super(dataSet); }
}
