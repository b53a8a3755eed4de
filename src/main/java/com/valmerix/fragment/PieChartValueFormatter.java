package com.valmerix.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Slice labels of the analysis pie are whole counts, in the fragment's integerFormat.
 */
public final class PieChartValueFormatter extends ValueFormatter {
    public final AnalysisFragment fragment;

    public PieChartValueFormatter(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
    }

    @Override
    public final String getFormattedValue(float value) {
        return this.fragment.integerFormat.format(value);
    }
}
