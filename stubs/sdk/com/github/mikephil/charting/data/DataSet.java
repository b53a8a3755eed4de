// Stand-in for MPAndroidChart's DataSet: keeps its entries, label and settings, draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private int valueTextColor = 0xFF000000;
    private float valueTextSize = 17f, yMin, yMax;
    private Typeface valueTypeface;
    private ValueFormatter valueFormatter;
    private boolean drawValues = true, highlightEnabled = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
        calcMinMax();
    }

    public List<T> getEntries() { return entries; }
    public String getLabel() { return label; }
    public int getColor() { return colors.get(0); }
    public void setColor(int color) { colors = new ArrayList<>(); colors.add(color); }
    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public float getValueTextSize() { return valueTextSize; }
    /**
     * The size is stored as given, unlike MPAndroidChart, which converts it from dp to pixels, so
     * getValueTextSize differs.
     */
    public void setValueTextSize(float size) { valueTextSize = size; }
    public Typeface getValueTypeface() { return valueTypeface; }
    public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public void calcMinMax() {
        // On an empty list, min ends at Float.MAX_VALUE and max at -Float.MAX_VALUE, unlike
        // MPAndroidChart, which returns early and keeps the last values.
        yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE;
        for (T e : entries) { yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY()); }
    }
    public void notifyDataSetChanged() { calcMinMax(); }
}
