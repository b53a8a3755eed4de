package com.valmerix.activity;

import android.view.View;

import com.valmerix.callback.TestsCallback;

/** Keeps the test screen's chapter menu button on screen while the chapter menu is open. */
public final class ChapterMenuCallback implements TestsCallback {
    public final RecommendedTestActivity activity;

    public ChapterMenuCallback(RecommendedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChapterMenuOpened() {
        activity.binding.chapterMenuView.setVisibility(View.VISIBLE);
    }
}
