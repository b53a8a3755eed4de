/*
 * Wraps the fragment_learn root, a NestedScrollView, with typed references to its plain views and
 * to several sub-blocks built as wrapper bindings. No view is null-checked here: every
 * findViewById result is stored, or passed to a wrapper constructor or nested bind, exactly as
 * returned, so an absent id surfaces later rather than as a missing-view error. inflate always
 * ends in bind, which only calls the private constructor, and getRoot returns the scroll view that
 * the constructor stored.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding of fragment_learn: the older Learn tab's enrolled courses, with the prompt shown for few
 * courses, the view-more row for many, and the recently-viewed switch.
 */
public final class FragmentLearnBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final TextView tvTitle;
    public final LinearLayout llCourses;
    public final RecyclerView rvCourses;
    public final LinearLayout llViewMore;
    public final TextView tvViewMore;
    public final View coursesFooter;
    public final LinearLayout llLessCourses;
    public final ImageView ivLessCourses;
    public final TextView tvLessCourses;
    public final TextView btnJoinMoreCourses;
    public final LinearLayout recentViewedLayout;
    public final TextView viewedText;
    public final TextView notViewedText;
    /**
     * connectBlock, scheduleCallBlock, watermarkFooter, websitePromo and improveWeaknessBlock are
     * ErrorDialogBinding wrappers. Each is built in the constructor from one or two looked-up
     * views plus fixed arguments, not bound from a child layout.
     */
    public final ErrorDialogBinding connectBlock;
    public final ErrorDialogBinding scheduleCallBlock;
    public final ErrorDialogBinding watermarkFooter;
    public final ErrorDialogBinding websitePromo;
    public final LinearLayout sectionLayout;
    public final LinearLayout streaksLayout;
    public final ShimmerCardBinding streakProgress;
    public final LinearLayout otherOptionsLayout;
    /** The E-money block: logged when it scrolls into view, its balance passed on when tapped. */
    public final LayoutEmoneyBinding layoutEmoney;
    /**
     * Not a separate binding: the constructor assigns it the same object as layoutEmoney, so both
     * names reach one set of views.
     */
    public final LayoutEmoneyBinding eMoneyBlock;
    public final ErrorDialogBinding improveWeaknessBlock;
    /** The upgrade, offer, sale and plan prompts, the Infinity card, timer and banner, hidden for a subscribed learner. */
    public final LearnUpgradeBinding upgradeLayout;
    public final LinearLayout llUpgradeBanner;
    /**
     * offerBanner, saleBanner and planBanner each wrap one view found by its own id, with the same
     * leading arguments.
     */
    public final CardContainerBinding offerBanner;
    public final CardContainerBinding saleBanner;
    public final CardContainerBinding planBanner;
    public final PersonalizedPromoBinding infinityCard;
    public final LinearLayout llInfinityTimer;
    public final LearnBannerBinding bannerLayout;
    /** The old Learn-tab ad (top_ad), hidden until an offer is shown. */
    public final TopAdBinding adLayout;

    /**
     * The generic findViewById call is cast to each field's type at run time, so a view of the
     * wrong class throws ClassCastException here. root itself must be a NestedScrollView.
     */
    private FragmentLearnBinding(View root) {
        scrollView = (NestedScrollView) root;
        tvTitle = root.findViewById(R.id.tvTitle);
        llCourses = root.findViewById(R.id.llCourses);
        rvCourses = root.findViewById(R.id.rvCourses);
        llViewMore = root.findViewById(R.id.llViewMore);
        tvViewMore = root.findViewById(R.id.tvViewMore);
        coursesFooter = root.findViewById(R.id.coursesFooter);
        llLessCourses = root.findViewById(R.id.llLessCourses);
        ivLessCourses = root.findViewById(R.id.ivLessCourses);
        tvLessCourses = root.findViewById(R.id.tvLessCourses);
        btnJoinMoreCourses = root.findViewById(R.id.btnJoinMoreCourses);
        recentViewedLayout = root.findViewById(R.id.recentViewedLayout);
        viewedText = root.findViewById(R.id.viewedText);
        notViewedText = root.findViewById(R.id.notViewedText);
        LinearLayout connect = root.findViewById(R.id.connectBlock);
        // The same LinearLayout fills both of the first two arguments, as it also does for
        // watermarkFooter and improveWeaknessBlock.
        connectBlock = new ErrorDialogBinding(connect, connect, null, null, null, 2);
        CardView scheduleCall = root.findViewById(R.id.scheduleCallBlock);
        // This block alone takes its second view from a separate id, so the CardView and the inner
        // ConstraintLayout fill the first two slots.
        ConstraintLayout scheduleCallContainer = root.findViewById(R.id.scheduleCallContainer);
        scheduleCallBlock = new ErrorDialogBinding(scheduleCall, scheduleCallContainer, null, null, null, 3);
        LinearLayout watermark = root.findViewById(R.id.watermarkFooter);
        watermarkFooter = new ErrorDialogBinding(watermark, watermark, null, null, null, 2);
        RelativeLayout website = root.findViewById(R.id.websitePromo);
        websitePromo = new ErrorDialogBinding(website, website, null, null, null, 0);
        sectionLayout = root.findViewById(R.id.sectionLayout);
        streaksLayout = root.findViewById(R.id.streaksLayout);
        LinearLayout streak = root.findViewById(R.id.streakProgress);
        // The second view is looked up from the whole root by its own id, not from inside streak.
        streakProgress = new ShimmerCardBinding(streak, root.findViewById(R.id.streakProgressCard), null, null, null, null, null, null);
        otherOptionsLayout = root.findViewById(R.id.otherOptionsLayout);
        layoutEmoney = LayoutEmoneyBinding.bind(root.findViewById(R.id.layoutEmoney));
        // Assigned after layoutEmoney so that it copies the already-bound reference rather than
        // null.
        eMoneyBlock = layoutEmoney;
        LinearLayout improveWeakness = root.findViewById(R.id.improveWeaknessBlock);
        improveWeaknessBlock = new ErrorDialogBinding(improveWeakness, improveWeakness, null, null, null, 2);
        // Bound from the view with id rlUpgrade, not from an id named upgradeLayout, so search the
        // layout for rlUpgrade when changing this block.
        upgradeLayout = LearnUpgradeBinding.bind(root.findViewById(R.id.rlUpgrade));
        llUpgradeBanner = root.findViewById(R.id.llUpgradeBanner);
        offerBanner = new CardContainerBinding(0, null, root.findViewById(R.id.offerBanner));
        saleBanner = new CardContainerBinding(0, null, root.findViewById(R.id.saleBanner));
        planBanner = new CardContainerBinding(0, null, root.findViewById(R.id.planBanner));
        CardView infinity = root.findViewById(R.id.infinityCard);
        infinityCard = new PersonalizedPromoBinding(infinity, infinity, null, null, null, null, 2);
        llInfinityTimer = root.findViewById(R.id.llInfinityTimer);
        // Likewise bound from llBanner, not from an id named bannerLayout.
        bannerLayout = LearnBannerBinding.bind(root.findViewById(R.id.llBanner));
        adLayout = TopAdBinding.bind(root.findViewById(R.id.adLayout));
    }

    public static FragmentLearnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is never attached by inflate itself; when attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_learn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLearnBinding bind(View root) {
        // Every lookup and wrapper is built inside the constructor; bind adds no checks of its
        // own.
        return new FragmentLearnBinding(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return scrollView;
    }
}
