/*
 * Binds a view tree rooted at a LinearLayout to typed fields: plain views such as the title,
 * progress bar, list and purchase button, plus two nested bindings for the continue-learning
 * container and the purchase banner layout. bind checks the seven ids in a fixed order and wraps
 * the two nested roots as it reaches them. It builds the binding only when all seven are present;
 * otherwise it throws, naming the first id whose result was null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/**
 * The views of fragment_course_sub, the old course screen's fragment (CourseSubFragment).
 */
public final class CourseSubFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCourseTitle;

  public final ProgressBar progressBar;

  public final LinearContainerBinding continueLearning;

  public final RecyclerView rvContinue;

  public final BottomBannerBinding purchaseLayout;

  public final TextView purchaseBanner;

  public final Button purchaseButton;

  public CourseSubFragmentBinding(LinearLayout rootView, TextView tvCourseTitle, ProgressBar progressBar,
      LinearContainerBinding continueLearning, RecyclerView rvContinue, BottomBannerBinding purchaseLayout,
      TextView purchaseBanner, Button purchaseButton) {
    this.rootView = rootView;
    this.tvCourseTitle = tvCourseTitle;
    this.progressBar = progressBar;
    this.continueLearning = continueLearning;
    this.rvContinue = rvContinue;
    this.purchaseLayout = purchaseLayout;
    this.purchaseBanner = purchaseBanner;
    this.purchaseButton = purchaseButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CourseSubFragmentBinding bind(View rootView) {
    // A break leaves the labelled block at the first null result, with id still holding that
    // view's id, so the code after the block can turn it into a resource name for the message.
    int id;
    missingId: {
      id = ViewIds.tvCourseTitle;
      TextView tvCourseTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvCourseTitle == null) {
        break missingId;
      }
      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressBar == null) {
        break missingId;
      }
      id = ViewIds.continueLearning;
      View continueLearning = androidx.cardview.widget.a.l(id, rootView);
      if (continueLearning == null) {
        break missingId;
      }
      // The nested binding is built at once through its constructor. The continueLearning view
      // must therefore be a LinearLayout, or a ClassCastException is thrown before the later ids
      // are checked.
      LinearContainerBinding continueLearningBinding = new LinearContainerBinding((LinearLayout) continueLearning);
      id = ViewIds.rvContinue;
      RecyclerView rvContinue = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvContinue == null) {
        break missingId;
      }
      id = ViewIds.purchaseLayout;
      View purchaseLayout = androidx.cardview.widget.a.l(id, rootView);
      if (purchaseLayout == null) {
        break missingId;
      }
      // The purchase layout goes through BottomBannerBinding.bind rather than a constructor, and
      // this happens before purchaseBanner and purchaseButton are checked.
      BottomBannerBinding purchaseLayoutBinding = BottomBannerBinding.bind(purchaseLayout);
      id = ViewIds.purchaseBanner;
      TextView purchaseBanner = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (purchaseBanner == null) {
        break missingId;
      }
      id = ViewIds.purchaseButton;
      Button purchaseButton = (Button) androidx.cardview.widget.a.l(id, rootView);
      if (purchaseButton == null) {
        break missingId;
      }

      return new CourseSubFragmentBinding((LinearLayout) rootView, tvCourseTitle, progressBar,
          continueLearningBinding, rvContinue, purchaseLayoutBinding, purchaseBanner, purchaseButton);
    }
    // getResourceName returns the id's full package:type/entry name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
