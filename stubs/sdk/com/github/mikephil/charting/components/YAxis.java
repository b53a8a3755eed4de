// Stand-in for MPAndroidChart's YAxis: keeps its settings, draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * Only OUTSIDE_CHART here; MPAndroidChart also has INSIDE_CHART.
     */
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f, spaceBottom = 10f;

    public float getSpaceTop() { return spaceTop; }
    public void setSpaceTop(float percent) { spaceTop = percent; }
    public float getSpaceBottom() { return spaceBottom; }
    public void setSpaceBottom(float percent) { spaceBottom = percent; }
    public YAxisLabelPosition getLabelPosition() { return labelPosition; }
    public void setPosition(YAxisLabelPosition position) { labelPosition = position; }
}
