/*
 * Takes the chapter names in the iteration order of testsByCategory and picks the one at
 * selectedChapterPosition. It then looks up that chapter's first test in tests with indexOf and
 * scrolls the recycler to it.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;

import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/**
 * When the test screen's chapter menu closes, the list of unattempted tests scrolls to the first
 * test of the picked chapter.
 */
public final class ChapterDialogDismissListener implements DialogInterface.OnDismissListener {
    public final UnAttemptedTestFragment fragment;

    public ChapterDialogDismissListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ArrayList<String> chapters = new ArrayList<>(fragment.testsByCategory.keySet());
        // An out-of-range position, an empty or missing chapter, or a test not found in tests each
        // end it without scrolling.
        if (fragment.selectedChapterPosition < 0 || fragment.selectedChapterPosition >= chapters.size()) {
            return;
        }
        ArrayList<Test> chapterTests = fragment.testsByCategory.get(chapters.get(fragment.selectedChapterPosition));
        if (chapterTests == null || chapterTests.isEmpty()) {
            return;
        }
        int index = fragment.tests.indexOf(chapterTests.get(0));
        if (index >= 0) {
            fragment.binding.mRecyclerView.scrollToPosition(index);
        }
    }
}
