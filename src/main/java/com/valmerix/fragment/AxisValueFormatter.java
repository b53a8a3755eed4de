/*
 * Turns each chart value into text with the decimalFormat field of the AnalysisFragment given at
 * construction, so labels follow that shared format.
 */
package com.valmerix.fragment;

public final class AxisValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final AnalysisFragment fragment;

    public AxisValueFormatter(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
    }

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float value) {
        return this.fragment.decimalFormat.format(value);
    }
}
