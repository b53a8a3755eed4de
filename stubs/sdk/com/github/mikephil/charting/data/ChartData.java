// Stand-in for MPAndroidChart's ChartData: keeps its data sets, draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T> {
    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) { this.dataSets = dataSets == null ? new ArrayList<>() : dataSets; }
    @SafeVarargs protected ChartData(T... dataSets) { this(new ArrayList<>(Arrays.asList(dataSets))); }

    public List<T> getDataSets() { return dataSets; }
}
