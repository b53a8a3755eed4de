package androidx.compose.ui.text.input

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.valmerix.fragment.AnalysisFragment

/**
 * The analysis screen's percentage line is filled down to its left axis minimum, so the shaded
 * area reaches the bottom edge of the chart.
 */
class B(val fragment: AnalysisFragment) : IFillFormatter {
    override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float =
        fragment.binding.percentageChart.axisLeft.axisMinimum
}
