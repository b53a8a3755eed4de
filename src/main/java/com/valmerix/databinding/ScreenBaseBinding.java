/*
 * Collects the views and nested bindings of a large screen on top of the data-binding base class,
 * taking the screen's root view plus one argument per required field. The constructor first hands
 * the root to ViewDataBinding and then copies every other argument into a final field unchanged.
 * Last, it searches the root's tree for six optional sections. Each optional section becomes a
 * binding only when its id is found, so those six fields can be null while all the others come
 * straight from the caller.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Declared abstract because it implements none of ViewDataBinding's abstract methods, such as
 * executeBindings and setVariable; a concrete subclass must supply them before the binding can
 * run.
 */
public abstract class ScreenBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Fields typed as a Binding class hold binding objects rather than views. The constructor
     * takes them ready-made and creates none of them itself, unlike the six optional sections at
     * the end.
     */
    @NonNull
    public final ErrorDialogBinding errorDialog;

    @NonNull
    public final ExamCountdownBinding header;

    @NonNull
    public final InfinityBannerBinding infinityBanner;

    @NonNull
    public final InfinityFaqBinding infinityFaq;

    @NonNull
    public final ReferralBinding referral;

    @NonNull
    public final DialogContentBinding dialogContent;

    @NonNull
    public final RecentlyViewedAllBinding recentlyViewedAll;

    @NonNull
    public final RecentlyViewedBinding recentlyViewed;

    @NonNull
    public final InfinityBannerBinding2 dialogSingleButton;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final SubscriptionDialogBinding subscriptionDialog;

    @NonNull
    public final CvOtherOptionBinding cvOtherOption;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final RecommendDialogBinding recommendDialog;

    @NonNull
    public final PaymentDialogBinding paymentDialog;

    @NonNull
    public final AskFilterDialogBinding askFilterDialogFirst;

    @NonNull
    public final GiftBannerBinding giftBanner;

    @NonNull
    public final TopicWiseBinding topicWise;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final AboutBinding about;

    @NonNull
    public final ScheduleItemBinding scheduleItem;

    @NonNull
    public final StreakProgressBinding streakProgress;

    @NonNull
    public final UpNextBinding upNext;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View separator;

    @NonNull
    public final NoInternetBinding noInternetBinding;

    @NonNull
    public final CardProgressBinding cardProgress;

    @NonNull
    public final DialogDownloadUnsubscribedBinding dialogDownloadUnsubscribed;

    @NonNull
    public final PromoDialogBinding promoDialog;

    @NonNull
    public final PersonalizedPromoBinding personalizedPromo;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final RecyclerView recyclerThird;

    @NonNull
    public final SurveyBinding survey;

    @NonNull
    public final MultiLayoutBinding multiLayout;

    @NonNull
    public final AskFilterDialogBinding askFilterDialogSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final DynamicTestFooterHolder footer;

    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    @NonNull
    public final View viewThird;

    @NonNull
    public final View viewFourth;

    @NonNull
    public final View viewFifth;

    @NonNull
    public final View viewSixth;

    @NonNull
    public final EnrolledCoursesBinding toolbar;

    /** The e-money card (layout_emoney) under the id layoutEmoney; null where the screen has none. */
    public final LayoutEmoneyBinding layoutEmoney;

    /** The per-month price card (layout_per_month_pricing) under the id layoutPerMonthPricing; null where the screen has none. */
    public final LayoutPerMonthPricingBinding layoutPerMonthPricing;

    /** The course-details section (learn_title_row) under the id learnTitleRow; null where the screen has none. */
    public final LearnTitleRowBinding titleRowBinding;

    /** The banner of the courses a plan unlocks (learn_unlock_courses); null where the screen has none. */
    public final LearnUnlockCoursesBinding shimmerBinding;

    /** The start-a-streak prompt (learn_streak_start) and the streak card (learn_streak_card); null where the screen has none. */
    public final LearnStreakStartBinding switchRowBinding;
    /**
     * Looked up under the id streakLayout independently of switchRowBinding, so either one can be
     * null while the other is set.
     */
    public final LearnStreakCardBinding spinnerBinding;

    /**
     * Parameters follow the field declaration order, and many of them share a type: three
     * RecyclerView, three TextView, three LinearLayout, two AskFilterDialogBinding, and six
     * numbered View fields plus separator. The compiler therefore does not catch two same-typed
     * arguments passed in swapped places. No argument is null-checked here.
     */
    public ScreenBaseBinding(View view, ConstraintLayout rootLayout, ErrorDialogBinding errorDialog,
            ExamCountdownBinding header, InfinityBannerBinding infinityBanner, InfinityFaqBinding infinityFaq,
            ReferralBinding referral, DialogContentBinding dialogContent,
            RecentlyViewedAllBinding recentlyViewedAll, RecentlyViewedBinding recentlyViewed,
            InfinityBannerBinding2 dialogSingleButton, LinearLayout layoutFirst,
            SubscriptionDialogBinding subscriptionDialog, CvOtherOptionBinding cvOtherOption,
            LinearLayout layoutSecond, RecommendDialogBinding recommendDialog,
            PaymentDialogBinding paymentDialog, AskFilterDialogBinding askFilterDialogFirst,
            GiftBannerBinding giftBanner, TopicWiseBinding topicWise, LinearLayout layoutThird,
            AboutBinding about, ScheduleItemBinding scheduleItem, StreakProgressBinding streakProgress,
            UpNextBinding upNext, NestedScrollView scrollView, View separator,
            NoInternetBinding noInternetBinding, CardProgressBinding cardProgress,
            DialogDownloadUnsubscribedBinding dialogDownloadUnsubscribed, PromoDialogBinding promoDialog,
            PersonalizedPromoBinding personalizedPromo, RecyclerView recyclerFirst,
            RecyclerView recyclerSecond, RecyclerView recyclerThird, SurveyBinding survey,
            MultiLayoutBinding multiLayout, AskFilterDialogBinding askFilterDialogSecond,
            TextView textFirst, TextView textSecond, TextView textThird, DynamicTestFooterHolder footer,
            View viewFirst, View viewSecond, View viewThird, View viewFourth, View viewFifth,
            View viewSixth, EnrolledCoursesBinding toolbar) {
        // Java requires the superclass constructor first. It receives a null binding component,
        // the screen root as the root view and 0 as the number of local fields to observe.
        super(null, view, 0);
        this.rootLayout = rootLayout;
        this.errorDialog = errorDialog;
        this.header = header;
        this.infinityBanner = infinityBanner;
        this.infinityFaq = infinityFaq;
        this.referral = referral;
        this.dialogContent = dialogContent;
        this.recentlyViewedAll = recentlyViewedAll;
        this.recentlyViewed = recentlyViewed;
        this.dialogSingleButton = dialogSingleButton;
        this.layoutFirst = layoutFirst;
        this.subscriptionDialog = subscriptionDialog;
        this.cvOtherOption = cvOtherOption;
        this.layoutSecond = layoutSecond;
        this.recommendDialog = recommendDialog;
        this.paymentDialog = paymentDialog;
        this.askFilterDialogFirst = askFilterDialogFirst;
        this.giftBanner = giftBanner;
        this.topicWise = topicWise;
        this.layoutThird = layoutThird;
        this.about = about;
        this.scheduleItem = scheduleItem;
        this.streakProgress = streakProgress;
        this.upNext = upNext;
        this.scrollView = scrollView;
        this.separator = separator;
        this.noInternetBinding = noInternetBinding;
        this.cardProgress = cardProgress;
        this.dialogDownloadUnsubscribed = dialogDownloadUnsubscribed;
        this.promoDialog = promoDialog;
        this.personalizedPromo = personalizedPromo;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.survey = survey;
        this.multiLayout = multiLayout;
        this.askFilterDialogSecond = askFilterDialogSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.footer = footer;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
        this.viewFifth = viewFifth;
        this.viewSixth = viewSixth;
        this.toolbar = toolbar;
        // The optional lookups run after all assignments and search view and every descendant.
        // With a view carrying layoutEmoney in the tree, layoutEmoney becomes
        // LayoutEmoneyBinding.bind of that view. On a screen without it the field stays null, so
        // readers must null-check it.
        View emoney = view.findViewById(com.valmerix.ViewIds.layoutEmoney);
        this.layoutEmoney = emoney != null ? LayoutEmoneyBinding.bind(emoney) : null;
        // Each of the six lookups is independent: an absent section leaves only its own field null
        // and never aborts the constructor, unlike PlanExpiryBinding.bind, which throws on an
        // absent view.
        View perMonth = view.findViewById(com.valmerix.ViewIds.layoutPerMonthPricing);
        this.layoutPerMonthPricing = perMonth != null ? LayoutPerMonthPricingBinding.bind(perMonth) : null;
        View titleRow = view.findViewById(com.valmerix.ViewIds.learnTitleRow);
        this.titleRowBinding = titleRow != null ? LearnTitleRowBinding.bind(titleRow) : null;
        View unlockCourses = view.findViewById(com.valmerix.ViewIds.unlockCoursesLayout);
        this.shimmerBinding = unlockCourses != null ? LearnUnlockCoursesBinding.bind(unlockCourses) : null;
        // The id searched here is container, so whichever view in the tree carries that id is
        // handed to LearnStreakStartBinding.bind. If several views share it, findViewById returns
        // only the first one its search reaches.
        View streakStart = view.findViewById(com.valmerix.ViewIds.container);
        this.switchRowBinding = streakStart != null ? LearnStreakStartBinding.bind(streakStart) : null;
        View streakCard = view.findViewById(com.valmerix.ViewIds.streakLayout);
        this.spinnerBinding = streakCard != null ? LearnStreakCardBinding.bind(streakCard) : null;
    }
}
