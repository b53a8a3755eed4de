// Stand-in for MPAndroidChart's AxisBase: keeps its settings, draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private float granularity = 1f, axisMaximum, axisMinimum, axisLineWidth = 1f;
    private boolean granularityEnabled, drawGridLines = true, drawAxisLine = true, drawLabels = true;
    private boolean drawLimitLinesBehindData, drawGridLinesBehindData = true, centerAxisLabels;
    private int axisLineColor = 0xFF808080;
    private float[] gridDash;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float value) { granularity = value; granularityEnabled = true; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public float getAxisMaximum() { return axisMaximum; }
    /**
     * This only stores the value, unlike MPAndroidChart, which also marks the maximum as custom
     * and recomputes the axis range.
     */
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getAxisLineWidth() { return axisLineWidth; }
    /**
     * The width is stored as given, unlike MPAndroidChart, which converts it from dp to pixels
     * before getAxisLineWidth returns it.
     */
    public void setAxisLineWidth(float width) { axisLineWidth = width; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }
    public void setDrawGridLinesBehindData(boolean enabled) { drawGridLinesBehindData = enabled; }
    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[] {lineLength, spaceLength, phase};
    }
    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public List<LimitLine> getLimitLines() { return limitLines; }
}
