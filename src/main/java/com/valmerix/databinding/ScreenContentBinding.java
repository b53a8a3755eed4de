/*
 * Plain holder of thirty references for one screen. Nothing here inflates, looks up, casts or
 * null-checks, so every guarantee about these views rests on the caller that builds the binding.
 * By type the fields are six CardViews, nine LinearLayout sections, seven RecyclerViews, three
 * TextViews, a NestedScrollView and three nested bindings. The constructor's parameters follow the
 * field order exactly.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_recommended_doc (RecommendedDocFragment binds it by hand). The constructor
 * stores every reference as given, and getRoot() returns rootLayout. infinityOld, llInfinityBanner
 * and llWeakTopics are the bindings of the included banner and weak-topics layouts.
 */
public final class ScreenContentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The outermost view of the screen, and the only one a user of the ViewBinding interface
     * reaches.
     */
    public final RelativeLayout rootLayout;

    public final CardView cvDynamicTestOthers;

    public final CardView cvMarkedForReview;

    public final CardView cvSavedVideoDocs;

    public final CardView cvUnAttemptedTest;

    public final CardView cvViewMore1;

    public final CardView cvViewedVideoDocs;

    /**
     * Typed by its binding class, so passing the banner's root view here will not compile; the
     * binding object itself must be passed.
     */
    public final InfinityBannerBinding2 infinityOld;

    public final LinearLayout llBuyTogether;

    public final LinearLayout llCourseNotViewed;

    public final LayoutVariantBinding llInfinityBanner;

    public final LinearLayout llNoData;

    public final LinearLayout llParent;

    public final LinearLayout llPopularTests;

    public final LinearLayout llRecommendedContent;

    public final LinearLayout llRecommendedTests;

    public final LinearLayout llTopCourses;

    public final LinearLayout llTrendingContent;

    public final TopicWiseBinding llWeakTopics;

    /**
     * Separate from rootLayout: code that scrolls the content needs this field, because getRoot
     * returns the RelativeLayout.
     */
    public final NestedScrollView nScrollView;

    /**
     * This class sets no adapter or layout manager on any of the seven RecyclerViews.
     */
    public final RecyclerView rvBuyTogether;

    public final RecyclerView rvCourseNotViwed;

    public final RecyclerView rvPopularTests;

    public final RecyclerView rvRecommendedContent;

    public final RecyclerView rvRecommendedTests;

    public final RecyclerView rvTopCourses;

    public final RecyclerView rvTrendingContent;

    public final TextView tvPopularTest;

    public final TextView tvViewMore1;

    public final TextView tvViewallBuyTogether;

    /**
     * Six CardViews, nine LinearLayouts and seven RecyclerViews sit side by side in this list, so
     * swapping two arguments of the same type still compiles and silently binds the wrong view;
     * pass them in declaration order.
     */
    public ScreenContentBinding(
            RelativeLayout rootLayout,
            CardView cvDynamicTestOthers,
            CardView cvMarkedForReview,
            CardView cvSavedVideoDocs,
            CardView cvUnAttemptedTest,
            CardView cvViewMore1,
            CardView cvViewedVideoDocs,
            InfinityBannerBinding2 infinityOld,
            LinearLayout llBuyTogether,
            LinearLayout llCourseNotViewed,
            LayoutVariantBinding llInfinityBanner,
            LinearLayout llNoData,
            LinearLayout llParent,
            LinearLayout llPopularTests,
            LinearLayout llRecommendedContent,
            LinearLayout llRecommendedTests,
            LinearLayout llTopCourses,
            LinearLayout llTrendingContent,
            TopicWiseBinding llWeakTopics,
            NestedScrollView nScrollView,
            RecyclerView rvBuyTogether,
            RecyclerView rvCourseNotViwed,
            RecyclerView rvPopularTests,
            RecyclerView rvRecommendedContent,
            RecyclerView rvRecommendedTests,
            RecyclerView rvTopCourses,
            RecyclerView rvTrendingContent,
            TextView tvPopularTest,
            TextView tvViewMore1,
            TextView tvViewallBuyTogether) {
        this.rootLayout = rootLayout;
        this.cvDynamicTestOthers = cvDynamicTestOthers;
        this.cvMarkedForReview = cvMarkedForReview;
        this.cvSavedVideoDocs = cvSavedVideoDocs;
        this.cvUnAttemptedTest = cvUnAttemptedTest;
        this.cvViewMore1 = cvViewMore1;
        this.cvViewedVideoDocs = cvViewedVideoDocs;
        this.infinityOld = infinityOld;
        this.llBuyTogether = llBuyTogether;
        this.llCourseNotViewed = llCourseNotViewed;
        this.llInfinityBanner = llInfinityBanner;
        this.llNoData = llNoData;
        this.llParent = llParent;
        this.llPopularTests = llPopularTests;
        this.llRecommendedContent = llRecommendedContent;
        this.llRecommendedTests = llRecommendedTests;
        this.llTopCourses = llTopCourses;
        this.llTrendingContent = llTrendingContent;
        this.llWeakTopics = llWeakTopics;
        this.nScrollView = nScrollView;
        this.rvBuyTogether = rvBuyTogether;
        this.rvCourseNotViwed = rvCourseNotViwed;
        this.rvPopularTests = rvPopularTests;
        this.rvRecommendedContent = rvRecommendedContent;
        this.rvRecommendedTests = rvRecommendedTests;
        this.rvTopCourses = rvTopCourses;
        this.rvTrendingContent = rvTrendingContent;
        this.tvPopularTest = tvPopularTest;
        this.tvViewMore1 = tvViewMore1;
        this.tvViewallBuyTogether = tvViewallBuyTogether;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
