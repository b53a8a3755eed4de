/*
 * Binds a screen with a RelativeLayout root and twenty children, three of them included layouts
 * wrapped in their own BannerBinding, PlaceholderBinding and WatermarkBinding. inflate builds the
 * view tree without a parent and passes it to bind. bind checks ids in field order, wraps each
 * included root as soon as it is found, and throws a NullPointerException naming the first missing
 * id. The root is cast only once every child has been found, while the constructor stores all
 * references as given.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PartnerFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CardView cvViewMore1;

  /**
   * Kept as a plain View with no nested binding, unlike llBanner, placeholder and watermark, so
   * any views inside it must be looked up by the caller.
   */
  public final View layoutOfferBanner;

  /**
   * Holds a binding rather than a view; the included root itself is reached through that binding's
   * getRoot.
   */
  public final BannerBinding llBanner;

  public final LinearLayout llBuyTogether;

  public final LinearLayout llPackages;

  public final LinearLayout llTopCourses;

  public final LinearLayout lrShimmer;

  /**
   * Built by PlaceholderBinding.bind, which requires seventeen children of its own; if one of them
   * is missing, that call throws and this bind stops there.
   */
  public final PlaceholderBinding placeholder;

  public final RecyclerView rvBuyTogether;

  public final RecyclerView rvStudyPackages;

  public final RecyclerView rvTopCourses;

  public final RecyclerView rvTopEducators;

  public final NestedScrollView scrollView;

  public final TextView tvTopCoursesLabel;

  public final TextView tvViewAll4;

  public final TextView tvViewallBuyTogether;

  public final TextView tvViewMore1;

  public final View vTopCourse;

  public final View vTopCourse1;

  public final WatermarkBinding watermark;

  public PartnerFragmentBinding(RelativeLayout rootView, CardView cvViewMore1, View layoutOfferBanner, BannerBinding llBanner, LinearLayout llBuyTogether, LinearLayout llPackages, LinearLayout llTopCourses, LinearLayout lrShimmer, PlaceholderBinding placeholder, RecyclerView rvBuyTogether, RecyclerView rvStudyPackages, RecyclerView rvTopCourses, RecyclerView rvTopEducators, NestedScrollView scrollView, TextView tvTopCoursesLabel, TextView tvViewAll4, TextView tvViewallBuyTogether, TextView tvViewMore1, View vTopCourse, View vTopCourse1, WatermarkBinding watermark) {
    this.rootView = rootView;
    this.cvViewMore1 = cvViewMore1;
    this.layoutOfferBanner = layoutOfferBanner;
    this.llBanner = llBanner;
    this.llBuyTogether = llBuyTogether;
    this.llPackages = llPackages;
    this.llTopCourses = llTopCourses;
    this.lrShimmer = lrShimmer;
    this.placeholder = placeholder;
    this.rvBuyTogether = rvBuyTogether;
    this.rvStudyPackages = rvStudyPackages;
    this.rvTopCourses = rvTopCourses;
    this.rvTopEducators = rvTopEducators;
    this.scrollView = scrollView;
    this.tvTopCoursesLabel = tvTopCoursesLabel;
    this.tvViewAll4 = tvViewAll4;
    this.tvViewallBuyTogether = tvViewallBuyTogether;
    this.tvViewMore1 = tvViewMore1;
    this.vTopCourse = vTopCourse;
    this.vTopCourse1 = vTopCourse1;
    this.watermark = watermark;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates partner_fragment with no parent and attachToRoot false. The returned root is
   * detached, so whatever uses it must attach getRoot() itself, and the root tag's layout_
   * attributes have no parent to resolve against.
   */
  public static PartnerFragmentBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.partner_fragment, null, false);
    return bind(root);
  }

  /**
   * Ids are tried from cvViewMore1 to watermark in field order, so when several are missing only
   * the first in that order is reported.
   */
  public static PartnerFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cvViewMore1;
      CardView cvViewMore1 = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvViewMore1 == null) {
        break missingId;
      }

      id = ViewIds.layoutOfferBanner;
      View layoutOfferBanner = androidx.cardview.widget.a.l(id, rootView);
      if (layoutOfferBanner == null) {
        break missingId;
      }

      id = ViewIds.llBanner;
      // Taken as a plain View with no cast, since it is only handed to BannerBinding.bind.
      View llBanner = androidx.cardview.widget.a.l(id, rootView);
      if (llBanner == null) {
        break missingId;
      }
      // Wrapped right after its null check and before any later id is tried, so an exception from
      // inside BannerBinding.bind surfaces before a later missing view of this layout would be
      // reported.
      BannerBinding binding_llBanner = BannerBinding.bind(llBanner);

      id = ViewIds.llBuyTogether;
      LinearLayout llBuyTogether = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llBuyTogether == null) {
        break missingId;
      }

      id = ViewIds.llPackages;
      LinearLayout llPackages = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llPackages == null) {
        break missingId;
      }

      id = ViewIds.llTopCourses;
      LinearLayout llTopCourses = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTopCourses == null) {
        break missingId;
      }

      id = ViewIds.lrShimmer;
      LinearLayout lrShimmer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (lrShimmer == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      // Same pattern as llBanner: a null check here, then PlaceholderBinding.bind on the view that
      // was found.
      View placeholder = androidx.cardview.widget.a.l(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // If this call fails, it throws PlaceholderBinding's own NullPointerException, whose message
      // names a view of the placeholder layout, such as tvTryAgain, rather than one of this
      // layout's ids; the local id is not used then.
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = ViewIds.rvBuyTogether;
      RecyclerView rvBuyTogether = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvBuyTogether == null) {
        break missingId;
      }

      id = ViewIds.rvStudyPackages;
      RecyclerView rvStudyPackages = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvStudyPackages == null) {
        break missingId;
      }

      id = ViewIds.rvTopCourses;
      RecyclerView rvTopCourses = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvTopCourses == null) {
        break missingId;
      }

      id = ViewIds.rvTopEducators;
      RecyclerView rvTopEducators = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvTopEducators == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      // The cast needs the androidx NestedScrollView class or a subclass; a plain ScrollView under
      // this id throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) androidx.cardview.widget.a.l(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tvTopCoursesLabel;
      TextView tvTopCoursesLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTopCoursesLabel == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll4;
      TextView tvViewAll4 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewAll4 == null) {
        break missingId;
      }

      id = ViewIds.tvViewallBuyTogether;
      TextView tvViewallBuyTogether = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewallBuyTogether == null) {
        break missingId;
      }

      id = ViewIds.tvViewMore1;
      TextView tvViewMore1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = ViewIds.vTopCourse;
      // vTopCourse and vTopCourse1 are plain Views, so bind accepts any view class under those
      // ids.
      View vTopCourse = androidx.cardview.widget.a.l(id, rootView);
      if (vTopCourse == null) {
        break missingId;
      }

      id = ViewIds.vTopCourse1;
      View vTopCourse1 = androidx.cardview.widget.a.l(id, rootView);
      if (vTopCourse1 == null) {
        break missingId;
      }

      id = ViewIds.watermark;
      View watermark = androidx.cardview.widget.a.l(id, rootView);
      if (watermark == null) {
        break missingId;
      }
      // The last id checked. Once this returns, every reference passed to the constructor is
      // non-null.
      WatermarkBinding binding_watermark = WatermarkBinding.bind(watermark);

      // The RelativeLayout cast runs last, so a wrong root type is reported only after all twenty
      // children and the three nested binds have succeeded.
      return new PartnerFragmentBinding((RelativeLayout) rootView, cvViewMore1, layoutOfferBanner, binding_llBanner, llBuyTogether, llPackages, llTopCourses, lrShimmer, binding_placeholder, rvBuyTogether, rvStudyPackages, rvTopCourses, rvTopEducators, scrollView, tvTopCoursesLabel, tvViewAll4, tvViewallBuyTogether, tvViewMore1, vTopCourse, vTopCourse1, binding_watermark);
    }
    // Reached only through a break, with id holding the one id of this layout whose call returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
