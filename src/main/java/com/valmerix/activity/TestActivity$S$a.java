/*
 * Runnable that increments the activity's retryCount, then calls fetchQuestions again with the
 * parent's first and second values.
 */
package com.valmerix.activity;

public final class TestActivity$S$a implements Runnable {
    public final TestActivity$S parent;

    public TestActivity$S$a(TestActivity$S parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.activity.retryCount++;
        parent.activity.fetchQuestions(parent.first, parent.second);
    }
}
