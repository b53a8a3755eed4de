/*
 * Covers several layouts through variant, which getRoot maps to a LinearLayout, CardView or
 * RelativeLayout root. bind wraps an existing CardView root as variant 1 after requiring tv1, tv2
 * and tvAttempt, and keeps tvAttempt as primaryView. inflate builds youtubeshorts_dialog as
 * variant 3 with a LinearLayout root; it requires only wvVideo, which becomes primaryView. Both
 * factories throw with the resource name of the first id whose view is null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class YoutubeShortsDialogBinding implements androidx.viewbinding.ViewBinding {

  // Selects which layout this binding holds and so the type of the root view.
  public final int variant;

  public final ViewGroup rootView;

  /**
   * The tvAttempt TextView when made by bind, and the wvVideo WebView when made by inflate;
   * callers cast according to variant.
   */
  public final View primaryView;

  public YoutubeShortsDialogBinding(int variant, View primaryView, ViewGroup rootView) {
    this.variant = variant;
    this.rootView = rootView;
    this.primaryView = primaryView;
  }

  @Override
  public View getRoot() {
    // Variant 3, which inflate produces, falls to the default case and casts to LinearLayout,
    // matching the root inflate stores.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (CardView) rootView;
      case 2:
        return (RelativeLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public static YoutubeShortsDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv1;
      TextView tv1 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv2;
      TextView tv2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = ViewIds.tvAttempt;
      TextView tvAttempt = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAttempt == null) {
        break missingId;
      }

      // The CardView cast runs only after all three checks pass, so a root of another class throws
      // ClassCastException here.
      return new YoutubeShortsDialogBinding(1, tvAttempt, (CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static YoutubeShortsDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the returned root is detached until the caller
    // adds it.
    View root = inflater.inflate(LayoutIds.youtubeshorts_dialog, null, false);

    int id;
    missingId: {
      id = ViewIds.wvVideo;
      WebView wvVideo = (WebView) androidx.cardview.widget.a.l(id, root);
      if (wvVideo == null) {
        break missingId;
      }

      return new YoutubeShortsDialogBinding(3, wvVideo, (LinearLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
