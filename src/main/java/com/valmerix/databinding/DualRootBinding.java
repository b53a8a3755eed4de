/*
 * Holds the views of one of two screen layouts in a single type, and the constructor decides
 * which: the nineteen-argument one builds variant 0 with a RelativeLayout root, and the
 * twenty-argument one builds variant 1 with a NestedScrollView root. Generic fields use a common
 * supertype, or Object where one variant stores a nested binding and the other a view, so callers
 * must check variant before casting. Variant 0 also copies its references into a second set of
 * fields named for its screen. Nothing here inflates, looks up or null-checks views: callers
 * supply every reference.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.CustomViewPager;

public final class DualRootBinding implements androidx.viewbinding.ViewBinding {
    public final TextView footerText;

    public final ViewGroup contentLayout;

    public final ViewGroup footerLayout;

    public final View dividerTwo;

    public final View dividerThree;

    public final View iconImage;

    /**
     * In variant 0 this is the root. In variant 1 it is a RelativeLayout inside the scroll view
     * and not the root.
     */
    public final RelativeLayout rootLayout;

    public final TextView subtitleText;

    public final ViewGroup tabLayout;

    public final TextView titleText;

    /**
     * Like secondaryButton and recyclerList, this is typed Object because variant 0 stores a
     * nested binding here while variant 1 stores a View; cast only after checking variant.
     */
    public final Object dividerOne;

    public final Object secondaryButton;

    public final View tertiaryButton;

    public final TextView labelText;

    public final TextView valueText;

    public final ViewGroup viewPager;

    public final Object recyclerList;

    public final View primaryButton;

    /**
     * FrameLayout is the common supertype of the CardView stored by variant 0 and the
     * NestedScrollView stored by variant 1.
     */
    public final FrameLayout scrollContainer;

    /** Variant 0 (PaymentOptionActivity's activity_payment_option) under the names the screen reads; null in variant 1. */
    public final RelativeLayout rootView;
    public final CardView cvPayLater;
    public final CardView cvPaypal;
    public final PaymentCardBinding llCardRazorPay;
    public final LinearLayout llICICIBankPayLater;
    public final InternationalPaymentBinding llInternational;
    public final LinearLayout llLazyPayLater;
    public final LinearLayout llPaymentOptions2;
    public final LinearLayout llSimplPayLater;
    public final UpiPaymentBinding llUPIRazorPay;
    public final LinearLayout llWalletsTtile;
    public final ScrollView mScroll;
    public final ListView netBankingAvailableOptionsList;
    public final WebView paymentWebview;
    public final TextView tvCatName;
    public final TextView tvSavings;
    public final TextView tvTotal;
    public final TextView tvWallets;
    public final TextView v2;


    @NonNull
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return rootLayout;
            // The cast succeeds only for variant 1. A variant-0 CardView never reaches it because
            // case 0 returns first.
            default: return (NestedScrollView) scrollContainer; 
        }
    }

	// Selects which layout this binding holds: 0 has a RelativeLayout root, 1 a NestedScrollView root.
	public final int variant;
	
    /**
     * Stores each parameter in the generic field of the same name and then mirrors it into a
     * screen-named field, so each pair refers to one object. Editing one of the two assignments
     * without the other splits the pair.
     */
    public DualRootBinding(
			RelativeLayout rootLayout,
			CardView scrollContainer,
            CardView primaryButton,
            PaymentCardBinding secondaryButton,
            LinearLayout tertiaryButton,
			InternationalPaymentBinding recyclerList,
            LinearLayout iconImage,
            LinearLayout viewPager,
            LinearLayout contentLayout,
            UpiPaymentBinding dividerOne,
            LinearLayout footerLayout,
            ScrollView dividerTwo,
            ListView dividerThree,
            WebView tabLayout,
            TextView titleText,
			TextView subtitleText,
            TextView labelText,
            TextView valueText,
            TextView footerText
			) {
		variant = 0;
        this.rootLayout = rootLayout;
        this.scrollContainer = scrollContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
		this.recyclerList = recyclerList;
        this.iconImage = iconImage;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
        this.dividerOne = dividerOne;
        this.footerLayout = footerLayout;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        // From here the same nineteen references are copied in parameter order; for example,
        // rootView and rootLayout end up as the same RelativeLayout.
        this.rootView = rootLayout;
        this.cvPayLater = scrollContainer;
        this.cvPaypal = primaryButton;
        this.llCardRazorPay = secondaryButton;
        this.llICICIBankPayLater = tertiaryButton;
        this.llInternational = recyclerList;
        this.llLazyPayLater = iconImage;
        this.llPaymentOptions2 = viewPager;
        this.llSimplPayLater = contentLayout;
        this.llUPIRazorPay = dividerOne;
        this.llWalletsTtile = footerLayout;
        this.mScroll = dividerTwo;
        this.netBankingAvailableOptionsList = dividerThree;
        this.paymentWebview = tabLayout;
        this.tvCatName = titleText;
        this.tvSavings = subtitleText;
        this.tvTotal = labelText;
        this.tvWallets = valueText;
        this.v2 = footerText;
    }
	
	/**
	 * Fixes variant 1. getRoot casts scrollContainer, so the first argument must be the layout's
	 * NestedScrollView root.
	 */
	public DualRootBinding(
            NestedScrollView scrollContainer,
            TextView titleText,
            CardView cardOne,
            Button secondaryButton,
            Button tertiaryButton,
            Button primaryButton,
            ImageView iconImage,
            RelativeLayout rootLayout,
            CustomViewPager viewPager,
            RelativeLayout contentLayout,
            RelativeLayout footerLayout,
            RecyclerView recyclerList,
            View dividerOne,
            View dividerTwo,
            View dividerThree,
            TextView labelText,
            CustomTabLayout tabLayout,
            TextView valueText,
            TextView footerText,
            TextView lastText
    ) {
		variant = 1;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;

        // Several slots take a differently named parameter (primaryButton gets secondaryButton,
        // subtitleText gets labelText, footerText gets lastText), so trace a field through these
        // lines rather than by its name.
        this.primaryButton = secondaryButton;
        this.secondaryButton = tertiaryButton;
        this.tertiaryButton = primaryButton;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.recyclerList = recyclerList;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.subtitleText = labelText;
        this.tabLayout = tabLayout;
        this.labelText = valueText;
        this.valueText = footerText;
        this.footerText = lastText;
        // Every final field must be assigned in each constructor, hence this block of nulls for
        // the screen-named set.
        this.rootView = null;
        this.cvPayLater = null;
        this.cvPaypal = null;
        this.llCardRazorPay = null;
        this.llICICIBankPayLater = null;
        this.llInternational = null;
        this.llLazyPayLater = null;
        this.llPaymentOptions2 = null;
        this.llSimplPayLater = null;
        this.llUPIRazorPay = null;
        this.llWalletsTtile = null;
        this.mScroll = null;
        this.netBankingAvailableOptionsList = null;
        this.paymentWebview = null;
        this.tvCatName = null;
        this.tvSavings = null;
        this.tvTotal = null;
        this.tvWallets = null;
        this.v2 = null;

    }
}
