/*
 * Carries two different layouts in one binding type whose fields are shared by position. Type 0,
 * built by inflate, has a ScrollView root holding an expandable question list, two EditTexts, an
 * image, a LinearLayout and four text views. Type 1, from the second constructor, has a
 * ConstraintLayout root with a card, a progress indicator, a RelativeLayout, a RecyclerView and
 * five text views. Callers must check bindingType before casting a field; extraView, for example,
 * is a LinearLayout in type 0 but a TextView in type 1.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.NonScrollExpandableListView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class InfinityFaqBinding implements ViewBinding {
  /** Selects which of the shared layouts this binding holds. */
  public final int bindingType;
  public final ViewGroup rootLayout;
  /**
   * Holds the expandable list in type 0 and the CardView in type 1.
   */
  public final ViewGroup innerGroup;
  public final View primaryView;
  public final View secondaryView;
  public final View tertiaryView;
  public final View extraView;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;

  public InfinityFaqBinding(ScrollView rootLayout, NonScrollExpandableListView innerGroup, EditText primaryView,
      EditText secondaryView, ImageView tertiaryView, LinearLayout extraView, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    bindingType = 0;
    this.rootLayout = rootLayout;
    this.innerGroup = innerGroup;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.extraView = extraView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static InfinityFaqBinding inflate(LayoutInflater inflater) {
    // Checks ten ids in a fixed order and reassigns id before each one, so the exception names the
    // first one missing. tvHeader is the only id that is checked but not stored.
    View rootView = inflater.inflate(LayoutIds.dialog_infinity_faq, null, false);
    int id = ViewIds.elvFrequentQuestions;
    NonScrollExpandableListView elvFrequentQuestions = (NonScrollExpandableListView) androidx.cardview.widget.a.l(id,
        rootView);
    if (elvFrequentQuestions != null) {
      id = ViewIds.etComment;
      EditText etComment = (EditText) androidx.cardview.widget.a.l(id, rootView);
      if (etComment != null) {
        id = ViewIds.etSearch;
        EditText etSearch = (EditText) androidx.cardview.widget.a.l(id, rootView);
        if (etSearch != null) {
          id = ViewIds.ivIconImage;
          ImageView ivIconImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
          if (ivIconImage != null) {
            id = ViewIds.llDifferentQuestion;
            LinearLayout llDifferentQuestion = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (llDifferentQuestion != null) {
              id = ViewIds.tvAskDifferent;
              TextView tvAskDifferent = (TextView) androidx.cardview.widget.a.l(id, rootView);
              if (tvAskDifferent != null) {
                id = ViewIds.tvCheckFaq;
                TextView tvCheckFaq = (TextView) androidx.cardview.widget.a.l(id, rootView);
                if (tvCheckFaq != null) {
                  id = ViewIds.tvFaqs;
                  TextView tvFaqs = (TextView) androidx.cardview.widget.a.l(id, rootView);
                  if (tvFaqs != null) {
                    id = ViewIds.tvHeader;
                    if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
                      id = ViewIds.tvSubmitProblem;
                      TextView tvSubmitProblem = (TextView) androidx.cardview.widget.a.l(id, rootView);
                      if (tvSubmitProblem != null) {
                        // Argument order maps etComment to primaryView, etSearch to secondaryView,
                        // ivIconImage to tertiaryView, llDifferentQuestion to extraView, and the
                        // four text views to firstText through fourthText. Swapping two arguments
                        // of the same class would still compile and bind the wrong view.
                        return new InfinityFaqBinding((ScrollView) rootView, elvFrequentQuestions, etComment,
                            etSearch, ivIconImage, llDifferentQuestion, tvAskDifferent, tvCheckFaq, tvFaqs,
                            tvSubmitProblem);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    // Only 0 maps to ScrollView. Every other value, including 1 from the second constructor, is
    // cast to ConstraintLayout.
    switch (bindingType) {
      case 0:
        return (ScrollView) rootLayout;
      default:
        return (ConstraintLayout) rootLayout;
    }
  }

  /**
   * Assigns every final field. The card goes to innerGroup, the progress indicator to primaryView,
   * the RelativeLayout to secondaryView, the RecyclerView to tertiaryView and the fifth text view
   * to extraView.
   */
  public InfinityFaqBinding(ConstraintLayout rootLayout, CardView cardView, CircularProgressIndicator progressIndicator,
      RelativeLayout relativeLayout, RecyclerView recyclerView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView extraView) {
    bindingType = 1;
    this.rootLayout = rootLayout;
    this.innerGroup = cardView;
    this.primaryView = progressIndicator;
    this.secondaryView = relativeLayout;
    this.tertiaryView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.extraView = extraView;
  }
}
