/*
 * Fills TestInstructionsActivity's practice sheet with one course's tests. An empty or missing
 * list only shows a toast. Otherwise practiceTestsMap and practiceTestsList are rebuilt, the
 * adapter is notified, and the chapter list replaces the course list.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestsData;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A course's unattempted tests for the practice sheet: grouped by chapter into the sheet's map and
 * chapter list (one test stands for each chapter), which replace the course list under the
 * course's name.
 */
public final class UnattemptedTestsConsumer implements Consumer<TestsData> {
    public final TestInstructionsActivity activity;
    public final String courseName;
    public final String courseId;

    public UnattemptedTestsConsumer(TestInstructionsActivity activity, String courseName, String courseId) {
        this.activity = activity;
        this.courseName = courseName;
        this.courseId = courseId;
    }

    @Override
    public void accept(TestsData data) {
        ArrayList<Test> tests = data.getTests() != null ? data.getTests() : new ArrayList<>();
        // Returning before the clear keeps whatever the sheet showed before.
        if (tests.isEmpty()) {
            Toast.makeText(activity, R.string.no_test_found, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.practiceTestsMap.clear();
        activity.practiceTestsList.clear();
        for (Test test : tests) {
            String chapter = test.getChapterName() != null ? test.getChapterName() : "";
            if (!activity.practiceTestsMap.containsKey(chapter)) {
                activity.practiceTestsMap.put(chapter, new ArrayList<>());
                // Only the first test seen for a chapter joins the list. For example, A and C in
                // Algebra and B in Geometry give a list of A and B, one per chapter, while the map
                // holds all three.
                activity.practiceTestsList.add(test);
            }
            activity.practiceTestsMap.get(chapter).add(test);
        }
        // The adapter is notified only after both collections are complete.
        activity.practiceAdapter.notifyDataSetChanged();
        activity.courseRecyclerView.setVisibility(View.GONE);
        activity.chapterRecyclerView.setVisibility(View.VISIBLE);
        activity.practiceTitle.setText(courseName);
    }
}
