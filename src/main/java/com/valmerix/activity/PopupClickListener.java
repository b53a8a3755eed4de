/*
 * Routes a popup item click by position, either applying the chosen coupon on the subscription
 * screen or opening a recommended test. Both paths reach their screen by casting the resolver
 * given at construction to the owner type that matches type, and read the clicked item from data.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.CouponItem;
import com.valmerix.datamodels.OldRecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.fragment.OldRecommendationsCallback;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CourseNavigator;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Click handler shared by two popups. Type 0 expects data to be an ArrayList of CouponItem and the
 * resolver a CouponListOwner. Any other type expects an OldRecommendationsResponse and an
 * OldRecommendationsCallback of a RecommendedTestFragment.
 */
public final class PopupClickListener implements ViewClickListener {

    /**
     * 0 selects the coupon path; every other value falls through to the recommendations path.
     */
    public final int type;
    public final ResponseResolver resolver;
    public final Serializable data;

    public PopupClickListener(ResponseResolver resolver, Serializable data, int type) {
        this.type = type;
        this.resolver = resolver;
        this.data = data;
    }

    @Override
    public void onItemClick(int position, View view) {
        switch (type) {
            case 0:
                CouponListOwner couponOwner = (CouponListOwner) resolver;
                // Positions outside the list are ignored, for example position 3 in a three-item
                // list.
                if (position <= -1 || position >= ((ArrayList<?>) data).size()) {
                    return;
                }
                SubscriptionPaymentActivity_Depricated subActivity = couponOwner.subscriptionActivity;
                String currencyType = subActivity.currencyType;
                subActivity.firebaseAnalytics.logEvent("SubScr_coupon_apply_click", null);
                @SuppressWarnings("unchecked")
                String couponName = ((ArrayList<CouponItem>) data).get(position).getCouponCode();
                @SuppressWarnings("unchecked")
                double couponPrice = ((ArrayList<CouponItem>) data).get(position).getPrice();
                // The coupon's price is formatted with the screen's priceFormat before it is
                // applied along with the coupon code.
                subActivity.applyReferralCode(couponName, subActivity.priceFormat.format(couponPrice));
                // The coupon is applied first; the popup dialog is dismissed only if the screen is
                // not finishing and a dialog exists.
                if (!subActivity.isFinishing()) {
                    androidx.appcompat.app.AlertDialog dialog = subActivity.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                RecommendedTestFragment recommendedTestFragment = (RecommendedTestFragment) ((OldRecommendationsCallback) resolver).fragment;
                // The click is logged before any check, so clicks that open nothing are still
                // counted.
                recommendedTestFragment.analytics.logEvent("LearnScr_headerTestScr_popular_click", null);
                OldRecommendationsResponse response = (OldRecommendationsResponse) data;
                // Only an empty list and position -1 are excluded; any other position outside the
                // list throws IndexOutOfBoundsException.
                if (response.getTests().size() != 0 && position != -1) {
                    Test testSeries = (Test) response.getTests().get(position);
                    CourseNavigator.openTest(recommendedTestFragment.activity, testSeries.getTestId(), "", testSeries.getCourseId());
                }
        }
    }
}
