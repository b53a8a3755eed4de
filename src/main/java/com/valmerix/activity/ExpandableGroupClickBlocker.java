/*
 * Returns true for every group click, which tells ExpandableListView the click is handled, so
 * tapping a group never expands or collapses it.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ExpandableListView;

public final class ExpandableGroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        return true;
    }
}
