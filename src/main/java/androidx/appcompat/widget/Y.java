package androidx.appcompat.widget;

import com.valmerix.activity.RazorpayCompleteResolver;
import com.valmerix.activity.UnAttemptedTestActivity;

/**
 * A delayed task; kind says which. Kind 7: below API 30, a completed Razorpay payment on the
 * unattempted-tests screen fetches the transaction's details once the delay has passed.
 */
public final class Y implements Runnable {
    public final Object target;
    public final int kind;

    public Y(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            UnAttemptedTestActivity activity = ((RazorpayCompleteResolver) target).activity;
            activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount);
        }
    }
}
