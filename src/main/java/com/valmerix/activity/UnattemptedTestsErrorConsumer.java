package com.valmerix.activity;

import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;

/** A failed load of a course's tests in the practice sheet: the learner is told, the sheet stays. */
public final class UnattemptedTestsErrorConsumer implements Consumer<Throwable> {
    public final TestInstructionsActivity activity;

    public UnattemptedTestsErrorConsumer(TestInstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
