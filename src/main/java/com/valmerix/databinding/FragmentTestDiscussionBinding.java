/*
 * Bundles a root and twenty-nine child views into one object of public final fields. bind needs a
 * non-null result from androidx.cardview.widget.a.l for all 29 ViewIds constants, wraps three of
 * the results in their own binding classes, and throws a NullPointerException naming the first id
 * whose result is null. Three shorter constructors each fill one group of fields and pass null for
 * the rest through the full constructor. Which fields are usable therefore depends on how the
 * instance was made. There is no inflate method, so the caller supplies an already built root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;

public final class FragmentTestDiscussionBinding implements ViewBinding {
  /**
   * Typed ViewGroup so it can hold the LinearLayout and RelativeLayout roots the shorter
   * constructors take, as well as the ViewGroup cast in bind. getRoot returns it with that same
   * type.
   */
  public final ViewGroup rootView;

  public final ImageView ivDecide;

  public final LinearLayout lrQuestionTimeShimmer;

  public final LinearLayout lrTestDetail;

  public final RadioButton rbPractice;

  public final TextView tvStartQuiz;

  /**
   * The only field filled by two of the shorter constructors: both the ImageView-first one and the
   * ProgressBar-taking one pass it. Either kind of instance can therefore carry it.
   */
  public final TextView tvTestName;

  public final TextView tvTime;

  public final TextView tvTotalMarks;

  public final TextView tvTotalQuestions;

  public final ShimmerFrameLayout vStartQuizShimmer;

  public final LinearLayout optionsLayout;

  /**
   * Like paymentSuccessBinding and nodata, this holds a nested binding that bind builds from a
   * returned view, not the view itself.
   */
  public final PlaceholderLayoutBinding placeholderBinding;

  public final LinearLayout shimmerLayout;

  public final PaymentSuccessLayoutBinding paymentSuccessBinding;

  public final WebView paymentWebView;

  public final View tabSeparatorView;

  public final CustomTabLayout tabLayout;

  public final TextView chapterMenuView;

  public final TextView attemptedDescView;

  public final ViewPager2 viewPager;

  public final LinearLayout lrFilterLayout;

  public final LinearLayout lrShimmer;

  public final LinearLayout lrUpgrade;

  public final NoDataOptionsBinding nodata;

  public final ProgressBar progressbarsmallnew;

  public final RelativeLayout rlList;

  public final RelativeLayout rlUpgradeBtn;

  public final RecyclerView rvDiscussions;

  public final TextView tvQuotes;

  /**
   * Stores its 30 arguments as given, with no checks. The shorter constructors delegate here, so
   * any field they leave out is null.
   */
  public FragmentTestDiscussionBinding(ViewGroup rootView, ImageView ivDecide, LinearLayout lrQuestionTimeShimmer, LinearLayout lrTestDetail, RadioButton rbPractice, TextView tvStartQuiz, TextView tvTestName, TextView tvTime, TextView tvTotalMarks, TextView tvTotalQuestions, ShimmerFrameLayout vStartQuizShimmer, LinearLayout optionsLayout, PlaceholderLayoutBinding placeholderBinding, LinearLayout shimmerLayout, PaymentSuccessLayoutBinding paymentSuccessBinding, WebView paymentWebView, View tabSeparatorView, CustomTabLayout tabLayout, TextView chapterMenuView, TextView attemptedDescView, ViewPager2 viewPager, LinearLayout lrFilterLayout, LinearLayout lrShimmer, LinearLayout lrUpgrade, NoDataOptionsBinding nodata, ProgressBar progressbarsmallnew, RelativeLayout rlList, RelativeLayout rlUpgradeBtn, RecyclerView rvDiscussions, TextView tvQuotes) {
    this.rootView = rootView;
    this.ivDecide = ivDecide;
    this.lrQuestionTimeShimmer = lrQuestionTimeShimmer;
    this.lrTestDetail = lrTestDetail;
    this.rbPractice = rbPractice;
    this.tvStartQuiz = tvStartQuiz;
    this.tvTestName = tvTestName;
    this.tvTime = tvTime;
    this.tvTotalMarks = tvTotalMarks;
    this.tvTotalQuestions = tvTotalQuestions;
    this.vStartQuizShimmer = vStartQuizShimmer;
    this.optionsLayout = optionsLayout;
    this.placeholderBinding = placeholderBinding;
    this.shimmerLayout = shimmerLayout;
    this.paymentSuccessBinding = paymentSuccessBinding;
    this.paymentWebView = paymentWebView;
    this.tabSeparatorView = tabSeparatorView;
    this.tabLayout = tabLayout;
    this.chapterMenuView = chapterMenuView;
    this.attemptedDescView = attemptedDescView;
    this.viewPager = viewPager;
    this.lrFilterLayout = lrFilterLayout;
    this.lrShimmer = lrShimmer;
    this.lrUpgrade = lrUpgrade;
    this.nodata = nodata;
    this.progressbarsmallnew = progressbarsmallnew;
    this.rlList = rlList;
    this.rlUpgradeBtn = rlUpgradeBtn;
    this.rvDiscussions = rvDiscussions;
    this.tvQuotes = tvQuotes;
  }

  /**
   * The constructor TestModeChooseActivity calls.
   * It does not supply optionsLayout, placeholderBinding, shimmerLayout, paymentSuccessBinding, paymentWebView, tabSeparatorView, tabLayout, chapterMenuView, attemptedDescView, viewPager, lrFilterLayout, lrShimmer, lrUpgrade, nodata, progressbarsmallnew, rlList, rlUpgradeBtn, rvDiscussions, tvQuotes; those fields stay null.
   */
  public FragmentTestDiscussionBinding(LinearLayout rootView, ImageView ivDecide, LinearLayout lrQuestionTimeShimmer, LinearLayout lrTestDetail, RadioButton rbPractice, TextView tvStartQuiz, TextView tvTestName, TextView tvTime, TextView tvTotalMarks, TextView tvTotalQuestions, ShimmerFrameLayout vStartQuizShimmer) {
    // Passes the root and its ten view arguments through unchanged, followed by 19 nulls. Another
    // constructor also takes a LinearLayout root and eleven parameters, so Java tells them apart
    // by the later parameter types; here the second one is an ImageView.
    this(rootView, ivDecide, lrQuestionTimeShimmer, lrTestDetail, rbPractice, tvStartQuiz, tvTestName, tvTime, tvTotalMarks, tvTotalQuestions, vStartQuizShimmer, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * The constructor RecommendedTestActivity calls.
   * It does not supply ivDecide, lrQuestionTimeShimmer, lrTestDetail, rbPractice, tvStartQuiz, tvTestName, tvTime, tvTotalMarks, tvTotalQuestions, vStartQuizShimmer, lrFilterLayout, lrShimmer, lrUpgrade, nodata, progressbarsmallnew, rlList, rlUpgradeBtn, rvDiscussions, tvQuotes; those fields stay null.
   */
  public FragmentTestDiscussionBinding(RelativeLayout rootView, LinearLayout optionsLayout, PlaceholderLayoutBinding placeholderBinding, LinearLayout shimmerLayout, PaymentSuccessLayoutBinding paymentSuccessBinding, WebView paymentWebView, View tabSeparatorView, CustomTabLayout tabLayout, TextView chapterMenuView, TextView attemptedDescView, ViewPager2 viewPager) {
    // Sends ten nulls for the leading fields, places its ten arguments in the optionsLayout
    // through viewPager positions, and nulls the last nine. Its RelativeLayout root type keeps it
    // apart from the two LinearLayout-rooted overloads.
    this(rootView, null, null, null, null, null, null, null, null, null, null, optionsLayout, placeholderBinding, shimmerLayout, paymentSuccessBinding, paymentWebView, tabSeparatorView, tabLayout, chapterMenuView, attemptedDescView, viewPager, null, null, null, null, null, null, null, null, null);
  }

  /**
   * The constructor TestDiscussionFragment calls.
   * It does not supply ivDecide, lrQuestionTimeShimmer, lrTestDetail, rbPractice, tvStartQuiz, tvTime, tvTotalMarks, tvTotalQuestions, vStartQuizShimmer, optionsLayout, placeholderBinding, shimmerLayout, paymentSuccessBinding, paymentWebView, tabSeparatorView, tabLayout, chapterMenuView, attemptedDescView, viewPager; those fields stay null.
   */
  public FragmentTestDiscussionBinding(LinearLayout rootView, LinearLayout lrFilterLayout, LinearLayout lrShimmer, LinearLayout lrUpgrade, NoDataOptionsBinding nodata, ProgressBar progressbarsmallnew, RelativeLayout rlList, RelativeLayout rlUpgradeBtn, RecyclerView rvDiscussions, TextView tvQuotes, TextView tvTestName) {
    // tvTestName moves from the last parameter to the seventh position of the full constructor,
    // and the other nine arguments fill the last nine fields. Example: afterwards ivDecide and
    // viewPager are null, while rvDiscussions and tvTestName hold the passed views.
    this(rootView, null, null, null, null, null, tvTestName, null, null, null, null, null, null, null, null, null, null, null, null, null, null, lrFilterLayout, lrShimmer, lrUpgrade, nodata, progressbarsmallnew, rlList, rlUpgradeBtn, rvDiscussions, tvQuotes);
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Unlike the shorter constructors, this requires a non-null result for every one of the 29 ids.
   * A null result for ViewIds.ivDecide, the first id tried, stops bind before any other id is
   * tried.
   */
  public static FragmentTestDiscussionBinding bind(View rootView) {
    // Holds the id of the call in progress, so after a break it names the one that returned null.
    int id;
    missingId: {
      id = ViewIds.ivDecide;
      ImageView ivDecide = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivDecide == null) {
        break missingId;
      }

      id = ViewIds.lrQuestionTimeShimmer;
      LinearLayout lrQuestionTimeShimmer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrQuestionTimeShimmer == null) {
        break missingId;
      }

      id = ViewIds.lrTestDetail;
      LinearLayout lrTestDetail = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrTestDetail == null) {
        break missingId;
      }

      id = ViewIds.rbPractice;
      RadioButton rbPractice = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
      if (rbPractice == null) {
        break missingId;
      }

      id = ViewIds.tvStartQuiz;
      TextView tvStartQuiz = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStartQuiz == null) {
        break missingId;
      }

      id = ViewIds.tvTestName;
      TextView tvTestName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestName == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tvTotalMarks;
      TextView tvTotalMarks = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = ViewIds.tvTotalQuestions;
      TextView tvTotalQuestions = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalQuestions == null) {
        break missingId;
      }

      id = ViewIds.vStartQuizShimmer;
      ShimmerFrameLayout vStartQuizShimmer = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (vStartQuizShimmer == null) {
        break missingId;
      }

      // From here several field names differ from their ids: llOptions fills optionsLayout, tabs
      // fills tabLayout, and tvTotatAttemptedQuesDesc fills attemptedDescView. The id constants,
      // not the field names, decide which view each field gets.
      id = ViewIds.llOptions;
      LinearLayout optionsLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (optionsLayout == null) {
        break missingId;
      }

      id = ViewIds.llPlaceHolder;
      View placeholderBinding = androidx.cardview.widget.a.l(id, rootView);
      if (placeholderBinding == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. Its result, not the plain View, is what
      // the constructor receives.
      PlaceholderLayoutBinding binding_placeholderBinding = PlaceholderLayoutBinding.bind(placeholderBinding);

      id = ViewIds.llShimmer;
      LinearLayout shimmerLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.paymentSuccess;
      View paymentSuccessBinding = androidx.cardview.widget.a.l(id, rootView);
      if (paymentSuccessBinding == null) {
        break missingId;
      }
      PaymentSuccessLayoutBinding binding_paymentSuccessBinding = PaymentSuccessLayoutBinding.bind(paymentSuccessBinding);

      id = ViewIds.payment_webview;
      WebView paymentWebView = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (paymentWebView == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so a result of any view class is accepted for
      // ViewIds.tabSeparator2.
      id = ViewIds.tabSeparator2;
      View tabSeparatorView = androidx.cardview.widget.a.l(id, rootView);
      if (tabSeparatorView == null) {
        break missingId;
      }

      // The cast to CustomTabLayout throws ClassCastException if the result is another class. That
      // failure is separate from the missing-view path.
      id = ViewIds.tabs;
      CustomTabLayout tabLayout = (CustomTabLayout) androidx.cardview.widget.a.l(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tvChapterMenu;
      TextView chapterMenuView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (chapterMenuView == null) {
        break missingId;
      }

      id = ViewIds.tvTotatAttemptedQuesDesc;
      TextView attemptedDescView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (attemptedDescView == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) androidx.cardview.widget.a.l(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.lrFilterLayout;
      LinearLayout lrFilterLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrFilterLayout == null) {
        break missingId;
      }

      id = ViewIds.lrShimmer;
      LinearLayout lrShimmer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrShimmer == null) {
        break missingId;
      }

      id = ViewIds.lrUpgrade;
      LinearLayout lrUpgrade = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrUpgrade == null) {
        break missingId;
      }

      id = ViewIds.nodata;
      View nodata = androidx.cardview.widget.a.l(id, rootView);
      if (nodata == null) {
        break missingId;
      }
      // The third nested binding. If a later call returns null, this and the others already built
      // are dropped along with the block's locals.
      NoDataOptionsBinding binding_nodata = NoDataOptionsBinding.bind(nodata);

      id = ViewIds.progressbarsmallnew;
      ProgressBar progressbarsmallnew = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressbarsmallnew == null) {
        break missingId;
      }

      id = ViewIds.rlList;
      RelativeLayout rlList = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlList == null) {
        break missingId;
      }

      id = ViewIds.rlUpgradeBtn;
      RelativeLayout rlUpgradeBtn = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlUpgradeBtn == null) {
        break missingId;
      }

      id = ViewIds.rvDiscussions;
      RecyclerView rvDiscussions = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvDiscussions == null) {
        break missingId;
      }

      id = ViewIds.tvQuotes;
      TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      // The root is cast to ViewGroup only here, after all 29 checks pass. The argument order
      // follows the full constructor's parameters, which match the order of the calls above.
      return new FragmentTestDiscussionBinding((ViewGroup) rootView, ivDecide, lrQuestionTimeShimmer, lrTestDetail, rbPractice, tvStartQuiz, tvTestName, tvTime, tvTotalMarks, tvTotalQuestions, vStartQuizShimmer, optionsLayout, binding_placeholderBinding, shimmerLayout, binding_paymentSuccessBinding, paymentWebView, tabSeparatorView, tabLayout, chapterMenuView, attemptedDescView, viewPager, lrFilterLayout, lrShimmer, lrUpgrade, binding_nodata, progressbarsmallnew, rlList, rlUpgradeBtn, rvDiscussions, tvQuotes);
    }
    // getResourceName converts the stored id to its full resource name for the message. If the id
    // is unknown to the root's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
