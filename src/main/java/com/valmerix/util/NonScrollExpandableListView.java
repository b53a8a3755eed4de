package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

// An ExpandableListView as tall as all its rows, for use inside a ScrollView.
public class NonScrollExpandableListView extends ExpandableListView {
    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size makes ListView measure every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
