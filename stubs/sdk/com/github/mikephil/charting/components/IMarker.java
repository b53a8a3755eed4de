// Stand-in for MPAndroidChart's IMarker: the marker calls a chart makes, nothing drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    MPPointF getOffset();
    void refreshContent(Entry e, Highlight highlight);
}
