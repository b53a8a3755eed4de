// Stand-in for MPAndroidChart's PieRadarChartBase: keeps its data and settings, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.ChartData;

public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieRadarChartBase(Context context) { super(context); }
    public PieRadarChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public float getRotationAngle() { return rotationAngle; }
    /**
     * The angle is kept as given, unlike MPAndroidChart, which normalizes it to 0–360, so 450
     * reads back as 90 there.
     */
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
}
