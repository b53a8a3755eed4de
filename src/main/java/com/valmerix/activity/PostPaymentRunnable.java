package com.valmerix.activity;

import com.valmerix.datamodels.GiftInfo;

/**
 * The follow-up that TransactionDetailsResolver posts 5 seconds after a confirmed purchase (kind 0): the payment
 * screen takes the gift state of the server's answer, as it does when a gift's product is looked up.
 */
public final class PostPaymentRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public PostPaymentRunnable(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        if (kind == 0) {
            TransactionDetailsResolver resolver = (TransactionDetailsResolver) owner;
            GiftInfo giftInfo = (GiftInfo) data;
            resolver.paymentActivity.giftProductAdded(giftInfo.isEligible(), giftInfo.isApplied());
        }
    }
}
