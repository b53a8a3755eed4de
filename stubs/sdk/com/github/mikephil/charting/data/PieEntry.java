// Stand-in for MPAndroidChart's PieEntry: keeps its label and value, draws nothing.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(String label, float value) { super(0f, value); this.label = label; }

    public String getLabel() { return label; }
}
