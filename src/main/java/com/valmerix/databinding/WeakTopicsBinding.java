/*
 * Binds a LinearLayout whose content is two sections, each with its own RecyclerView: incorrect
 * questions and topics. bind checks the two section layouts and then the two lists, in that order.
 * It returns a binding only when all four are present; otherwise it throws with the resource name
 * of the first absent one. The root is exposed both through getRoot and through the rootLayout
 * field.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class WeakTopicsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Set from the same rootView argument as the private root, so rootLayout and getRoot() are one
   * object, and bind does no separate lookup for it.
   */
  public final LinearLayout rootLayout;

  public final LinearLayout llIncorrectSection;

  public final LinearLayout llWeakTopicsSection;

  public final RecyclerView rvIncorrectQuestions;

  public final RecyclerView rvWeakTopics;

  public WeakTopicsBinding(LinearLayout rootView, LinearLayout llIncorrectSection, LinearLayout llWeakTopicsSection, RecyclerView rvIncorrectQuestions, RecyclerView rvWeakTopics) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.llIncorrectSection = llIncorrectSection;
    this.llWeakTopicsSection = llWeakTopicsSection;
    this.rvIncorrectQuestions = rvIncorrectQuestions;
    this.rvWeakTopics = rvWeakTopics;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WeakTopicsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.llIncorrectSection;
      LinearLayout llIncorrectSection = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llIncorrectSection == null) {
        break missingId;
      }

      id = ViewIds.llWeakTopicsSection;
      LinearLayout llWeakTopicsSection = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llWeakTopicsSection == null) {
        break missingId;
      }

      id = ViewIds.rvIncorrectQuestions;
      RecyclerView rvIncorrectQuestions = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvIncorrectQuestions == null) {
        break missingId;
      }

      id = ViewIds.rvWeakTopics;
      RecyclerView rvWeakTopics = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
      if (rvWeakTopics == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a non-LinearLayout root
      // fails here with ClassCastException rather than with the missing-view message.
      return new WeakTopicsBinding((LinearLayout) rootView, llIncorrectSection, llWeakTopicsSection, rvIncorrectQuestions, rvWeakTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
