package com.valmerix.callback;

/** Told by the test screen when its chapter menu opens (UnAttemptedTestFragment.callback). */
public interface TestsCallback {
    void onChapterMenuOpened();
}
