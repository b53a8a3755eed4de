// Stand-in for MPAndroidChart's ColorTemplate: a set of pastel colours for data sets.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] PASTEL_COLORS = {0xFFA3C4F3, 0xFFB9FBC0, 0xFFFDE4CF, 0xFFFFCFD2, 0xFFCFBAF0};
}
