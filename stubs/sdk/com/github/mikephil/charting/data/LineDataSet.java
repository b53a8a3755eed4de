// Stand-in for MPAndroidChart's LineDataSet: keeps its entries and settings, draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { CUBIC_BEZIER }

    /**
     * This is null by default, since the enum here lacks MPAndroidChart's LINEAR default and its
     * other modes.
     */
    private Mode mode;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled, drawCircles = true, drawVerticalHighlight = true, drawHorizontalHighlight = true;
    private int circleHoleColor = 0xFFFFFFFF, circleColor = 0xFF8CEAFF, fillColor = 0xFF8CEAFF, fillAlpha = 85;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public float getCubicIntensity() { return cubicIntensity; }
    /**
     * The value is stored as given, unlike MPAndroidChart, which clamps it to 0.05–1.
     */
    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }
    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public int getCircleHoleColor() { return circleHoleColor; }
    public void setCircleHoleColor(int color) { circleHoleColor = color; }
    public void setCircleColor(int color) { circleColor = color; }
    @Override public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlight = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
    @Override public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
}
