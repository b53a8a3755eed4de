package androidx.compose.ui.viewinterop;

import com.valmerix.activity.SubscriptionPaymentBaseClass;
import com.valmerix.activity.SubscriptionPurchaseResolver;

/**
 * A step posted after a confirmed purchase (a shrinker-made name). Kind 2: the plans screen's
 * payment-success handling, run late on devices below API 30.
 */
public final class a implements Runnable {

    public final SubscriptionPurchaseResolver resolver;
    public final int kind;

    public a(SubscriptionPurchaseResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            SubscriptionPaymentBaseClass subActivity = resolver.subscriptionActivity;
            subActivity.onPaymentSuccess(subActivity.txnId, String.valueOf(subActivity.selectedPlan.price), false);
        }
    }
}
