/*
 * Builds one object of final fields for the fragment_unattempted_test layout: a root
 * RelativeLayout and twenty children, six of which are held as nested bindings. Either inflate
 * overload creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * calls androidx.cardview.widget.a.l for each ViewIds constant in field order and throws a
 * NullPointerException naming the first id whose result is null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FragmentUnattemptedTestBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot. It is typed RelativeLayout because bind casts its
   * argument to that class.
   */
  private final RelativeLayout rootView;

  public final CardView cvDynamicTestOthers;

  public final CardView cvMarkedForReview;

  public final CardView cvOtherOptions;

  public final CardView cvPracticeNdRevise;

  public final View freeTag;

  /**
   * Holds the InfinityOldBannerBinding built from the view returned for ViewIds.infinityOld. The
   * other Binding-typed fields below follow the same pattern.
   */
  public final InfinityOldBannerBinding infinityOld;

  public final InfinityBannerBinding llInfinityBanner;

  public final PlaceholderBinding llPlaceHolder;

  public final WeakTopicsBinding llWeakTopics;

  public final LinearLayout lrMainContent;

  public final RecyclerView lvCourses;

  public final RecyclerView mRecyclerView;

  public final NodataViewBinding nodataView;

  public final ReattemptTestBinding reattemptTest;

  public final RelativeLayout rlAttempted;

  public final TextView tvAttempted;

  public final TextView tvQuotes;

  public final TextView tvUnattempted;

  public final TextView tvVIewMore;

  public final View vTop;

  public FragmentUnattemptedTestBinding(RelativeLayout rootView, CardView cvDynamicTestOthers, CardView cvMarkedForReview, CardView cvOtherOptions, CardView cvPracticeNdRevise, View freeTag, InfinityOldBannerBinding infinityOld, InfinityBannerBinding llInfinityBanner, PlaceholderBinding llPlaceHolder, WeakTopicsBinding llWeakTopics, LinearLayout lrMainContent, RecyclerView lvCourses, RecyclerView mRecyclerView, NodataViewBinding nodataView, ReattemptTestBinding reattemptTest, RelativeLayout rlAttempted, TextView tvAttempted, TextView tvQuotes, TextView tvUnattempted, TextView tvVIewMore, View vTop) {
    this.rootView = rootView;
    this.cvDynamicTestOthers = cvDynamicTestOthers;
    this.cvMarkedForReview = cvMarkedForReview;
    this.cvOtherOptions = cvOtherOptions;
    this.cvPracticeNdRevise = cvPracticeNdRevise;
    this.freeTag = freeTag;
    this.infinityOld = infinityOld;
    this.llInfinityBanner = llInfinityBanner;
    this.llPlaceHolder = llPlaceHolder;
    this.llWeakTopics = llWeakTopics;
    this.lrMainContent = lrMainContent;
    this.lvCourses = lvCourses;
    this.mRecyclerView = mRecyclerView;
    this.nodataView = nodataView;
    this.reattemptTest = reattemptTest;
    this.rlAttempted = rlAttempted;
    this.tvAttempted = tvAttempted;
    this.tvQuotes = tvQuotes;
    this.tvUnattempted = tvUnattempted;
    this.tvVIewMore = tvVIewMore;
    this.vTop = vTop;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentUnattemptedTestBinding inflate(LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, which
    // never touches a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentUnattemptedTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build LayoutParams of the parent's type for the root, and the add is done
    // by hand below.
    View root = inflater.inflate(LayoutIds.fragment_unattempted_test, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException. The root is added before bind runs, so if bind then throws, the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty calls run in the order the fields are declared, and the first null result ends the
   * block. Example: if the freeTag and vTop results are both null, the exception names freeTag's
   * id, and vTop's null result only surfaces once freeTag's is non-null.
   */
  public static FragmentUnattemptedTestBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cvDynamicTestOthers;
      CardView cvDynamicTestOthers = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvDynamicTestOthers == null) {
        break missingId;
      }

      id = ViewIds.cvMarkedForReview;
      CardView cvMarkedForReview = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvMarkedForReview == null) {
        break missingId;
      }

      id = ViewIds.cvOtherOptions;
      CardView cvOtherOptions = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvOtherOptions == null) {
        break missingId;
      }

      id = ViewIds.cvPracticeNdRevise;
      CardView cvPracticeNdRevise = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvPracticeNdRevise == null) {
        break missingId;
      }

      // freeTag, and vTop at the end, are kept as plain Views with no cast, so a result of any
      // view class is accepted for those ids.
      id = ViewIds.freeTag;
      View freeTag = androidx.cardview.widget.a.l(id, rootView);
      if (freeTag == null) {
        break missingId;
      }

      id = ViewIds.infinityOld;
      View infinityOld = androidx.cardview.widget.a.l(id, rootView);
      if (infinityOld == null) {
        break missingId;
      }
      // Built only once the result is known to be non-null. If a later call returns null, this and
      // the other nested bindings already made are discarded with the block's locals.
      InfinityOldBannerBinding binding_infinityOld = InfinityOldBannerBinding.bind(infinityOld);

      id = ViewIds.llInfinityBanner;
      View llInfinityBanner = androidx.cardview.widget.a.l(id, rootView);
      if (llInfinityBanner == null) {
        break missingId;
      }
      InfinityBannerBinding binding_llInfinityBanner = InfinityBannerBinding.bind(llInfinityBanner);

      id = ViewIds.llPlaceHolder;
      View llPlaceHolder = androidx.cardview.widget.a.l(id, rootView);
      if (llPlaceHolder == null) {
        break missingId;
      }
      PlaceholderBinding binding_llPlaceHolder = PlaceholderBinding.bind(llPlaceHolder);

      id = ViewIds.llWeakTopics;
      View llWeakTopics = androidx.cardview.widget.a.l(id, rootView);
      if (llWeakTopics == null) {
        break missingId;
      }
      WeakTopicsBinding binding_llWeakTopics = WeakTopicsBinding.bind(llWeakTopics);

      id = ViewIds.lrMainContent;
      LinearLayout lrMainContent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrMainContent == null) {
        break missingId;
      }

      id = ViewIds.lvCourses;
      RecyclerView lvCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (lvCourses == null) {
        break missingId;
      }

      id = ViewIds.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.nodataView;
      View nodataView = androidx.cardview.widget.a.l(id, rootView);
      if (nodataView == null) {
        break missingId;
      }
      NodataViewBinding binding_nodataView = NodataViewBinding.bind(nodataView);

      id = ViewIds.reattemptTest;
      View reattemptTest = androidx.cardview.widget.a.l(id, rootView);
      if (reattemptTest == null) {
        break missingId;
      }
      ReattemptTestBinding binding_reattemptTest = ReattemptTestBinding.bind(reattemptTest);

      id = ViewIds.rlAttempted;
      RelativeLayout rlAttempted = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlAttempted == null) {
        break missingId;
      }

      id = ViewIds.tvAttempted;
      TextView tvAttempted = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAttempted == null) {
        break missingId;
      }

      id = ViewIds.tvQuotes;
      TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      id = ViewIds.tvUnattempted;
      TextView tvUnattempted = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUnattempted == null) {
        break missingId;
      }

      id = ViewIds.tvVIewMore;
      TextView tvVIewMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVIewMore == null) {
        break missingId;
      }

      // The last check, and clearing it is the only way to reach the constructor call below.
      id = ViewIds.vTop;
      View vTop = androidx.cardview.widget.a.l(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every check. A root of another class passes all twenty
      // and then throws ClassCastException.
      return new FragmentUnattemptedTestBinding((RelativeLayout) rootView, cvDynamicTestOthers, cvMarkedForReview, cvOtherOptions, cvPracticeNdRevise, freeTag, binding_infinityOld, binding_llInfinityBanner, binding_llPlaceHolder, binding_llWeakTopics, lrMainContent, lvCourses, mRecyclerView, binding_nodataView, binding_reattemptTest, rlAttempted, tvAttempted, tvQuotes, tvUnattempted, tvVIewMore, vTop);
    }
    // id still holds the constant of the failed call. getResourceName gives its full resource
    // name, or throws Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
