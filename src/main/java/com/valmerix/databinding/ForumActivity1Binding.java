/*
 * Holds typed references into the forum_activity1 layout, whose root is a RelativeLayout. inflate
 * builds a detached tree and passes it to bind. bind handles thirteen child IDs one by one and
 * throws a NullPointerException naming the first ID whose a.l result is null. The widgets include
 * an EditText, two RecyclerViews, a ProgressBar and a ShimmerFrameLayout from the shimmer library.
 * The root is exposed twice, through getRoot and through the public rootLayout field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ForumActivity1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, copied from the constructor's rootView argument rather than found
   * by ID; bind never checks it separately.
   */
  public final RelativeLayout rootLayout;

  public final EditText etQuestion;

  public final ImageView ivBackButton;

  public final LinearLayout llFilter;

  public final ProgressBar progressBar;

  public final RecyclerView rvQuestions;

  public final RecyclerView rvSuggestions;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Stored as a plain View, so bind applies no cast and only requires it to be non-null.
   */
  public final View transOverlay;

  public final TextView tvAsk;

  public final TextView tvFilter;

  public final TextView tvQuotes;

  public final TextView tvSubmit;

  public final TextView tvSubmitAi;

  /**
   * Has one parameter fewer than there are fields, because rootLayout is filled from rootView; the
   * arguments go straight into the fields with no null checks.
   */
  public ForumActivity1Binding(RelativeLayout rootView, EditText etQuestion, ImageView ivBackButton, LinearLayout llFilter, ProgressBar progressBar, RecyclerView rvQuestions, RecyclerView rvSuggestions, ShimmerFrameLayout shimmerLayout, View transOverlay, TextView tvAsk, TextView tvFilter, TextView tvQuotes, TextView tvSubmit, TextView tvSubmitAi) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.etQuestion = etQuestion;
    this.ivBackButton = ivBackButton;
    this.llFilter = llFilter;
    this.progressBar = progressBar;
    this.rvQuestions = rvQuestions;
    this.rvSuggestions = rvSuggestions;
    this.shimmerLayout = shimmerLayout;
    this.transOverlay = transOverlay;
    this.tvAsk = tvAsk;
    this.tvFilter = tvFilter;
    this.tvQuotes = tvQuotes;
    this.tvSubmit = tvSubmit;
    this.tvSubmitAi = tvSubmitAi;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates forum_activity1 with a null parent and no attachment, so the returned root is
   * detached and has no container layout params until the caller adds it somewhere.
   */
  public static ForumActivity1Binding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.forum_activity1, null, false);
    return bind(root);
  }

  public static ForumActivity1Binding bind(View rootView) {
    // id is set before each step, and a break leaves it unchanged, so the message below names the
    // failing child. For example, if shimmerLayout's result is null, the message names it even
    // though the six IDs before it all produced views.
    int id;
    missingId: {
      id = ViewIds.etQuestion;
      EditText etQuestion = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etQuestion == null) {
        break missingId;
      }

      id = ViewIds.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.llFilter;
      LinearLayout llFilter = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llFilter == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rvQuestions;
      RecyclerView rvQuestions = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvQuestions == null) {
        break missingId;
      }

      id = ViewIds.rvSuggestions;
      RecyclerView rvSuggestions = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = ViewIds.shimmerLayout;
      // The cast requires the view under this ID to be a ShimmerFrameLayout or a subclass.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.transOverlay;
      View transOverlay = androidx.cardview.widget.a.l(id, rootView);
      if (transOverlay == null) {
        break missingId;
      }

      id = ViewIds.tvAsk;
      TextView tvAsk = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAsk == null) {
        break missingId;
      }

      id = ViewIds.tvFilter;
      TextView tvFilter = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilter == null) {
        break missingId;
      }

      id = ViewIds.tvQuotes;
      TextView tvQuotes = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      id = ViewIds.tvSubmit;
      TextView tvSubmit = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.tvSubmitAi;
      TextView tvSubmitAi = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSubmitAi == null) {
        break missingId;
      }

      // Every local passed here is known to be non-null; the cast of rootView to RelativeLayout is
      // the last step that can fail, with a ClassCastException.
      return new ForumActivity1Binding((RelativeLayout) rootView, etQuestion, ivBackButton, llFilter, progressBar, rvQuestions, rvSuggestions, shimmerLayout, transOverlay, tvAsk, tvFilter, tvQuotes, tvSubmit, tvSubmitAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
