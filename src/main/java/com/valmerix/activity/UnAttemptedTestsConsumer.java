/*
 * Receives one course's TestsData on UnAttemptedTestActivity and rebuilds the activity's shared
 * state: tests, the chapter map testsByCourse, selectedKeys and selectedChapterForScroll. When
 * there are tests, a new TestsListAdapter over the map is set on the expandable tests list, and a
 * child click opens a test with this consumer's courseId. When there are none, or the call fails,
 * showMessage fills the placeholder.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.adapter.TestsListAdapter;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestsData;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The unattempted tests of the course picked on UnAttemptedTestActivity: they are grouped by
 * chapter into the tests list, which replaces the courses list; a tapped test opens its
 * instructions. A course without such tests, or a failed call, says so in the placeholder.
 */
public final class UnAttemptedTestsConsumer implements Observer<TestsData> {
    public final UnAttemptedTestActivity activity;
    public final String courseId;

    public UnAttemptedTestsConsumer(UnAttemptedTestActivity activity, String courseId) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(TestsData data) {
        // A missing list becomes empty, so the loop and the empty check below need no null test.
        activity.tests = data.getTests() != null ? data.getTests() : new ArrayList<>();
        // Selection state from the previously shown course is cleared before the tests are
        // regrouped.
        activity.testsByCourse.clear();
        activity.selectedKeys.clear();
        activity.selectedChapterForScroll = 0;
        for (Test test : activity.tests) {
            // A null chapter name groups under the empty string. For example, tests A (Algebra), B
            // (null) and C (Algebra) give Algebra holding A and C, and the empty key holding B.
            String chapter = test.getChapterName() != null ? test.getChapterName() : "";
            if (!activity.testsByCourse.containsKey(chapter)) {
                activity.testsByCourse.put(chapter, new ArrayList<>());
            }
            activity.testsByCourse.get(chapter).add(test);
        }
        // The map is cleared even when the list is empty, so an empty course keeps no groups from
        // the previous one.
        if (activity.tests.isEmpty()) {
            showMessage(activity.getString(R.string.no_test_found));
            return;
        }
        activity.adapter = new TestsListAdapter(activity, activity.testsByCourse);
        activity.testsList.setAdapter(activity.adapter);
        activity.testsList.setOnChildClickListener((parent, view, group, child, id) -> {
            Test test = activity.adapter.getChild(group, child);
            // The course id is the one picked on the screen, not one read from the test.
            CourseNavigator.openTest(activity, test.getQuizId(), test.getQuizGuid(), courseId);
            return true;
        });
        activity.placeholderLayout.setVisibility(View.GONE);
        activity.coursesList.setVisibility(View.GONE);
        activity.testsList.setVisibility(View.VISIBLE);
    }

    private void showMessage(String message) {
        activity.placeholderLayout.setVisibility(View.VISIBLE);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
        activity.placeholderText.setText(message);
    }

    @Override
    public void onError(Throwable e) {
        showMessage(activity.getString(R.string.no_test_found));
    }

    @Override
    public void onComplete() {
    }
}
