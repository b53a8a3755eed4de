/*
 * Binds the saved-items screen under a ConstraintLayout root. It holds icon, count and container
 * views for four saved kinds, an explore card, a shimmer, a list and its heading, a toolbar bound
 * through ActionBarBinding, and eight more views. bind requires all twenty-nine children. The
 * 22-argument constructor instead fills the last eight fields by reusing five views it was given
 * and by three a.l calls. On that path several fields share one view object, so a change made
 * through one field shows through the other.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import com.valmerix.ViewIds;

public final class MySavedListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView exploreCourse;

  public final ImageView image;

  public final ImageView ivDocSaved;

  public final ImageView ivDoubt;

  public final ImageView ivTestQuestion;

  public final ImageView ivVideoSaved;

  public final RelativeLayout llDoubt;

  public final LinearLayout llOptions;

  public final RelativeLayout llSavedDoc;

  public final RelativeLayout llSavedVideo;

  public final RelativeLayout llTestQuestion;

  public final LinearLayout lrShimmer;

  public final RecyclerView rvSavedList;

  /**
   * Holds the ActionBarBinding that bind makes from the toolbar view, not the view itself. The
   * toolbar's children are reached through that binding.
   */
  public final ActionBarBinding toolbar;

  public final TextView tvDocCount;

  public final TextView tvDoubtCount;

  public final TextView tvRecentlySaved;

  public final TextView tvTestCount;

  public final TextView tvVideoCount;

  public final CardView viewDoc;

  public final CardView watchVid;

  /**
   * Typed as View because it holds different types by path: bind passes a TabLayout, while the
   * 22-argument constructor passes llSavedDoc, a RelativeLayout. Code reading it cannot rely on
   * either type.
   */
  public final View docsTabLayout;

  /**
   * Under the 22-argument constructor, emptyLayout, filterLayout and savedContentLayout hold
   * whatever a.l returns for their ids, and nothing checks them, so they may be null there. bind
   * refuses to build without them.
   */
  public final View emptyLayout;

  public final View filterLayout;

  /**
   * Through bind, this is the view under the headerLayout id. Through the 22-argument constructor,
   * it is the same object as tvRecentlySaved.
   */
  public final View headerLayout;

  /**
   * Through the 22-argument constructor, this is the same object as lrShimmer.
   */
  public final View loadingView;

  /**
   * Through the 22-argument constructor, this is the same object as rvSavedList.
   */
  public final RecyclerView rvSavedContent;

  public final View savedContentLayout;

  /**
   * Through bind, this is a TabLayout. Through the 22-argument constructor, it is the same object
   * as llSavedVideo.
   */
  public final View videosTabLayout;

  /**
   * Stores every argument as given, with no null checks. bind calls this constructor with all
   * twenty-nine views it has checked.
   */
  public MySavedListBinding(ConstraintLayout rootView, CardView exploreCourse, ImageView image, ImageView ivDocSaved, ImageView ivDoubt, ImageView ivTestQuestion, ImageView ivVideoSaved, RelativeLayout llDoubt, LinearLayout llOptions, RelativeLayout llSavedDoc, RelativeLayout llSavedVideo, RelativeLayout llTestQuestion, LinearLayout lrShimmer, RecyclerView rvSavedList, ActionBarBinding toolbar, TextView tvDocCount, TextView tvDoubtCount, TextView tvRecentlySaved, TextView tvTestCount, TextView tvVideoCount, CardView viewDoc, CardView watchVid, View docsTabLayout, View emptyLayout, View filterLayout, View headerLayout, View loadingView, RecyclerView rvSavedContent, View savedContentLayout, View videosTabLayout) {
    this.rootView = rootView;
    this.exploreCourse = exploreCourse;
    this.image = image;
    this.ivDocSaved = ivDocSaved;
    this.ivDoubt = ivDoubt;
    this.ivTestQuestion = ivTestQuestion;
    this.ivVideoSaved = ivVideoSaved;
    this.llDoubt = llDoubt;
    this.llOptions = llOptions;
    this.llSavedDoc = llSavedDoc;
    this.llSavedVideo = llSavedVideo;
    this.llTestQuestion = llTestQuestion;
    this.lrShimmer = lrShimmer;
    this.rvSavedList = rvSavedList;
    this.toolbar = toolbar;
    this.tvDocCount = tvDocCount;
    this.tvDoubtCount = tvDoubtCount;
    this.tvRecentlySaved = tvRecentlySaved;
    this.tvTestCount = tvTestCount;
    this.tvVideoCount = tvVideoCount;
    this.viewDoc = viewDoc;
    this.watchVid = watchVid;
    this.docsTabLayout = docsTabLayout;
    this.emptyLayout = emptyLayout;
    this.filterLayout = filterLayout;
    this.headerLayout = headerLayout;
    this.loadingView = loadingView;
    this.rvSavedContent = rvSavedContent;
    this.savedContentLayout = savedContentLayout;
    this.videosTabLayout = videosTabLayout;
  }

  /**
   * The constructor MySavedListActivity calls. SavedContentResolver names some of its views otherwise: the saved
   * documents' and videos' tiles (docsTabLayout, videosTabLayout), the shimmer (loadingView), the recent list
   * (rvSavedContent) and its heading (headerLayout). The others (emptyLayout, filterLayout, savedContentLayout) are
   * looked up in rootView.
   */
  public MySavedListBinding(ConstraintLayout rootView, CardView exploreCourse, ImageView image, ImageView ivDocSaved, ImageView ivDoubt, ImageView ivTestQuestion, ImageView ivVideoSaved, RelativeLayout llDoubt, LinearLayout llOptions, RelativeLayout llSavedDoc, RelativeLayout llSavedVideo, RelativeLayout llTestQuestion, LinearLayout lrShimmer, RecyclerView rvSavedList, ActionBarBinding toolbar, TextView tvDocCount, TextView tvDoubtCount, TextView tvRecentlySaved, TextView tvTestCount, TextView tvVideoCount, CardView viewDoc, CardView watchVid) {
    // A this(...) call must be the first statement, so the three a.l calls run inline in its
    // argument list: emptyLayout first, then filterLayout, then savedContentLayout. rootView must
    // already contain those children, or their fields receive whatever a.l returns for them.
    this(rootView, exploreCourse, image, ivDocSaved, ivDoubt, ivTestQuestion, ivVideoSaved, llDoubt, llOptions, llSavedDoc, llSavedVideo, llTestQuestion, lrShimmer, rvSavedList, toolbar, tvDocCount, tvDoubtCount, tvRecentlySaved, tvTestCount, tvVideoCount, viewDoc, watchVid, llSavedDoc, androidx.cardview.widget.a.l(ViewIds.emptyLayout, rootView), androidx.cardview.widget.a.l(ViewIds.filterLayout, rootView), tvRecentlySaved, lrShimmer, rvSavedList, androidx.cardview.widget.a.l(ViewIds.savedContentLayout, rootView), llSavedVideo);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MySavedListBinding bind(View rootView) {
    int id;
    // Each step sets id before calling a.l, so when a null result breaks out, id names the first
    // missing view. Example: every view through watchVid is present, but docsTabLayout is not. The
    // exception names ViewIds.docsTabLayout, and the seven later ids are never tried.
    missingId: {
      id = ViewIds.exploreCourse;
      CardView exploreCourse = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (exploreCourse == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.ivDocSaved;
      ImageView ivDocSaved = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivDocSaved == null) {
        break missingId;
      }

      id = ViewIds.ivDoubt;
      ImageView ivDoubt = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivDoubt == null) {
        break missingId;
      }

      id = ViewIds.ivTestQuestion;
      ImageView ivTestQuestion = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivTestQuestion == null) {
        break missingId;
      }

      id = ViewIds.ivVideoSaved;
      ImageView ivVideoSaved = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivVideoSaved == null) {
        break missingId;
      }

      id = ViewIds.llDoubt;
      RelativeLayout llDoubt = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llDoubt == null) {
        break missingId;
      }

      id = ViewIds.llOptions;
      LinearLayout llOptions = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llOptions == null) {
        break missingId;
      }

      id = ViewIds.llSavedDoc;
      RelativeLayout llSavedDoc = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSavedDoc == null) {
        break missingId;
      }

      id = ViewIds.llSavedVideo;
      RelativeLayout llSavedVideo = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSavedVideo == null) {
        break missingId;
      }

      id = ViewIds.llTestQuestion;
      RelativeLayout llTestQuestion = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTestQuestion == null) {
        break missingId;
      }

      id = ViewIds.lrShimmer;
      LinearLayout lrShimmer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrShimmer == null) {
        break missingId;
      }

      id = ViewIds.rvSavedList;
      RecyclerView rvSavedList = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSavedList == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Kept as a plain View because ActionBarBinding is built from it. The null check comes
      // first, so an absent toolbar takes the missing-id path and ActionBarBinding.bind never
      // receives null.
      View toolbar = androidx.cardview.widget.a.l(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout gets its own binding object, and that object is what fills the toolbar
      // field.
      ActionBarBinding binding_toolbar = ActionBarBinding.bind(toolbar);

      id = ViewIds.tvDocCount;
      TextView tvDocCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocCount == null) {
        break missingId;
      }

      id = ViewIds.tvDoubtCount;
      TextView tvDoubtCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDoubtCount == null) {
        break missingId;
      }

      id = ViewIds.tvRecentlySaved;
      TextView tvRecentlySaved = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvRecentlySaved == null) {
        break missingId;
      }

      id = ViewIds.tvTestCount;
      TextView tvTestCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestCount == null) {
        break missingId;
      }

      id = ViewIds.tvVideoCount;
      TextView tvVideoCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = ViewIds.viewDoc;
      CardView viewDoc = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (viewDoc == null) {
        break missingId;
      }

      id = ViewIds.watchVid;
      CardView watchVid = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (watchVid == null) {
        break missingId;
      }

      id = ViewIds.docsTabLayout;
      // The cast runs before the null check, so a view of another type under docsTabLayout throws
      // ClassCastException. The field it fills is typed View.
      TabLayout docsTabLayout = (TabLayout) androidx.cardview.widget.a.l(id, rootView);
      if (docsTabLayout == null) {
        break missingId;
      }

      id = ViewIds.emptyLayout;
      // No cast is applied, so any view type under this id is accepted.
      View emptyLayout = androidx.cardview.widget.a.l(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.filterLayout;
      View filterLayout = androidx.cardview.widget.a.l(id, rootView);
      if (filterLayout == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      View headerLayout = androidx.cardview.widget.a.l(id, rootView);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      View loadingView = androidx.cardview.widget.a.l(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.rvSavedContent;
      RecyclerView rvSavedContent = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSavedContent == null) {
        break missingId;
      }

      id = ViewIds.savedContentLayout;
      View savedContentLayout = androidx.cardview.widget.a.l(id, rootView);
      if (savedContentLayout == null) {
        break missingId;
      }

      id = ViewIds.videosTabLayout;
      TabLayout videosTabLayout = (TabLayout) androidx.cardview.widget.a.l(id, rootView);
      if (videosTabLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-nine children are non-null. The toolbar slot receives
      // binding_toolbar rather than the raw view. rootView must be a ConstraintLayout, or the cast
      // throws.
      return new MySavedListBinding((ConstraintLayout) rootView, exploreCourse, image, ivDocSaved, ivDoubt, ivTestQuestion, ivVideoSaved, llDoubt, llOptions, llSavedDoc, llSavedVideo, llTestQuestion, lrShimmer, rvSavedList, binding_toolbar, tvDocCount, tvDoubtCount, tvRecentlySaved, tvTestCount, tvVideoCount, viewDoc, watchVid, docsTabLayout, emptyLayout, filterLayout, headerLayout, loadingView, rvSavedContent, savedContentLayout, videosTabLayout);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
