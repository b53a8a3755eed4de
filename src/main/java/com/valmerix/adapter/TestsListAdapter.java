/*
 * Backs an expandable list from a chapter-to-tests map: group positions index a chapter list
 * copied from the map's keys at construction, and child positions index that chapter's list,
 * looked up in the map on each call. Ids are plain positions and not stable, and every child is
 * selectable.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.valmerix.datamodels.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A course's unattempted tests grouped by chapter: each group is a chapter name, each child a
 * test's name. Chapters keep the map's key order, as the chapter menu lists them.
 */
public final class TestsListAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final HashMap<String, ArrayList<Test>> testsByChapter;
    public final List<String> chapters;

    public TestsListAdapter(Context context, HashMap<String, ArrayList<Test>> testsByChapter) {
        this.context = context;
        this.testsByChapter = testsByChapter;
        // The key list is a snapshot: chapters added to the map later are not shown, while tests
        // added to an existing chapter's list are, because children are read from the map each
        // time.
        this.chapters = new ArrayList<>(testsByChapter.keySet());
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks the chapter up by name on each call, so the count follows that chapter's current
        // list.
        return testsByChapter.get(chapters.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public Test getChild(int groupPosition, int childPosition) {
        return testsByChapter.get(chapters.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across chapters, each chapter's first test being 0, which hasStableIds
        // returning false allows.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled views are reused; both platform layouts used here have a TextView as their
        // root, which the casts rely on.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
        view.setText(getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        Test test = getChild(groupPosition, childPosition);
        // Falls back to the quiz name only when the test name is null; an empty test name is shown
        // as is.
        view.setText(test.getTestName() != null ? test.getTestName() : test.getQuizName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
