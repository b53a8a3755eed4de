/*
 * Feeds an ExpandableListView with one group per BundleFAQ, showing only its title in a plain
 * TextView. No group ever has children, so child views and child lookups are never requested in
 * practice. The list is held by reference, so the dialog's search changes what shows by refilling
 * it and then refreshing the adapter.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.valmerix.datamodels.SubscriptionPaymentData;

import java.util.ArrayList;

/**
 * The bundle's FAQ in the plans screen's FAQ dialog: one row per question of faqs, the list the
 * dialog's search refills in place. A question carries only its title, so a row has no children.
 */
public class BundleFaqAdapter extends BaseExpandableListAdapter {
    /**
     * This is the dialog's own list, not a copy, so edits to it reach the adapter directly.
     */
    private final ArrayList<SubscriptionPaymentData.BundleFAQ> faqs;

    public BundleFaqAdapter(ArrayList<SubscriptionPaymentData.BundleFAQ> faqs) {
        this.faqs = faqs;
    }

    @Override
    public int getGroupCount() {
        return faqs.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero children means the list never asks for a child view.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return faqs.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // This returns the group's FAQ, since a question has no sub-items.
        return faqs.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView. Otherwise a fresh one is built.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(faqs.get(groupPosition).getTitle());
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // This is an empty placeholder for the list's interface, which children never reach.
        return convertView != null ? convertView : new View(parent.getContext());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
