package androidx.work.impl.utils;

import com.valmerix.activity.TransactionDetailsResolver;
import com.valmerix.datamodels.GiftInfo;

/**
 * The project's own follow-up under a name the shrinker gave: kind 2 is what TransactionDetailsResolver posts
 * 5 seconds after a purchase confirmed without a status check; the payment screen takes the gift state of the
 * server's answer, as it does when a gift's product is looked up.
 */
public final class y implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public y(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        if (kind == 2) {
            TransactionDetailsResolver resolver = (TransactionDetailsResolver) owner;
            GiftInfo giftInfo = (GiftInfo) data;
            resolver.paymentActivity.giftProductAdded(giftInfo.isEligible(), giftInfo.isApplied());
        }
    }
}
