/*
 * Builds a view binding for a learning home screen and checks its layout once, when the binding is
 * created from the root view. The public constructor asks the data binding library to gather the
 * layout's views into a fixed array of fifty slots, using the static id-to-slot table. The private
 * constructor then passes each slot to the superclass in a set order. Plain views are cast
 * directly. Each included sub-layout is wrapped in its own binding, either through that binding's
 * static bind method or through one of the private helpers here, which check the include's
 * children in a fixed order. After construction the only mutable state is the dirty-flag word,
 * which the binding methods read and write under the instance lock.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.valmerix.base.BaseViewModel;
import com.valmerix.util.ViewPagerCustomDuration;
import com.valmerix.viewmodels.LearnViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Each instance belongs to one inflated root view and stores itself on that view under the
 * library's dataBinding tag. Every bound view and include binding is handed to ScreenBaseBinding
 * in one constructor call, so the superclass parameter list and the slot indices below must stay
 * in step.
 */
public final class LearnHomeBinding extends ScreenBaseBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings fills; the slots listed run from
    * 2 to 49. The constructor indexes these same numbers, so moving an id to another slot must be
    * matched at that index in the constructor. Otherwise a view of the wrong type reaches a cast
    * and throws ClassCastException.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * A nonzero value means bindings are pending. The field starts at -1, and the constructor
    * overwrites it with 2 before anything reads it. invalidateAll also sets 2 and executeBindings
    * clears it to 0. The methods below read and write it only inside synchronized(this).
    */
   public long mDirtyFlags = -1L;

   static {
      // Each put ties one view id to one fixed slot. For example, ViewIds.mScroll goes to slot 32,
      // which the constructor casts to NestedScrollView, and ViewIds.infinity goes to slot 16,
      // which is bound through InfinityBannerBinding.
      sViewsWithIds.put(ViewIds.llWhatToDo, 2);
      sViewsWithIds.put(ViewIds.llBannerAd, 3);
      sViewsWithIds.put(ViewIds.renew, 4);
      sViewsWithIds.put(ViewIds.userActivationNew, 5);
      sViewsWithIds.put(ViewIds.streakActivation, 6);
      sViewsWithIds.put(ViewIds.llEnrolledCourses, 7);
      sViewsWithIds.put(ViewIds.removeCategory, 8);
      sViewsWithIds.put(ViewIds.llRecentlyViewed, 9);
      sViewsWithIds.put(ViewIds.llPracticeNdRevise, 10);
      sViewsWithIds.put(ViewIds.llStreakProgress, 11);
      sViewsWithIds.put(ViewIds.streakProgress, 12);
      sViewsWithIds.put(ViewIds.streakProgress2, 13);
      sViewsWithIds.put(ViewIds.llPerMonthBanner, 14);
      sViewsWithIds.put(ViewIds.llUpNext, 15);
      sViewsWithIds.put(ViewIds.infinity, 16);
      sViewsWithIds.put(ViewIds.infinityOld, 17);
      sViewsWithIds.put(ViewIds.llBannerPlan, 18);
      sViewsWithIds.put(ViewIds.referral, 19);
      sViewsWithIds.put(ViewIds.llWeakTopics, 20);
      sViewsWithIds.put(ViewIds.valmerixMoney, 21);
      sViewsWithIds.put(ViewIds.recommend_scale, 22);
      sViewsWithIds.put(ViewIds.llInfinityOptions, 23);
      sViewsWithIds.put(ViewIds.llCvOtherOption, 24);
      sViewsWithIds.put(ViewIds.llGiftValmerixBanner, 25);
      sViewsWithIds.put(ViewIds.lSessionBanner, 26);
      sViewsWithIds.put(ViewIds.lLearnEarnBanner, 27);
      sViewsWithIds.put(ViewIds.lWebsitePromo, 28);
      sViewsWithIds.put(ViewIds.waterMark, 29);
      sViewsWithIds.put(ViewIds.examDateTimer, 30);
      sViewsWithIds.put(ViewIds.placeholder, 31);
      sViewsWithIds.put(ViewIds.mScroll, 32);
      sViewsWithIds.put(ViewIds.clStreakText, 33);
      sViewsWithIds.put(ViewIds.fire_animation, 34);
      sViewsWithIds.put(ViewIds.tvStreakText, 35);
      sViewsWithIds.put(ViewIds.vTop1, 36);
      sViewsWithIds.put(ViewIds.vPartnerCourse, 37);
      sViewsWithIds.put(ViewIds.tvPartnerCourse, 38);
      sViewsWithIds.put(ViewIds.rvCategoryCourses, 39);
      sViewsWithIds.put(ViewIds.vBottomPartnerCourse, 40);
      sViewsWithIds.put(ViewIds.llRecommendedContent, 41);
      sViewsWithIds.put(ViewIds.vDemoRecommended, 42);
      sViewsWithIds.put(ViewIds.tvRecommendedContent, 43);
      sViewsWithIds.put(ViewIds.rvRecommendedContent, 44);
      sViewsWithIds.put(ViewIds.view1, 45);
      sViewsWithIds.put(ViewIds.viewReferralSeparator, 46);
      sViewsWithIds.put(ViewIds.llFeaturedContent, 47);
      sViewsWithIds.put(ViewIds.rvFeaturedContent, 48);
      sViewsWithIds.put(ViewIds.otherOptionV, 49);
   }

   /**
    * The root view is mapped first and the resulting array is passed to the private constructor. A
    * call to this() must be the first statement, so the array cannot be held in a local variable
    * here.
    */
   public LearnHomeBinding(View view) {
      // mapBindings runs before any superclass constructor, so every slot is filled before any
      // cast or bind helper reads it.
      this(view, mapBindings(view));
   }

   /**
    * Slots are used in three ways. Plain views are cast directly. Includes handled by other
    * binding classes go through a static bind call behind an explicit null check. The remaining
    * includes go through the private helpers below, which check for null themselves. Slots 0 and 1
    * are not in sViewsWithIds; the constructor casts them to RelativeLayout and LinearLayout as
    * mapBindings returns them.
    */
   private LearnHomeBinding(View view, Object[] bindings) {
      // Example: slot 16 holds the include mapped from ViewIds.infinity. If the inflated layout
      // lacks it, bindings[16] is null and the superclass receives null instead of an
      // InfinityBannerBinding, so code that reads that binding must allow for null. An include
      // that is present but missing a required child throws from its helper or bind method before
      // the superclass constructor runs.
      super(view,
            (ConstraintLayout) bindings[33],
            bindValmerixMoney(bindings[21]),
            bindExamDateTimer(bindings[30]),
            bindings[16] != null ? InfinityBannerBinding.bind((View) bindings[16]) : null,
            bindUserActivation(bindings[5]),
            bindings[19] != null ? ReferralBinding.bind((View) bindings[19]) : null,
            bindRemoveCategory(bindings[8]),
            bindRecentlyViewed(bindings[9]),
            bindPracticeNdRevise(bindings[10]),
            bindings[17] != null ? InfinityBannerBinding2.bind((View) bindings[17]) : null,
            (LinearLayout) bindings[1],
            bindings[18] != null ? SubscriptionDialogBinding.bind((View) bindings[18]) : null,
            bindOtherOptions(bindings[24]),
            (LinearLayout) bindings[47],
            bindings[22] != null ? RecommendDialogBinding.bind((View) bindings[22]) : null,
            bindRenew(bindings[4]),
            bindings[14] != null ? AskFilterDialogBinding.bind((View) bindings[14]) : null,
            bindings[25] != null ? GiftBannerBinding.bind((View) bindings[25]) : null,
            bindings[20] != null ? TopicWiseBinding.bind((View) bindings[20]) : null,
            (LinearLayout) bindings[41],
            bindings[23] != null ? AboutBinding.bind((View) bindings[23]) : null,
            bindings[12] != null ? ScheduleItemBinding.bind((View) bindings[12]) : null,
            bindings[11] != null ? StreakProgressBinding.bind((View) bindings[11]) : null,
            bindings[15] != null ? UpNextBinding.bind((View) bindings[15]) : null,
            (NestedScrollView) bindings[32],
            (View) bindings[49],
            bindings[31] != null ? NoInternetBinding.bind((View) bindings[31]) : null,
            bindStreakActivation(bindings[6]),
            bindBannerAd(bindings[3]),
            bindings[28] != null ? PromoDialogBinding.bindPromo((View) bindings[28]) : null,
            bindings[27] != null ? PersonalizedPromoBinding.bind((View) bindings[27]) : null,
            (RecyclerView) bindings[39],
            (RecyclerView) bindings[48],
            (RecyclerView) bindings[44],
            bindings[26] != null ? SurveyBinding.bindSurvey((View) bindings[26]) : null,
            bindings[2] != null ? MultiLayoutBinding.bindReward((View) bindings[2]) : null,
            bindStreakProgress2(bindings[13]),
            (TextView) bindings[38],
            (TextView) bindings[43],
            (TextView) bindings[35],
            bindings[29] != null ? DynamicTestFooterHolder.bind((View) bindings[29]) : null,
            (View) bindings[40],
            (View) bindings[42],
            (View) bindings[37],
            (View) bindings[36],
            (View) bindings[45],
            (View) bindings[46],
            bindEnrolledCourses(bindings[7]));
      // layoutFirst is inherited from the superclass. Setting its plain view tag to null, and that
      // of the root RelativeLayout in slot 0, means a later getTag on either returns null rather
      // than any value set during inflation.
      layoutFirst.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      // Stores this binding on the root view under the library's dataBinding key, the tag the
      // library reads when it looks up the existing binding for a view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // The flag is written under the same lock that hasPendingBindings and executeBindings take,
      // so a rebind on another thread sees 2 and not the field's earlier value of -1.
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      // Schedules an executeBindings pass through the library. Until that pass runs,
      // hasPendingBindings returns true because mDirtyFlags is 2.
      requestRebind();
   }

   /**
    * Returns the library's slot array for this layout. The array length passed is 50, one more
    * than the highest slot in sViewsWithIds, and it must stay above that slot for every mapped
    * view to fit. The data binding component and the included-layouts table are both passed as
    * null, so include roots arrive as plain View objects, and the constructor casts them to View
    * before wrapping them.
    */
   private static Object[] mapBindings(View view) {
      Object[] bindings = new Object[50];
      // The local array exists only to supply its length; the array the library returns replaces
      // it.
      bindings = androidx.databinding.ViewDataBinding.mapBindings(null, view, bindings.length, null, sViewsWithIds);
      return bindings;
   }

   // Each bind helper below returns null for an absent include and throws on the first missing required child.

   private static ErrorDialogBinding bindValmerixMoney(Object included) {
      // The chain goes on only while each lookup returns non-null, and id is reassigned before
      // every lookup. When the chain breaks, id therefore names the first missing child, and the
      // code after the nested blocks reports it. Example: if ivMoney and tvApplyWallet are found
      // but tvValmerixMoney is not, id still holds ViewIds.tvValmerixMoney when control leaves the
      // if blocks, and its resource name is appended to the message.
      if (included == null) {
         return null;
      }
      View root = (View) included;
      // The include root must itself be a CardView. Any other type fails this cast with
      // ClassCastException before any child is checked. The same card is passed as the first two
      // constructor arguments.
      CardView card = (CardView) root;
      int id = ViewIds.ivMoney;
      ImageView ivMoney = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivMoney != null) {
         id = ViewIds.tvApplyWallet;
         // tvApplyWallet only has to be present; the result of this lookup is not kept.
         if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
            id = ViewIds.tvValmerixMoney;
            TextView tvValmerixMoney = (TextView) androidx.cardview.widget.a.l(id, root);
            if (tvValmerixMoney != null) {
               id = ViewIds.tvWalletAmount;
               TextView tvWalletAmount = (TextView) androidx.cardview.widget.a.l(id, root);
               if (tvWalletAmount != null) {
                  return new ErrorDialogBinding(card, card, ivMoney, tvValmerixMoney, tvWalletAmount);
               }
            }
         }
      }
      // getResourceName turns the failing id into its full resource name for the message. This
      // line runs only when some lookup in the chain returned null.
      String resourceName = root.getResources().getResourceName(id);
      // Throwing here rather than returning null means an include that exists but is incomplete
      // stops the whole binding constructor, instead of leaving a partly filled binding behind.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Ten children are required. tvDay, tvEdRes, tvHours, tvMin and tvSec are checked for presence
    * only. The five tvExam views are kept, along with the root.
    */
   private static ExamCountdownBinding bindExamDateTimer(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      int id = ViewIds.tvDay;
      if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
         id = ViewIds.tvEdRes;
         if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
            id = ViewIds.tvExamDay;
            TextView tvExamDay = (TextView) androidx.cardview.widget.a.l(id, root);
            if (tvExamDay != null) {
               id = ViewIds.tvExamHour;
               TextView tvExamHour = (TextView) androidx.cardview.widget.a.l(id, root);
               if (tvExamHour != null) {
                  id = ViewIds.tvExamMin;
                  TextView tvExamMin = (TextView) androidx.cardview.widget.a.l(id, root);
                  if (tvExamMin != null) {
                     id = ViewIds.tvExamName;
                     TextView tvExamName = (TextView) androidx.cardview.widget.a.l(id, root);
                     if (tvExamName != null) {
                        id = ViewIds.tvExamSec;
                        TextView tvExamSec = (TextView) androidx.cardview.widget.a.l(id, root);
                        if (tvExamSec != null) {
                           id = ViewIds.tvHours;
                           if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                              id = ViewIds.tvMin;
                              if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                 id = ViewIds.tvSec;
                                 if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                    // The root is cast to ConstraintLayout only after all ten
                                    // children are found. A root of another type therefore passes
                                    // every check and fails here with ClassCastException.
                                    return new ExamCountdownBinding((ConstraintLayout) root, tvExamDay, tvExamHour,
                                          tvExamMin, tvExamName, tvExamSec);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Requires layoutDots, tvTimer2 and vpBanner, and keeps all three. The root is cast to
    * ConstraintLayout only after layoutDots is found, so a missing layoutDots is reported before a
    * wrong root type would be.
    */
   private static DialogDownloadUnsubscribedBinding bindBannerAd(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      int id = ViewIds.layoutDots;
      LinearLayout layoutDots = (LinearLayout) androidx.cardview.widget.a.l(id, root);
      if (layoutDots != null) {
         ConstraintLayout rootLayout = (ConstraintLayout) root;
         id = ViewIds.tvTimer2;
         TextView tvTimer2 = (TextView) androidx.cardview.widget.a.l(id, root);
         if (tvTimer2 != null) {
            id = ViewIds.vpBanner;
            // vpBanner must be a ViewPagerCustomDuration; a plain ViewPager with this id fails the
            // cast with ClassCastException rather than the null check.
            ViewPagerCustomDuration vpBanner = (ViewPagerCustomDuration) androidx.cardview.widget.a.l(id, root);
            if (vpBanner != null) {
               // rootLayout is passed twice, as the root and again as the second layout argument.
               return new DialogDownloadUnsubscribedBinding(rootLayout, layoutDots, rootLayout, tvTimer2, vpBanner);
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Fourteen children are checked in order. cvTelegram, tvValmeRixPricing and tvSpeakToExperts must
    * exist but are not kept.
    */
   private static CvOtherOptionBinding bindOtherOptions(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      // As in the other helpers, id is reassigned before each lookup so the final message names
      // the child that broke the chain.
      int id = ViewIds.cvValmeRixPricing;
      CardView cvValmeRixPricing = (CardView) androidx.cardview.widget.a.l(id, root);
      if (cvValmeRixPricing != null) {
         id = ViewIds.cvHowToImprove;
         CardView cvHowToImprove = (CardView) androidx.cardview.widget.a.l(id, root);
         if (cvHowToImprove != null) {
            // The root is cast to CardView only after the first two cards are found. A wrong root
            // type therefore surfaces only for includes that contain both of them.
            CardView rootCard = (CardView) root;
            id = ViewIds.cvScheduleCall;
            CardView cvScheduleCall = (CardView) androidx.cardview.widget.a.l(id, root);
            if (cvScheduleCall != null) {
               id = ViewIds.cvShareWithFriends;
               CardView cvShareWithFriends = (CardView) androidx.cardview.widget.a.l(id, root);
               if (cvShareWithFriends != null) {
                  id = ViewIds.cvSpeakToExperts;
                  CardView cvSpeakToExperts = (CardView) androidx.cardview.widget.a.l(id, root);
                  if (cvSpeakToExperts != null) {
                     id = ViewIds.cvTelegram;
                     if ((CardView) androidx.cardview.widget.a.l(id, root) != null) {
                        id = ViewIds.cvTestUnattempted;
                        CardView cvTestUnattempted = (CardView) androidx.cardview.widget.a.l(id, root);
                        if (cvTestUnattempted != null) {
                           id = ViewIds.cvUnAttemptedTest;
                           CardView cvUnAttemptedTest = (CardView) androidx.cardview.widget.a.l(id, root);
                           if (cvUnAttemptedTest != null) {
                              id = ViewIds.ivHowToImprove;
                              ImageView ivHowToImprove = (ImageView) androidx.cardview.widget.a.l(id, root);
                              if (ivHowToImprove != null) {
                                 id = ViewIds.ivShareWithFriends;
                                 ImageView ivShareWithFriends = (ImageView) androidx.cardview.widget.a.l(id, root);
                                 if (ivShareWithFriends != null) {
                                    id = ViewIds.ivSpeakToExperts;
                                    ImageView ivSpeakToExperts = (ImageView) androidx.cardview.widget.a.l(id, root);
                                    if (ivSpeakToExperts != null) {
                                       id = ViewIds.tvValmeRixPricing;
                                       if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                          id = ViewIds.tvHowToImprove;
                                          TextView tvHowToImprove = (TextView) androidx.cardview.widget.a.l(id, root);
                                          if (tvHowToImprove != null) {
                                             id = ViewIds.tvShareWithFriends;
                                             TextView tvShareWithFriends = (TextView) androidx.cardview.widget.a.l(id,
                                                   root);
                                             if (tvShareWithFriends != null) {
                                                id = ViewIds.tvSpeakToExperts;
                                                if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                                   // Twelve kept children plus the root card, passed
                                                   // twice, make up the fourteen arguments. Several
                                                   // arguments share the CardView, ImageView or
                                                   // TextView type, so a swapped position would still
                                                   // compile; the order must match the
                                                   // CvOtherOptionBinding constructor.
                                                   return new CvOtherOptionBinding(rootCard, cvValmeRixPricing,
                                                         cvHowToImprove, rootCard, cvScheduleCall, cvShareWithFriends,
                                                         cvSpeakToExperts, cvTestUnattempted, cvUnAttemptedTest,
                                                         ivHowToImprove, ivShareWithFriends, ivSpeakToExperts,
                                                         tvHowToImprove, tvShareWithFriends);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Checks run on two levels: first the nested addMoreCourses include and its own children, then
    * the rest of this include's children.
    */
   private static EnrolledCoursesBinding bindEnrolledCourses(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      int id = ViewIds.addMoreCourses;
      // addMoreCourses is fetched as a plain View because it is itself an include. Its children
      // are looked up against it, not against root.
      View addMoreCourses = androidx.cardview.widget.a.l(id, root);
      if (addMoreCourses != null) {
         // innerId is kept apart from id so a failure inside addMoreCourses is reported through
         // addMoreCourses's resources and names the inner child. Example: if addMoreCourses exists
         // but tvJoinMoreCourses does not, the throw below names tvJoinMoreCourses at once, and
         // none of the outer checks run.
         int innerId = ViewIds.tv1;
         if ((TextView) androidx.cardview.widget.a.l(innerId, addMoreCourses) == null) {
            String resourceName = addMoreCourses.getResources().getResourceName(innerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         innerId = ViewIds.tvJoinMoreCourses;
         TextView tvJoinMoreCourses = (TextView) androidx.cardview.widget.a.l(innerId, addMoreCourses);
         if (tvJoinMoreCourses == null) {
            String resourceName = addMoreCourses.getResources().getResourceName(innerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The nested binding is built before any outer child is checked, so it is dropped if a
         // later check throws. addMoreCourses must be a CardView or this cast throws
         // ClassCastException. The leading 1 is passed to the constructor unchanged.
         SwitchableLayoutBinding addMoreBinding = new SwitchableLayoutBinding(1, (CardView) addMoreCourses,
               tvJoinMoreCourses);
         // barrier, barrier2, btnEnroll, cvCourseCleaning, tvCourseMessage and tvViewAll1 are
         // checked for presence only; every other child found from here on is kept.
         id = ViewIds.barrier;
         if ((Barrier) androidx.cardview.widget.a.l(id, root) != null) {
            id = ViewIds.barrier2;
            if ((Barrier) androidx.cardview.widget.a.l(id, root) != null) {
               id = ViewIds.btnEnroll;
               if ((Button) androidx.cardview.widget.a.l(id, root) != null) {
                  id = ViewIds.cvCourseCleaning;
                  if ((CardView) androidx.cardview.widget.a.l(id, root) != null) {
                     id = ViewIds.cvViewAll1;
                     LinearLayout cvViewAll1 = (LinearLayout) androidx.cardview.widget.a.l(id, root);
                     if (cvViewAll1 != null) {
                        id = ViewIds.cvViewMore1;
                        LinearLayout cvViewMore1 = (LinearLayout) androidx.cardview.widget.a.l(id, root);
                        if (cvViewMore1 != null) {
                           id = ViewIds.ivCourseCleaning;
                           ImageView ivCourseCleaning = (ImageView) androidx.cardview.widget.a.l(id, root);
                           if (ivCourseCleaning != null) {
                              id = ViewIds.ivFilter;
                              ImageView ivFilter = (ImageView) androidx.cardview.widget.a.l(id, root);
                              if (ivFilter != null) {
                                 id = ViewIds.ivGridToggle;
                                 ImageView ivGridToggle = (ImageView) androidx.cardview.widget.a.l(id, root);
                                 if (ivGridToggle != null) {
                                    id = ViewIds.lineSeparator;
                                    // lineSeparator is kept as a plain View, so a view of any type
                                    // with this id is accepted.
                                    View lineSeparator = androidx.cardview.widget.a.l(id, root);
                                    if (lineSeparator != null) {
                                       id = ViewIds.rlLikeNightMode;
                                       RelativeLayout rlLikeNightMode = (RelativeLayout) androidx.cardview.widget.a.l(id,
                                             root);
                                       if (rlLikeNightMode != null) {
                                          id = ViewIds.rvCourseCategories;
                                          RecyclerView rvCourseCategories = (RecyclerView) androidx.cardview.widget.a.l(id,
                                                root);
                                          if (rvCourseCategories != null) {
                                             id = ViewIds.rvEnrolledCourses;
                                             RecyclerView rvEnrolledCourses = (RecyclerView) androidx.cardview.widget.a.l(id,
                                                   root);
                                             if (rvEnrolledCourses != null) {
                                                id = ViewIds.rvSegregatedData;
                                                RecyclerView rvSegregatedData = (RecyclerView) androidx.cardview.widget.a.l(id,
                                                      root);
                                                if (rvSegregatedData != null) {
                                                   id = ViewIds.tvCourseMessage;
                                                   if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                                      id = ViewIds.tvCoursesJoined;
                                                      TextView tvCoursesJoined = (TextView) androidx.cardview.widget.a.l(id,
                                                            root);
                                                      if (tvCoursesJoined != null) {
                                                         id = ViewIds.tvLikeAppNightmode;
                                                         TextView tvLikeAppNightmode = (TextView) androidx.cardview.widget.a.l(id,
                                                               root);
                                                         if (tvLikeAppNightmode != null) {
                                                            id = ViewIds.tvNightModeNo;
                                                            TextView tvNightModeNo = (TextView) androidx.cardview.widget.a.l(id,
                                                                  root);
                                                            if (tvNightModeNo != null) {
                                                               id = ViewIds.tvNightModeYes;
                                                               TextView tvNightModeYes = (TextView) androidx.cardview.widget.a.l(id,
                                                                     root);
                                                               if (tvNightModeYes != null) {
                                                                  id = ViewIds.tvViewAll1;
                                                                  if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                                                     id = ViewIds.tvViewMore1;
                                                                     TextView tvViewMore1 = (TextView) androidx.cardview.widget.a.l(id,
                                                                           root);
                                                                     if (tvViewMore1 != null) {
                                                                        // The root is cast to ConstraintLayout only here,
                                                                        // after all the outer children are found.
                                                                        return new EnrolledCoursesBinding((ConstraintLayout) root,
                                                                              addMoreBinding, cvViewAll1, cvViewMore1,
                                                                              ivCourseCleaning, ivFilter, ivGridToggle,
                                                                              lineSeparator, rlLikeNightMode,
                                                                              rvCourseCategories, rvEnrolledCourses,
                                                                              rvSegregatedData, tvCoursesJoined,
                                                                              tvLikeAppNightmode, tvNightModeNo,
                                                                              tvNightModeYes, tvViewMore1);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached from any failed outer lookup. If addMoreCourses itself was missing, id still holds
      // ViewIds.addMoreCourses because it was never reassigned. Failures inside addMoreCourses
      // never reach this line, since they throw above.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Binds slot 10 into a RecentlyViewedBinding that keeps all five looked-up children.
    * bindRecentlyViewed below starts with the same three ids but builds a different binding type,
    * so a layout change to either include must be made in the matching helper.
    */
   private static RecentlyViewedBinding bindPracticeNdRevise(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      int id = ViewIds.rvRecentlyViewed;
      RecyclerView rvRecentlyViewed = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (rvRecentlyViewed != null) {
         id = ViewIds.ttContinuew;
         TextView ttContinuew = (TextView) androidx.cardview.widget.a.l(id, root);
         if (ttContinuew != null) {
            id = ViewIds.ttDocsVids;
            TextView ttDocsVids = (TextView) androidx.cardview.widget.a.l(id, root);
            if (ttDocsVids != null) {
               id = ViewIds.vContinueWhereULeft;
               View vContinueWhereULeft = androidx.cardview.widget.a.l(id, root);
               if (vContinueWhereULeft != null) {
                  id = ViewIds.vTop;
                  View vTop = androidx.cardview.widget.a.l(id, root);
                  if (vTop != null) {
                     // The root cast to ConstraintLayout happens only after every child is found.
                     return new RecentlyViewedBinding((ConstraintLayout) root, rvRecentlyViewed, ttContinuew,
                           ttDocsVids, vContinueWhereULeft, vTop);
                  }
               }
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Requires seven children in order and keeps six of them. ttContinuew only has to be present
    * here, while bindPracticeNdRevise keeps it.
    */
   private static RecentlyViewedAllBinding bindRecentlyViewed(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      int id = ViewIds.rvRecentlyViewed;
      RecyclerView rvRecentlyViewed = (RecyclerView) androidx.cardview.widget.a.l(id, root);
      if (rvRecentlyViewed != null) {
         id = ViewIds.ttContinuew;
         if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
            id = ViewIds.ttDocsVids;
            TextView ttDocsVids = (TextView) androidx.cardview.widget.a.l(id, root);
            if (ttDocsVids != null) {
               id = ViewIds.tvViewAllRecent;
               TextView tvViewAllRecent = (TextView) androidx.cardview.widget.a.l(id, root);
               if (tvViewAllRecent != null) {
                  id = ViewIds.tvViewAllRecent1;
                  TextView tvViewAllRecent1 = (TextView) androidx.cardview.widget.a.l(id, root);
                  if (tvViewAllRecent1 != null) {
                     id = ViewIds.vContinueWhereULeft;
                     View vContinueWhereULeft = androidx.cardview.widget.a.l(id, root);
                     if (vContinueWhereULeft != null) {
                        id = ViewIds.vTop;
                        View vTop = androidx.cardview.widget.a.l(id, root);
                        if (vTop != null) {
                           // Argument order follows the RecentlyViewedAllBinding constructor;
                           // tvViewAllRecent and tvViewAllRecent1 are both TextViews, so swapping
                           // them would still compile.
                           return new RecentlyViewedAllBinding((ConstraintLayout) root, rvRecentlyViewed, ttDocsVids,
                                 tvViewAllRecent, tvViewAllRecent1, vContinueWhereULeft, vTop);
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * buttons and tvSubText are checked for presence only. The root must be a CardView, and that
    * cast happens only when the binding is built.
    */
   private static DialogContentBinding bindRemoveCategory(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      int id = ViewIds.buttons;
      if ((LinearLayout) androidx.cardview.widget.a.l(id, root) != null) {
         id = ViewIds.ivImage;
         ImageView ivImage = (ImageView) androidx.cardview.widget.a.l(id, root);
         if (ivImage != null) {
            id = ViewIds.tvNo;
            TextView tvNo = (TextView) androidx.cardview.widget.a.l(id, root);
            if (tvNo != null) {
               id = ViewIds.tvSubText;
               if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                  id = ViewIds.tvText;
                  TextView tvText = (TextView) androidx.cardview.widget.a.l(id, root);
                  if (tvText != null) {
                     id = ViewIds.tvYes;
                     TextView tvYes = (TextView) androidx.cardview.widget.a.l(id, root);
                     if (tvYes != null) {
                        // The trailing 5 is passed to the DialogContentBinding constructor
                        // unchanged.
                        return new DialogContentBinding((CardView) root, ivImage, tvNo, tvText, tvYes, 5);
                     }
                  }
               }
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The longest chain, with twenty-two required children. barrier, the five guidelines,
    * tvDayColon, tvDayTitle, tvEpired, tvExtend, tvHourColon, tvMinColon, tvRenew and tvRenewDes
    * are only checked. The two cards, ivTimer, tvDays, tvExpires, tvHours, tvMinutes and tvSeconds
    * are kept.
    */
   private static PaymentDialogBinding bindRenew(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      int id = ViewIds.barrier;
      if ((Barrier) androidx.cardview.widget.a.l(id, root) != null) {
         id = ViewIds.cvPlanExpire;
         CardView cvPlanExpire = (CardView) androidx.cardview.widget.a.l(id, root);
         if (cvPlanExpire != null) {
            id = ViewIds.cvplanTime;
            CardView cvplanTime = (CardView) androidx.cardview.widget.a.l(id, root);
            if (cvplanTime != null) {
               id = ViewIds.glDayColon;
               if ((Guideline) androidx.cardview.widget.a.l(id, root) != null) {
                  id = ViewIds.glHourColon;
                  if ((Guideline) androidx.cardview.widget.a.l(id, root) != null) {
                     id = ViewIds.glMinColon;
                     if ((Guideline) androidx.cardview.widget.a.l(id, root) != null) {
                        id = ViewIds.glPlan;
                        if ((Guideline) androidx.cardview.widget.a.l(id, root) != null) {
                           id = ViewIds.guideline;
                           if ((Guideline) androidx.cardview.widget.a.l(id, root) != null) {
                              id = ViewIds.ivTimer;
                              ImageView ivTimer = (ImageView) androidx.cardview.widget.a.l(id, root);
                              if (ivTimer != null) {
                                 id = ViewIds.tvDayColon;
                                 if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                    id = ViewIds.tvDayTitle;
                                    if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                       id = ViewIds.tvDays;
                                       TextView tvDays = (TextView) androidx.cardview.widget.a.l(id, root);
                                       if (tvDays != null) {
                                          id = ViewIds.tvEpired;
                                          if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                             id = ViewIds.tvExpires;
                                             TextView tvExpires = (TextView) androidx.cardview.widget.a.l(id, root);
                                             if (tvExpires != null) {
                                                id = ViewIds.tvExtend;
                                                if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                                   id = ViewIds.tvHourColon;
                                                   if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                                      id = ViewIds.tvHours;
                                                      TextView tvHours = (TextView) androidx.cardview.widget.a.l(id, root);
                                                      if (tvHours != null) {
                                                         id = ViewIds.tvMinColon;
                                                         if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                                            id = ViewIds.tvMinutes;
                                                            TextView tvMinutes = (TextView) androidx.cardview.widget.a.l(id,
                                                                  root);
                                                            if (tvMinutes != null) {
                                                               id = ViewIds.tvRenew;
                                                               if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                                                  id = ViewIds.tvRenewDes;
                                                                  if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                                                                     id = ViewIds.tvSeconds;
                                                                     TextView tvSeconds = (TextView) androidx.cardview.widget.a.l(id,
                                                                           root);
                                                                     if (tvSeconds != null) {
                                                                        // The root must be a RelativeLayout, and this cast
                                                                        // is the only place its type is checked.
                                                                        return new PaymentDialogBinding((RelativeLayout) root,
                                                                              cvPlanExpire, cvplanTime, ivTimer, tvDays,
                                                                              tvExpires, tvHours, tvMinutes, tvSeconds);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The root is cast to CardView before any child lookup, so a wrong root type throws
    * ClassCastException even when every child exists. fire_animation must be a
    * LottieAnimationView. It and tvProgress, tvStreakSubTitle and tvStreakTitle are only checked,
    * while ivBgFlames, pbStreakActivation and tvTimeRemaining are kept.
    */
   private static CardProgressBinding bindStreakActivation(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      CardView rootCard = (CardView) root;
      int id = ViewIds.fire_animation;
      if ((LottieAnimationView) androidx.cardview.widget.a.l(id, root) != null) {
         id = ViewIds.ivBgFlames;
         ImageView ivBgFlames = (ImageView) androidx.cardview.widget.a.l(id, root);
         if (ivBgFlames != null) {
            id = ViewIds.pbStreakActivation;
            ProgressBar pbStreakActivation = (ProgressBar) androidx.cardview.widget.a.l(id, root);
            if (pbStreakActivation != null) {
               id = ViewIds.tvProgress;
               if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                  id = ViewIds.tvStreakSubTitle;
                  if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                     id = ViewIds.tvStreakTitle;
                     if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                        id = ViewIds.tvTimeRemaining;
                        TextView tvTimeRemaining = (TextView) androidx.cardview.widget.a.l(id, root);
                        if (tvTimeRemaining != null) {
                           // rootCard is the cast made before the lookups, so no second cast
                           // happens here.
                           return new CardProgressBinding(rootCard, ivBgFlames, pbStreakActivation, tvTimeRemaining);
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Slot 13 is bound to an AskFilterDialogBinding, the same type that slot 14 gets through its
    * static bind. This helper checks six children in order and keeps only ivImage and vTop.
    */
   private static AskFilterDialogBinding bindStreakProgress2(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      int id = ViewIds.ivImage;
      ImageView ivImage = (ImageView) androidx.cardview.widget.a.l(id, root);
      if (ivImage != null) {
         id = ViewIds.tv1;
         if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
            id = ViewIds.tv4;
            if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
               id = ViewIds.tvDays;
               if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                  id = ViewIds.tvTime;
                  if ((TextView) androidx.cardview.widget.a.l(id, root) != null) {
                     id = ViewIds.vTop;
                     View vTop = androidx.cardview.widget.a.l(id, root);
                     if (vTop != null) {
                        // The leading 3 is passed unchanged. The root is cast to ConstraintLayout
                        // only here, after all six children are found.
                        return new AskFilterDialogBinding(3, vTop, (ConstraintLayout) root, ivImage);
                     }
                  }
               }
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Ten children are required and every one except guideline is kept. The root is cast to
    * ConstraintLayout after cvActivationComplete and guideline are found. pbGetStarted must be a
    * Material CircularProgressIndicator or its cast throws.
    */
   private static InfinityFaqBinding bindUserActivation(Object included) {
      if (included == null) {
         return null;
      }
      View root = (View) included;
      int id = ViewIds.cvActivationComplete;
      CardView cvActivationComplete = (CardView) androidx.cardview.widget.a.l(id, root);
      if (cvActivationComplete != null) {
         id = ViewIds.guideline;
         if ((Guideline) androidx.cardview.widget.a.l(id, root) != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = ViewIds.pbGetStarted;
            CircularProgressIndicator pbGetStarted = (CircularProgressIndicator) androidx.cardview.widget.a.l(id, root);
            if (pbGetStarted != null) {
               id = ViewIds.rlProgress;
               RelativeLayout rlProgress = (RelativeLayout) androidx.cardview.widget.a.l(id, root);
               if (rlProgress != null) {
                  id = ViewIds.rvGetStartedBlock;
                  RecyclerView rvGetStartedBlock = (RecyclerView) androidx.cardview.widget.a.l(id, root);
                  if (rvGetStartedBlock != null) {
                     id = ViewIds.tvGetStartedRatio;
                     TextView tvGetStartedRatio = (TextView) androidx.cardview.widget.a.l(id, root);
                     if (tvGetStartedRatio != null) {
                        id = ViewIds.tvSubText;
                        TextView tvSubText = (TextView) androidx.cardview.widget.a.l(id, root);
                        if (tvSubText != null) {
                           id = ViewIds.tvSubTitle;
                           TextView tvSubTitle = (TextView) androidx.cardview.widget.a.l(id, root);
                           if (tvSubTitle != null) {
                              id = ViewIds.tvTitle;
                              TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, root);
                              if (tvTitle != null) {
                                 id = ViewIds.tvUserName;
                                 TextView tvUserName = (TextView) androidx.cardview.widget.a.l(id, root);
                                 if (tvUserName != null) {
                                    // Argument order follows the InfinityFaqBinding constructor.
                                    // Five of the arguments are TextViews, so a swap between them
                                    // would compile unnoticed.
                                    return new InfinityFaqBinding(rootLayout, cvActivationComplete, pbGetStarted,
                                          rlProgress, rvGetStartedBlock, tvGetStartedRatio, tvSubText, tvSubTitle,
                                          tvTitle, tvUserName);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Runs when a scheduled rebind fires. It only clears mDirtyFlags under the lock, so no view is
    * written here, and hasPendingBindings returns false afterwards until invalidateAll sets the
    * flag again.
    */
   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing to 0 is what hasPendingBindings tests for.
         mDirtyFlags = 0L;
         return;
      }
   }

   /**
    * Example: right after construction the flag is 2, so this returns true until executeBindings
    * sets it to 0.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Only the comparison is inside the lock. Returning true after the block gives the same
         // result because the flag was read as nonzero.
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   // Only variable id 2 is accepted; its value must be a LearnViewModel.
   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (2 == variableId) {
         // A value of another type throws ClassCastException here rather than returning false; a
         // null value passes the cast.
         LearnViewModel model = (LearnViewModel) value;
         handled = true;
      } else {
         // Any other variable id reports false and changes nothing.
         handled = false;
      }
      return handled;
   }

   /** Marks every binding dirty again and schedules a rebind. */
   @Override
   public final void invalidateAll() {
      // Uses the same value, 2, as the constructor, so after invalidateAll the binding's state
      // matches that of a newly built binding until executeBindings runs.
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   /** No observable fields are bound, so no field change needs a rebind. */
   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
