// Stand-in for MPAndroidChart's Legend: keeps its settings, draws nothing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Only BOTTOM exists here; MPAndroidChart also has TOP and CENTER.
     */
    public enum LegendVerticalAlignment { BOTTOM }
    /**
     * Only LEFT exists here; MPAndroidChart also has CENTER and RIGHT.
     */
    public enum LegendHorizontalAlignment { LEFT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float xEntrySpace = 6f, yEntrySpace, formToTextSpace = 5f;

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }
    public LegendOrientation getOrientation() { return orientation; }
    public void setOrientation(LegendOrientation value) { orientation = value; }
    public void setDrawInside(boolean value) { drawInside = value; }
    public float getXEntrySpace() { return xEntrySpace; }
    public void setXEntrySpace(float space) { xEntrySpace = space; }
    public float getYEntrySpace() { return yEntrySpace; }
    public void setYEntrySpace(float space) { yEntrySpace = space; }
    public float getFormToTextSpace() { return formToTextSpace; }
    public void setFormToTextSpace(float space) { formToTextSpace = space; }
}
