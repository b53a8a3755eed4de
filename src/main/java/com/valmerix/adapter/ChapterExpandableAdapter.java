/*
 * Adapts a course's chapters to an ExpandableListView. Each chapter is a group, and its
 * sub-courses, once present, are its children. Groups and children share one row layout showing a
 * 1-based number, the name and the test count. The caller sets context and chapters before the
 * list is shown.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.CourseActionCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * The chapters of a course (ChapterWiseTestsFragment) as groups, each with its number, name and test count; a
 * chapter's sub-courses, once loaded, are its children.
 */
public class ChapterExpandableAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * This starts empty, so the list shows nothing until the caller replaces or fills it.
     */
    public ArrayList<Course> chapters = new ArrayList<>();
    public String courseId;
    public CourseActionCallback callback;

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A chapter whose sub-courses are still null reports no children, so it expands to nothing
        // until they load.
        ArrayList<Course> subCourses = chapters.get(groupPosition).getSubCourses();
        return subCourses == null ? 0 : subCourses.size();
    }

    @Override
    public Course getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public Course getChild(int groupPosition, int childPosition) {
        // This relies on the list being present, which getChildrenCount guarantees for any
        // position the list asks for.
        return chapters.get(groupPosition).getSubCourses().get(childPosition);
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
        // Groups are numbered by their group index.
        return row(getGroup(groupPosition), groupPosition, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Children are numbered by their index within their own chapter, so each chapter's
        // sub-courses restart at 1. For example, the third sub-course of any chapter shows 3.
        return row(getChild(groupPosition, childPosition), childPosition, convertView, parent);
    }

    private View row(Course course, int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as-is, since groups and children use the same layout.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(LayoutIds.item_subchapter3, parent, false);
        ((TextView) view.findViewById(ViewIds.tvChapterNumber)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(ViewIds.tvChapterName)).setText(course.getName());
        ((TextView) view.findViewById(ViewIds.tvTestCount)).setText(course.getTestCount() + " " + context.getString(StringRes.tests));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for child clicks to reach the list's listener.
        return true;
    }
}
