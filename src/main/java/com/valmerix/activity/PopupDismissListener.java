package com.valmerix.activity;

import android.content.DialogInterface;

/** When the chapter menu of UnAttemptedTestActivity closes, the tests list jumps to the picked chapter. */
public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final UnAttemptedTestActivity activity;

    public PopupDismissListener(UnAttemptedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.adapter != null && activity.selectedChapterForScroll < activity.adapter.getGroupCount()) {
            activity.testsList.expandGroup(activity.selectedChapterForScroll);
            activity.testsList.setSelectedGroup(activity.selectedChapterForScroll);
        }
    }
}
