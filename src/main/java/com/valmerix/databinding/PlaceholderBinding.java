/*
 * Binds a placeholder with a LinearLayout root and seventeen children covering progress, error,
 * no-data and message states, two of them ProgressWheel views from com.valmerix.util. bind checks
 * every id in field order and throws a NullPointerException with the resource name of the first
 * one that comes back null. The root cast and construction happen only after all seventeen pass.
 * PartnerFragmentBinding calls this bind on an included view, so a failure here also aborts that
 * binding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class PlaceholderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * errorLyt, noDataLayout and placeholderContent are untyped Views, so bind accepts any class
   * under those ids, and callers must cast before using type-specific methods.
   */
  public final View errorLyt;

  public final LinearLayout llActions;

  public final LinearLayout llContent;

  public final LinearLayout llError;

  public final View noDataLayout;

  public final View placeholderContent;

  /**
   * progressView and progressWheel are separate ids of the same ProgressWheel type, and bind
   * requires both.
   */
  public final ProgressWheel progressView;

  public final ProgressWheel progressWheel;

  /**
   * Looked up with ViewIds.rlNoData, the same constant NodataBinding uses for its RelativeLayout.
   */
  public final RelativeLayout rlNoData;

  public final RelativeLayout rlPlaceholder;

  public final RelativeLayout rlProgress;

  /**
   * tryAgainText and tvTryAgain are two distinct ids, and bind fails if either is missing.
   */
  public final TextView tryAgainText;

  public final TextView tvAction;

  public final TextView tvExploreCourse;

  public final TextView tvPlaceholder;

  public final TextView tvPlaceholderMessage;

  public final TextView tvTryAgain;

  /**
   * Assigns each argument unchecked; only bind guarantees that none is null.
   */
  public PlaceholderBinding(LinearLayout rootView, View errorLyt, LinearLayout llActions, LinearLayout llContent, LinearLayout llError, View noDataLayout, View placeholderContent, ProgressWheel progressView, ProgressWheel progressWheel, RelativeLayout rlNoData, RelativeLayout rlPlaceholder, RelativeLayout rlProgress, TextView tryAgainText, TextView tvAction, TextView tvExploreCourse, TextView tvPlaceholder, TextView tvPlaceholderMessage, TextView tvTryAgain) {
    this.rootView = rootView;
    this.errorLyt = errorLyt;
    this.llActions = llActions;
    this.llContent = llContent;
    this.llError = llError;
    this.noDataLayout = noDataLayout;
    this.placeholderContent = placeholderContent;
    this.progressView = progressView;
    this.progressWheel = progressWheel;
    this.rlNoData = rlNoData;
    this.rlPlaceholder = rlPlaceholder;
    this.rlProgress = rlProgress;
    this.tryAgainText = tryAgainText;
    this.tvAction = tvAction;
    this.tvExploreCourse = tvExploreCourse;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholderMessage = tvPlaceholderMessage;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires the root to be a LinearLayout and every cast below to match the real view class;
   * otherwise ClassCastException is thrown.
   */
  public static PlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each check, so after a break it names the failing view. For
      // example, if llError is missing, the checks for errorLyt, llActions and llContent have
      // already passed and the message names llError.
      id = ViewIds.errorLyt;
      View errorLyt = androidx.cardview.widget.a.l(id, rootView);
      if (errorLyt == null) {
        break missingId;
      }

      id = ViewIds.llActions;
      LinearLayout llActions = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llActions == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayout llContent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llError;
      LinearLayout llError = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llError == null) {
        break missingId;
      }

      id = ViewIds.noDataLayout;
      View noDataLayout = androidx.cardview.widget.a.l(id, rootView);
      if (noDataLayout == null) {
        break missingId;
      }

      id = ViewIds.placeholderContent;
      View placeholderContent = androidx.cardview.widget.a.l(id, rootView);
      if (placeholderContent == null) {
        break missingId;
      }

      id = ViewIds.progressView;
      // This cast throws ClassCastException if the view under this id is any widget other than a
      // ProgressWheel, such as a stock ProgressBar.
      ProgressWheel progressView = (ProgressWheel) androidx.cardview.widget.a.l(id, rootView);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.progressWheel;
      ProgressWheel progressWheel = (ProgressWheel) androidx.cardview.widget.a.l(id, rootView);
      if (progressWheel == null) {
        break missingId;
      }

      id = ViewIds.rlNoData;
      RelativeLayout rlNoData = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlNoData == null) {
        break missingId;
      }

      id = ViewIds.rlPlaceholder;
      RelativeLayout rlPlaceholder = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.rlProgress;
      RelativeLayout rlProgress = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
      if (rlProgress == null) {
        break missingId;
      }

      id = ViewIds.tryAgainText;
      TextView tryAgainText = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tryAgainText == null) {
        break missingId;
      }

      id = ViewIds.tvAction;
      TextView tvAction = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = ViewIds.tvExploreCourse;
      TextView tvExploreCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvExploreCourse == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholder;
      TextView tvPlaceholder = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholderMessage;
      TextView tvPlaceholderMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPlaceholderMessage == null) {
        break missingId;
      }

      id = ViewIds.tvTryAgain;
      TextView tvTryAgain = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Every reference is non-null here. The argument order must match the constructor's
      // parameter list, because several neighbouring parameters share a type and a swap would
      // still compile.
      return new PlaceholderBinding((LinearLayout) rootView, errorLyt, llActions, llContent, llError, noDataLayout, placeholderContent, progressView, progressWheel, rlNoData, rlPlaceholder, rlProgress, tryAgainText, tvAction, tvExploreCourse, tvPlaceholder, tvPlaceholderMessage, tvTryAgain);
    }
    // Reached only via a break, with id set to the child that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
