/*
 * Turns the getUserCoupons reply into a list dialog on the older payment screen. ResponseResolver
 * hands the reply to success, which rebuilds it as CouponItems and shows their codes in an
 * AlertDialog kept in the screen's dialog field. A tapped row's index goes to PopupClickListener.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.CouponItem;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The coupons the learner may apply on the older payment screen (api/getUserCoupons): they show as a popup list
 * in the screen's dialog, and a tap applies one (PopupClickListener, kind 0).
 */
public final class CouponListOwner extends ResponseResolver<ArrayList<Object>> {
    public final SubscriptionPaymentActivity_Depricated subscriptionActivity;

    public CouponListOwner(SubscriptionPaymentActivity_Depricated subscriptionActivity, String params) {
        super(subscriptionActivity, "getUserCoupons", params);
        this.subscriptionActivity = subscriptionActivity;
    }

    @Override
    public void success(ArrayList<Object> reply) {
        // A missing or empty reply shows nothing, and so does a screen that is already finishing,
        // so no dialog is shown on a closing activity.
        if (reply == null || reply.isEmpty() || subscriptionActivity.isFinishing()) {
            return;
        }
        Gson gson = new Gson();
        // The reply holds untyped objects, so it is turned into a JSON tree and read back, which
        // maps each entry onto CouponItem's fields.
        ArrayList<CouponItem> coupons = gson.fromJson(gson.toJsonTree(reply), new TypeToken<ArrayList<CouponItem>>() {
        }.getType());
        String[] codes = new String[coupons.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = coupons.get(i).getCouponCode();
        }
        PopupClickListener listener = new PopupClickListener(this, coupons, 0);
        // Rows keep the coupons' order, so the tapped index picks the same coupon inside the
        // listener.
        subscriptionActivity.dialog = new AlertDialog.Builder(subscriptionActivity)
                .setItems(codes, (dialog, which) -> listener.onItemClick(which, null))
                .create();
        subscriptionActivity.dialog.show();
    }
}
