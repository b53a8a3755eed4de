/*
 * Binds the purchases screen, a RelativeLayout root holding lists, placeholders, text views and
 * two included sections. bind checks thirty-one ids in a fixed order, wrapping the layoutRewards
 * and llReward includes in their own bindings as soon as each is found. It constructs the binding
 * only after every check passes. The first id whose a.l result is null leaves the labeled block
 * and becomes a NullPointerException naming that resource. inflate inflates detached and delegates
 * all checking to bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class ActivityMyPurchaseNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the children are public final and are set once, in
   * the constructor.
   */
  private final RelativeLayout rootView;

  public final CardView cvNoPurchase;

  /**
   * LayoutRewardsBinding here and RewardBinding in llReward give access to the included sections'
   * own children, which this class does not hold directly.
   */
  public final LayoutRewardsBinding layoutRewards;

  public final LinearLayout llBuyTogether;

  public final LinearLayout llIncludedInPackage;

  public final LinearLayout llMainLayoutNew;

  public final RewardBinding llReward;

  public final LinearLayout llRewardData;

  public final LinearLayout lrShimmer;

  public final ProgressWheel progressWheel;

  /**
   * purchasedFailed, retryNow, sepeOne and shareLL are typed as plain View, so bind accepts any
   * widget under those ids, and callers get only View methods on them without a cast.
   */
  public final View purchasedFailed;

  public final TextView purchaseTitle;

  public final RecyclerView recyclerViewNewPurchase;

  public final View retryNow;

  public final RelativeLayout rlPlaceholder;

  public final RecyclerView rvBuyTogether;

  public final RecyclerView rvCourseCategories;

  public final RecyclerView rvIncludedInPackage;

  public final RecyclerView rvMyExam;

  public final View sepeOne;

  public final View shareLL;

  public final TextView tvExtend;

  public final TextView tvPlaceholder;

  public final TextView tvPurchaseStatement;

  public final TextView tvRenewNow;

  public final TextView tvRewards;

  public final TextView tvShareHeader;

  public final TextView tvShareValmeRix;

  public final TextView tvShareWhatsApp;

  public final TextView tvViewallBuyTogether;

  public final TextView tvViewallInclude;

  public final TextView purchasesTab;

  /**
   * Thirty-two positional arguments, many sharing a type: twelve TextViews, five RecyclerViews,
   * five LinearLayouts and four Views. The order here must match the call at the end of bind
   * exactly, because a swap compiles and mixes up fields.
   */
  public ActivityMyPurchaseNewBinding(RelativeLayout rootView, CardView cvNoPurchase, LayoutRewardsBinding layoutRewards, LinearLayout llBuyTogether, LinearLayout llIncludedInPackage, LinearLayout llMainLayoutNew, RewardBinding llReward, LinearLayout llRewardData, LinearLayout lrShimmer, ProgressWheel progressWheel, View purchasedFailed, TextView purchaseTitle, RecyclerView recyclerViewNewPurchase, View retryNow, RelativeLayout rlPlaceholder, RecyclerView rvBuyTogether, RecyclerView rvCourseCategories, RecyclerView rvIncludedInPackage, RecyclerView rvMyExam, View sepeOne, View shareLL, TextView tvExtend, TextView tvPlaceholder, TextView tvPurchaseStatement, TextView tvRenewNow, TextView tvRewards, TextView tvShareHeader, TextView tvShareValmeRix, TextView tvShareWhatsApp, TextView tvViewallBuyTogether, TextView tvViewallInclude, TextView purchasesTab) {
    this.rootView = rootView;
    this.cvNoPurchase = cvNoPurchase;
    this.layoutRewards = layoutRewards;
    this.llBuyTogether = llBuyTogether;
    this.llIncludedInPackage = llIncludedInPackage;
    this.llMainLayoutNew = llMainLayoutNew;
    this.llReward = llReward;
    this.llRewardData = llRewardData;
    this.lrShimmer = lrShimmer;
    this.progressWheel = progressWheel;
    this.purchasedFailed = purchasedFailed;
    this.purchaseTitle = purchaseTitle;
    this.recyclerViewNewPurchase = recyclerViewNewPurchase;
    this.retryNow = retryNow;
    this.rlPlaceholder = rlPlaceholder;
    this.rvBuyTogether = rvBuyTogether;
    this.rvCourseCategories = rvCourseCategories;
    this.rvIncludedInPackage = rvIncludedInPackage;
    this.rvMyExam = rvMyExam;
    this.sepeOne = sepeOne;
    this.shareLL = shareLL;
    this.tvExtend = tvExtend;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPurchaseStatement = tvPurchaseStatement;
    this.tvRenewNow = tvRenewNow;
    this.tvRewards = tvRewards;
    this.tvShareHeader = tvShareHeader;
    this.tvShareValmeRix = tvShareValmeRix;
    this.tvShareWhatsApp = tvShareWhatsApp;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.tvViewallInclude = tvViewallInclude;
    this.purchasesTab = purchasesTab;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMyPurchaseNewBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, and bind is what validates its
    // children.
    View root = inflater.inflate(LayoutIds.activity_my_purchase_new, null, false);
    return bind(root);
  }

  public static ActivityMyPurchaseNewBinding bind(View rootView) {
    // id is reassigned before each a.l call, so after a break it still holds the failing id. If
    // every view up to rlPlaceholder is present but rvBuyTogether is not, id equals
    // ViewIds.rvBuyTogether and the message names that resource.
    int id;
    missingId: {
      id = ViewIds.cvNoPurchase;
      // A view under this id that is not a CardView makes the cast throw ClassCastException rather
      // than the missing-view exception; the same holds for each cast below.
      CardView cvNoPurchase = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvNoPurchase == null) {
        break missingId;
      }

      id = ViewIds.layoutRewards;
      View layoutRewards = androidx.cardview.widget.a.l(id, rootView);
      if (layoutRewards == null) {
        break missingId;
      }
      // The include is wrapped right after its null check, so LayoutRewardsBinding.bind runs
      // before llBuyTogether and every later id is examined.
      LayoutRewardsBinding binding_layoutRewards = LayoutRewardsBinding.bind(layoutRewards);

      id = ViewIds.llBuyTogether;
      LinearLayout llBuyTogether = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llBuyTogether == null) {
        break missingId;
      }

      id = ViewIds.llIncludedInPackage;
      LinearLayout llIncludedInPackage = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llIncludedInPackage == null) {
        break missingId;
      }

      id = ViewIds.llMainLayoutNew;
      LinearLayout llMainLayoutNew = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llMainLayoutNew == null) {
        break missingId;
      }

      id = ViewIds.llReward;
      View llReward = androidx.cardview.widget.a.l(id, rootView);
      if (llReward == null) {
        break missingId;
      }
      // The second include is wrapped in RewardBinding immediately, in the same way and for the
      // same reason as layoutRewards.
      RewardBinding binding_llReward = RewardBinding.bind(llReward);

      id = ViewIds.llRewardData;
      LinearLayout llRewardData = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llRewardData == null) {
        break missingId;
      }

      id = ViewIds.lrShimmer;
      LinearLayout lrShimmer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrShimmer == null) {
        break missingId;
      }

      id = ViewIds.progressWheel;
      // ProgressWheel comes from this app's util package, and the cast needs exactly that class or
      // a subclass under this id.
      ProgressWheel progressWheel = (ProgressWheel) androidx.cardview.widget.a.l(id, rootView);
      if (progressWheel == null) {
        break missingId;
      }

      id = ViewIds.purchasedFailed;
      // No cast on this result, so only presence is checked, not the widget's type; retryNow,
      // sepeOne and shareLL below work the same way.
      View purchasedFailed = androidx.cardview.widget.a.l(id, rootView);
      if (purchasedFailed == null) {
        break missingId;
      }

      id = ViewIds.purchaseTitle;
      TextView purchaseTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewNewPurchase;
      // This list and the four rv lists below are only checked and stored; adapters and layout
      // managers are left to whoever uses the binding.
      RecyclerView recyclerViewNewPurchase = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (recyclerViewNewPurchase == null) {
        break missingId;
      }

      id = ViewIds.retryNow;
      View retryNow = androidx.cardview.widget.a.l(id, rootView);
      if (retryNow == null) {
        break missingId;
      }

      id = ViewIds.rlPlaceholder;
      RelativeLayout rlPlaceholder = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.rvBuyTogether;
      RecyclerView rvBuyTogether = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvBuyTogether == null) {
        break missingId;
      }

      id = ViewIds.rvCourseCategories;
      RecyclerView rvCourseCategories = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = ViewIds.rvIncludedInPackage;
      RecyclerView rvIncludedInPackage = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvIncludedInPackage == null) {
        break missingId;
      }

      id = ViewIds.rvMyExam;
      RecyclerView rvMyExam = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvMyExam == null) {
        break missingId;
      }

      id = ViewIds.sepeOne;
      View sepeOne = androidx.cardview.widget.a.l(id, rootView);
      if (sepeOne == null) {
        break missingId;
      }

      id = ViewIds.shareLL;
      View shareLL = androidx.cardview.widget.a.l(id, rootView);
      if (shareLL == null) {
        break missingId;
      }

      id = ViewIds.tvExtend;
      TextView tvExtend = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExtend == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholder;
      TextView tvPlaceholder = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.tvPurchaseStatement;
      TextView tvPurchaseStatement = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPurchaseStatement == null) {
        break missingId;
      }

      id = ViewIds.tvRenewNow;
      TextView tvRenewNow = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRenewNow == null) {
        break missingId;
      }

      id = ViewIds.tvRewards;
      TextView tvRewards = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRewards == null) {
        break missingId;
      }

      id = ViewIds.tvShareHeader;
      TextView tvShareHeader = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareHeader == null) {
        break missingId;
      }

      id = ViewIds.tvShareValmeRix;
      TextView tvShareValmeRix = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareValmeRix == null) {
        break missingId;
      }

      id = ViewIds.tvShareWhatsApp;
      TextView tvShareWhatsApp = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvShareWhatsApp == null) {
        break missingId;
      }

      id = ViewIds.tvViewallBuyTogether;
      TextView tvViewallBuyTogether = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewallBuyTogether == null) {
        break missingId;
      }

      id = ViewIds.tvViewallInclude;
      TextView tvViewallInclude = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewallInclude == null) {
        break missingId;
      }

      id = ViewIds.purchasesTab;
      // The last required id in the chain, so a missing purchasesTab is reported only when all
      // thirty earlier views exist.
      TextView purchasesTab = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (purchasesTab == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // RelativeLayout throws ClassCastException only once the rest of the layout has passed.
      return new ActivityMyPurchaseNewBinding((RelativeLayout) rootView, cvNoPurchase, binding_layoutRewards, llBuyTogether, llIncludedInPackage, llMainLayoutNew, binding_llReward, llRewardData, lrShimmer, progressWheel, purchasedFailed, purchaseTitle, recyclerViewNewPurchase, retryNow, rlPlaceholder, rvBuyTogether, rvCourseCategories, rvIncludedInPackage, rvMyExam, sepeOne, shareLL, tvExtend, tvPlaceholder, tvPurchaseStatement, tvRenewNow, tvRewards, tvShareHeader, tvShareValmeRix, tvShareWhatsApp, tvViewallBuyTogether, tvViewallInclude, purchasesTab);
    }
    // Runs only after a break; getResourceName converts the saved int into the package:type/name
    // form placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
