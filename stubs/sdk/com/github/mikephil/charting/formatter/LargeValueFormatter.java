// Stand-in for MPAndroidChart's LargeValueFormatter: labels large values with a suffix (1500 -> 1.5k).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override public String getFormattedValue(float value) {
        double v = value;
        int i = 0;
        while (Math.abs(v) >= 1000 && i < SUFFIXES.length - 1) { v /= 1000; i++; }
        return new DecimalFormat("###.#").format(v) + SUFFIXES[i];
    }
}
