/*
 * Gives typed access to five CardView fields, a LinearLayout and five TextView fields whose names
 * pair with the cards, all under a RelativeLayout root. bind looks up all eleven views in a set
 * order: the five cards, then the LinearLayout, then the five texts. It throws a
 * NullPointerException naming the first id that yields null. The root is cast last, so a wrong
 * root type only surfaces once every child lookup has succeeded.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class TimelineBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; getRoot returns it without a cast, which is why bind
   * casts once when it builds the binding.
   */
  private final RelativeLayout rootView;

  public final CardView cvFilterByAnswer;

  public final CardView cvFilterByCourse;

  public final CardView cvFilterByDocVideo;

  public final CardView cvFilterByQuestion;

  public final CardView cvFilterByTest;

  public final LinearLayout llFilters;

  public final TextView tvFilterByAnswer;

  public final TextView tvFilterByCourse;

  public final TextView tvFilterByDocVideo;

  public final TextView tvFilterByQuestion;

  public final TextView tvFilterByTest;

  /**
   * Parameters follow the lookup order in bind; since five share CardView and five share TextView,
   * swapping two of a kind compiles but binds the wrong views.
   */
  public TimelineBinding(RelativeLayout rootView, CardView cvFilterByAnswer, CardView cvFilterByCourse, CardView cvFilterByDocVideo, CardView cvFilterByQuestion, CardView cvFilterByTest, LinearLayout llFilters, TextView tvFilterByAnswer, TextView tvFilterByCourse, TextView tvFilterByDocVideo, TextView tvFilterByQuestion, TextView tvFilterByTest) {
    this.rootView = rootView;
    this.cvFilterByAnswer = cvFilterByAnswer;
    this.cvFilterByCourse = cvFilterByCourse;
    this.cvFilterByDocVideo = cvFilterByDocVideo;
    this.cvFilterByQuestion = cvFilterByQuestion;
    this.cvFilterByTest = cvFilterByTest;
    this.llFilters = llFilters;
    this.tvFilterByAnswer = tvFilterByAnswer;
    this.tvFilterByCourse = tvFilterByCourse;
    this.tvFilterByDocVideo = tvFilterByDocVideo;
    this.tvFilterByQuestion = tvFilterByQuestion;
    this.tvFilterByTest = tvFilterByTest;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout holding all eleven ids; given an unrelated view, the first
   * lookup, cvFilterByAnswer, is the one the error reports.
   */
  public static TimelineBinding bind(View rootView) {
    int id;
    // A break here jumps past the return to the naming and throw below, with id still set to the
    // view that was not found.
    missingId: {
      id = ViewIds.cvFilterByAnswer;
      CardView cvFilterByAnswer = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterByAnswer == null) {
        break missingId;
      }

      id = ViewIds.cvFilterByCourse;
      CardView cvFilterByCourse = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterByCourse == null) {
        break missingId;
      }

      id = ViewIds.cvFilterByDocVideo;
      CardView cvFilterByDocVideo = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterByDocVideo == null) {
        break missingId;
      }

      id = ViewIds.cvFilterByQuestion;
      CardView cvFilterByQuestion = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterByQuestion == null) {
        break missingId;
      }

      id = ViewIds.cvFilterByTest;
      CardView cvFilterByTest = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (cvFilterByTest == null) {
        break missingId;
      }

      id = ViewIds.llFilters;
      LinearLayout llFilters = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llFilters == null) {
        break missingId;
      }

      // The text lookups start only after all five cards and the LinearLayout are found, so for a
      // layout missing both a card and a text, the card's id is the one in the message.
      id = ViewIds.tvFilterByAnswer;
      TextView tvFilterByAnswer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterByAnswer == null) {
        break missingId;
      }

      id = ViewIds.tvFilterByCourse;
      TextView tvFilterByCourse = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterByCourse == null) {
        break missingId;
      }

      id = ViewIds.tvFilterByDocVideo;
      TextView tvFilterByDocVideo = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterByDocVideo == null) {
        break missingId;
      }

      id = ViewIds.tvFilterByQuestion;
      TextView tvFilterByQuestion = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterByQuestion == null) {
        break missingId;
      }

      id = ViewIds.tvFilterByTest;
      TextView tvFilterByTest = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvFilterByTest == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root, even though all
      // children were found.
      return new TimelineBinding((RelativeLayout) rootView, cvFilterByAnswer, cvFilterByCourse, cvFilterByDocVideo, cvFilterByQuestion, cvFilterByTest, llFilters, tvFilterByAnswer, tvFilterByCourse, tvFilterByDocVideo, tvFilterByQuestion, tvFilterByTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
