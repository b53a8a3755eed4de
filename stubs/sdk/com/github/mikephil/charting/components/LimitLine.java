// Stand-in for MPAndroidChart's LimitLine: keeps its settings, draws nothing.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { RIGHT_BOTTOM }

    private float lineWidth = 2f;
    private int lineColor = 0xFFED5B5B;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_BOTTOM;

    public float getLineWidth() { return lineWidth; }
    /**
     * Stored as given; MPAndroidChart clamps it to 0.2–12 and converts dp.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    public int getLineColor() { return lineColor; }
    public void setLineColor(int color) { lineColor = color; }
    public LimitLabelPosition getLabelPosition() { return labelPosition; }
    public void setLabelPosition(LimitLabelPosition position) { labelPosition = position; }
}
