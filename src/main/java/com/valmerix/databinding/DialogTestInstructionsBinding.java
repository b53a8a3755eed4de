/*
 * Inflates the instructions layout with no parent and binds its LinearLayout root to a
 * CustomViewPager1 and a TextView. The pager is checked before tvNext; the first null ends the
 * labeled block, and the id held at that moment becomes the resource name in the thrown
 * NullPointerException.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.CustomViewPager1;

/** Binding for the test screen's instructions dialog: the instructions pager and its Next button. */
public final class DialogTestInstructionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomViewPager1 instructionsPager;

  @NonNull
  public final TextView tvNext;

  public DialogTestInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager1 instructionsPager, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.instructionsPager = instructionsPager;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated unattached; adding the root to a window or container is left to the caller.
    View root = inflater.inflate(LayoutIds.dialog_test_instructions, null, false);
    int id = ViewIds.instructionsPager;
    missingId: {
      CustomViewPager1 instructionsPager = (CustomViewPager1) androidx.cardview.widget.a.l(id, root);
      if (instructionsPager == null) {
        break missingId;
      }

      id = ViewIds.tvNext;
      TextView tvNext = (TextView) androidx.cardview.widget.a.l(id, root);
      if (tvNext == null) {
        break missingId;
      }

      return new DialogTestInstructionsBinding((LinearLayout) root, instructionsPager, tvNext);
    }
    // Example: the pager resolves but tvNext does not, so id equals ViewIds.tvNext and the message
    // ends with that resource's package:type/entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
