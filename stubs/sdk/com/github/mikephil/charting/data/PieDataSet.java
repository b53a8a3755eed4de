// Stand-in for MPAndroidChart's PieDataSet: keeps its entries and settings, draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }
}
