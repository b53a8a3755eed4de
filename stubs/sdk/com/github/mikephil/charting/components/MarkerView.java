// Stand-in for MPAndroidChart's MarkerView: inflates its layout and keeps its chart, draws nothing.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import java.lang.ref.WeakReference;

/**
 * getOffset gives a new zero point on every call, and there is no setOffset, unlike
 * MPAndroidChart, whose MarkerView returns an offset field that setOffset can change.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private WeakReference<Chart<?>> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart<?> chart) { chartView = new WeakReference<>(chart); }
    public Chart<?> getChartView() { return chartView == null ? null : chartView.get(); }

    @Override public MPPointF getOffset() { return new MPPointF(0f, 0f); }

    @Override public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
