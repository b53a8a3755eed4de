// Stand-in for MPAndroidChart's Highlight: keeps the touched value and its data set index.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x, y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) { this.x = x; this.y = y; this.dataSetIndex = dataSetIndex; }

    public int getDataSetIndex() { return dataSetIndex; }
}
