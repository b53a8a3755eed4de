/*
 * Holds typed references to the views of one layout rooted in a RelativeLayout: 30 public view
 * fields plus the private root. bind passes each of the 30 required ids, with the root, to one
 * helper in the order the fields are declared, and casts each result to its field's type. It gives
 * up at the first null by throwing an exception that names that id's resource. Only when all 30
 * are present does it cast the root and call the constructor, so a holder returned by bind never
 * has a null view field.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wefika.flowlayout.FlowLayout;

import com.valmerix.ViewIds;
import com.valmerix.util.NonScrollExpandableListView;
import com.valmerix.util.ProgressWheel;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which overrides the ViewBinding method with the
   * narrower RelativeLayout return type.
   */
  private final RelativeLayout rootView;

  public final CardView cvContainer1;

  public final CardView cvContainer2;

  public final CardView cvExploreMyCourses;

  /**
   * Typed LinearLayout, not CardView, so the element at cvJoinLeave must be a LinearLayout or a
   * subclass of it, or the cast in bind throws ClassCastException.
   */
  public final LinearLayout cvJoinLeave;

  /**
   * Both list fields use the project's NonScrollExpandableListView type, so the casts in bind
   * require that class or a subclass at those ids.
   */
  public final NonScrollExpandableListView elvEntranceExams1;

  public final NonScrollExpandableListView elvEntranceExams2;

  public final EditText etSearch;

  /**
   * A FlowLayout from the com.wefika library; changing the element at this id to another container
   * type means changing this field and its cast together.
   */
  public final FlowLayout flTrending;

  public final ImageView ivBackButton;

  public final ImageView ivCatImg;

  public final ImageView ivClearRecent;

  public final ImageView ivClose;

  public final ImageView ivIconImage3;

  public final ImageView ivSearch;

  public final LinearLayout llContainer3;

  public final LinearLayout llEmptyView;

  public final LinearLayout llTrendingSearches;

  public final NestedScrollView mScroll;

  /**
   * bind reads this from ViewIds.progress_wheel, whose spelling differs from the field name, so
   * the two have to be matched by hand when either is renamed.
   */
  public final ProgressWheel progressWheel;

  public final RelativeLayout rlLayout;

  public final RecyclerView rvChildCategories;

  public final RecyclerView rvSubCategories;

  public final RecyclerView rvSuggestions;

  /**
   * Kept as a plain View with no cast in bind, so any view type at the separator id is accepted.
   */
  public final View separator;

  public final TextView tvCategory1;

  public final TextView tvCategory2;

  public final TextView tvCategoryName3;

  public final TextView tvExploreMyCourses;

  public final TextView tvExploreOtherCourses;

  public final TextView tvWelcomeBack;

  /**
   * Assigns the 31 arguments as given, with no null checks; only bind ensures that each one is
   * non-null.
   */
  public ActivitySearchBinding(RelativeLayout rootView, CardView cvContainer1, CardView cvContainer2, CardView cvExploreMyCourses, LinearLayout cvJoinLeave, NonScrollExpandableListView elvEntranceExams1, NonScrollExpandableListView elvEntranceExams2, EditText etSearch, FlowLayout flTrending, ImageView ivBackButton, ImageView ivCatImg, ImageView ivClearRecent, ImageView ivClose, ImageView ivIconImage3, ImageView ivSearch, LinearLayout llContainer3, LinearLayout llEmptyView, LinearLayout llTrendingSearches, NestedScrollView mScroll, ProgressWheel progressWheel, RelativeLayout rlLayout, RecyclerView rvChildCategories, RecyclerView rvSubCategories, RecyclerView rvSuggestions, View separator, TextView tvCategory1, TextView tvCategory2, TextView tvCategoryName3, TextView tvExploreMyCourses, TextView tvExploreOtherCourses, TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.cvContainer1 = cvContainer1;
    this.cvContainer2 = cvContainer2;
    this.cvExploreMyCourses = cvExploreMyCourses;
    this.cvJoinLeave = cvJoinLeave;
    this.elvEntranceExams1 = elvEntranceExams1;
    this.elvEntranceExams2 = elvEntranceExams2;
    this.etSearch = etSearch;
    this.flTrending = flTrending;
    this.ivBackButton = ivBackButton;
    this.ivCatImg = ivCatImg;
    this.ivClearRecent = ivClearRecent;
    this.ivClose = ivClose;
    this.ivIconImage3 = ivIconImage3;
    this.ivSearch = ivSearch;
    this.llContainer3 = llContainer3;
    this.llEmptyView = llEmptyView;
    this.llTrendingSearches = llTrendingSearches;
    this.mScroll = mScroll;
    this.progressWheel = progressWheel;
    this.rlLayout = rlLayout;
    this.rvChildCategories = rvChildCategories;
    this.rvSubCategories = rvSubCategories;
    this.rvSuggestions = rvSuggestions;
    this.separator = separator;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCategoryName3 = tvCategoryName3;
    this.tvExploreMyCourses = tvExploreMyCourses;
    this.tvExploreOtherCourses = tvExploreOtherCourses;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the ids inside the labelled block missingId, and any null breaks out, skipping the
   * remaining lookups and the constructor. If a layout lacks both ivClose and tvWelcomeBack, only
   * ivClose is reported because it is checked first; once it is present, binding again reports
   * tvWelcomeBack.
   */
  public static ActivitySearchBinding bind(View rootView) {
    // Declared before the block so its last value survives the break and tells the code after the
    // block which id failed.
    int id;
    missingId: {
      id = ViewIds.cvContainer1;
      CardView cvContainer1 = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvContainer1 == null) {
        break missingId;
      }

      id = ViewIds.cvContainer2;
      CardView cvContainer2 = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvContainer2 == null) {
        break missingId;
      }

      id = ViewIds.cvExploreMyCourses;
      CardView cvExploreMyCourses = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvExploreMyCourses == null) {
        break missingId;
      }

      id = ViewIds.cvJoinLeave;
      LinearLayout cvJoinLeave = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (cvJoinLeave == null) {
        break missingId;
      }

      id = ViewIds.elvEntranceExams1;
      NonScrollExpandableListView elvEntranceExams1 = (NonScrollExpandableListView) androidx.cardview.widget.a.l(id, rootView);
      if (elvEntranceExams1 == null) {
        break missingId;
      }

      id = ViewIds.elvEntranceExams2;
      NonScrollExpandableListView elvEntranceExams2 = (NonScrollExpandableListView) androidx.cardview.widget.a.l(id, rootView);
      if (elvEntranceExams2 == null) {
        break missingId;
      }

      id = ViewIds.etSearch;
      EditText etSearch = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.flTrending;
      FlowLayout flTrending = (FlowLayout) androidx.cardview.widget.a.l(id, rootView);
      if (flTrending == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.ivCatImg;
      ImageView ivCatImg = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivCatImg == null) {
        break missingId;
      }

      id = ViewIds.ivClearRecent;
      ImageView ivClearRecent = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivClearRecent == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivIconImage3;
      ImageView ivIconImage3 = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivIconImage3 == null) {
        break missingId;
      }

      id = ViewIds.ivSearch;
      ImageView ivSearch = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.llContainer3;
      LinearLayout llContainer3 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llContainer3 == null) {
        break missingId;
      }

      id = ViewIds.llEmptyView;
      LinearLayout llEmptyView = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llEmptyView == null) {
        break missingId;
      }

      id = ViewIds.llTrendingSearches;
      LinearLayout llTrendingSearches = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTrendingSearches == null) {
        break missingId;
      }

      id = ViewIds.mScroll;
      // A NestedScrollView from androidx.core; as with every cast here, a view of another type at
      // this id fails with ClassCastException, not the missing-view message.
      NestedScrollView mScroll = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) androidx.cardview.widget.a.l(id, rootView);
      if (progressWheel == null) {
        break missingId;
      }

      id = ViewIds.rlLayout;
      RelativeLayout rlLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlLayout == null) {
        break missingId;
      }

      id = ViewIds.rvChildCategories;
      // The three RecyclerView ids are checked one after another, and any of them missing stops
      // bind before the separator and text views are tried.
      RecyclerView rvChildCategories = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvChildCategories == null) {
        break missingId;
      }

      id = ViewIds.rvSubCategories;
      RecyclerView rvSubCategories = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = ViewIds.rvSuggestions;
      RecyclerView rvSuggestions = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = androidx.cardview.widget.a.l(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.tvCategory1;
      TextView tvCategory1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = ViewIds.tvCategory2;
      TextView tvCategory2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = ViewIds.tvCategoryName3;
      TextView tvCategoryName3 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCategoryName3 == null) {
        break missingId;
      }

      id = ViewIds.tvExploreMyCourses;
      TextView tvExploreMyCourses = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExploreMyCourses == null) {
        break missingId;
      }

      id = ViewIds.tvExploreOtherCourses;
      TextView tvExploreOtherCourses = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExploreOtherCourses == null) {
        break missingId;
      }

      id = ViewIds.tvWelcomeBack;
      TextView tvWelcomeBack = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // The root is cast only after all 30 ids are found, so a root of another type gets
      // ClassCastException here rather than the missing-view message. Argument order must match
      // the constructor's parameter order: many neighbours share a type, so a swap would still
      // compile.
      return new ActivitySearchBinding((RelativeLayout) rootView, cvContainer1, cvContainer2, cvExploreMyCourses, cvJoinLeave, elvEntranceExams1, elvEntranceExams2, etSearch, flTrending, ivBackButton, ivCatImg, ivClearRecent, ivClose, ivIconImage3, ivSearch, llContainer3, llEmptyView, llTrendingSearches, mScroll, progressWheel, rlLayout, rvChildCategories, rvSubCategories, rvSuggestions, separator, tvCategory1, tvCategory2, tvCategoryName3, tvExploreMyCourses, tvExploreOtherCourses, tvWelcomeBack);
    }
    // getResourceName turns the failing numeric id into its resource name, so the
    // NullPointerException message shows the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
