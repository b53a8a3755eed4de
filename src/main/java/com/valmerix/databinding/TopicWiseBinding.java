/*
 * Checks that a root view holds nine required children and keeps the two LinearLayouts and two
 * RecyclerViews among them; otherwise it throws with the first missing id's resource name. The
 * result is type 2, whose root getRoot casts to LinearLayout. The public constructor accepts any
 * type number: getRoot maps 0 and 1 to RelativeLayout and any other value except 2 to
 * ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class TopicWiseBinding implements ViewBinding {
  /** Selects which of the shared layouts this binding holds. */
  public final int bindingType;
  public final ViewGroup rootLayout;
  public final View testWiseLayout;
  public final View topicWiseLayout;
  /**
   * Typed Object although bind stores a RecyclerView here, so callers cast it back before use.
   */
  public final Object weakTests;
  public final View weakTopics;

  public TopicWiseBinding(ViewGroup rootLayout, View testWiseLayout, View topicWiseLayout, Object weakTests,
      View weakTopics, int bindingType) {
    this.bindingType = bindingType;
    this.rootLayout = rootLayout;
    this.testWiseLayout = testWiseLayout;
    this.topicWiseLayout = topicWiseLayout;
    this.weakTests = weakTests;
    this.weakTopics = weakTopics;
  }

  /**
   * Of the nine ids, the five text views are only checked for presence. Reassigning id before each
   * check lets the failure path name exactly the one that came back null.
   */
  public static TopicWiseBinding bind(View rootView) {
    int id = ViewIds.MainTitleTopicWiseTv;
    if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
      id = ViewIds.llTestWise;
      LinearLayout llTestWise = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llTestWise != null) {
        id = ViewIds.llTopicWise;
        LinearLayout llTopicWise = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
        if (llTopicWise != null) {
          id = ViewIds.rvWeakTests;
          RecyclerView rvWeakTests = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
          if (rvWeakTests != null) {
            id = ViewIds.rvWeakTopics;
            RecyclerView rvWeakTopics = (RecyclerView) androidx.cardview.widget.a.l(id, rootView);
            if (rvWeakTopics != null) {
              id = ViewIds.testWiseTV1;
              if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
                id = ViewIds.testwiseDescTv2;
                if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
                  id = ViewIds.topicWiseSpaceTv;
                  if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
                    id = ViewIds.topicWiseTv1;
                    if ((TextView) androidx.cardview.widget.a.l(id, rootView) != null) {
                      // The literal 2 must stay in step with getRoot, where case 2 is the
                      // LinearLayout cast that matches this root.
                      return new TopicWiseBinding((LinearLayout) rootView, llTestWise, llTopicWise, rvWeakTests,
                          rvWeakTopics, 2);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if rvWeakTopics is absent, id still holds ViewIds.rvWeakTopics here and the
    // message carries that resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    switch (bindingType) {
      case 0:
        return (RelativeLayout) rootLayout;
      case 1:
        return (RelativeLayout) rootLayout;
      case 2:
        return (LinearLayout) rootLayout;
      default:
        return (ConstraintLayout) rootLayout;
    }
  }
}
