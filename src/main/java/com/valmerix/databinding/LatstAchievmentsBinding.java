/*
 * Binds a LinearLayout root that holds badge views, count and label texts, and a nested child
 * wrapped in a ChallengeProgressBinding. bind(View) checks nineteen ids in a fixed order and
 * throws a NullPointerException with the resource name of the first one whose lookup returns null.
 * The challengeProgress view is turned into its own binding as soon as it is found. Callers then
 * get every child through the final fields and the root through getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class LatstAchievmentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The badge and layout fields like this one are kept as plain View. bind accepts any view type
   * under these ids, and callers get only View methods without a cast.
   */
  public final View badge3x;

  public final View badge3xLocked;

  public final View badge5x;

  public final View badge5xLocked;

  public final View badge7x;

  public final View badge7xLocked;

  public final View badgesLayout;

  /**
   * Holds a ChallengeProgressBinding built from the view under ViewIds.challengeProgress, not that
   * view itself.
   */
  public final ChallengeProgressBinding challengeProgress;

  public final View docsBadge;

  public final View milestonesLayout;

  public final View testsBadge;

  public final TextView tvDocsCount;

  public final TextView tvDocsLabel;

  public final TextView tvStartLearning;

  public final TextView tvTestsCount;

  public final TextView tvTestsLabel;

  public final TextView tvTimes3x;

  public final TextView tvTimes5x;

  public final TextView tvTimes7x;

  public LatstAchievmentsBinding(LinearLayout rootView, View badge3x, View badge3xLocked, View badge5x, View badge5xLocked, View badge7x, View badge7xLocked, View badgesLayout, ChallengeProgressBinding challengeProgress, View docsBadge, View milestonesLayout, View testsBadge, TextView tvDocsCount, TextView tvDocsLabel, TextView tvStartLearning, TextView tvTestsCount, TextView tvTestsLabel, TextView tvTimes3x, TextView tvTimes5x, TextView tvTimes7x) {
    this.rootView = rootView;
    this.badge3x = badge3x;
    this.badge3xLocked = badge3xLocked;
    this.badge5x = badge5x;
    this.badge5xLocked = badge5xLocked;
    this.badge7x = badge7x;
    this.badge7xLocked = badge7xLocked;
    this.badgesLayout = badgesLayout;
    this.challengeProgress = challengeProgress;
    this.docsBadge = docsBadge;
    this.milestonesLayout = milestonesLayout;
    this.testsBadge = testsBadge;
    this.tvDocsCount = tvDocsCount;
    this.tvDocsLabel = tvDocsLabel;
    this.tvStartLearning = tvStartLearning;
    this.tvTestsCount = tvTestsCount;
    this.tvTestsLabel = tvTestsLabel;
    this.tvTimes3x = tvTimes3x;
    this.tvTimes5x = tvTimes5x;
    this.tvTimes7x = tvTimes7x;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout; that cast is applied only in the final return, after all
   * lookups.
   */
  public static LatstAchievmentsBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks here with id naming the first
    // missing view. For example, if badge3x through badge5xLocked are found but badge7x is not,
    // the throw reports ViewIds.badge7x and nothing after it is looked up.
    missingId: {
      id = ViewIds.badge3x;
      View badge3x = androidx.cardview.widget.a.l(id, rootView);
      if (badge3x == null) {
        break missingId;
      }

      id = ViewIds.badge3xLocked;
      View badge3xLocked = androidx.cardview.widget.a.l(id, rootView);
      if (badge3xLocked == null) {
        break missingId;
      }

      id = ViewIds.badge5x;
      View badge5x = androidx.cardview.widget.a.l(id, rootView);
      if (badge5x == null) {
        break missingId;
      }

      id = ViewIds.badge5xLocked;
      View badge5xLocked = androidx.cardview.widget.a.l(id, rootView);
      if (badge5xLocked == null) {
        break missingId;
      }

      id = ViewIds.badge7x;
      View badge7x = androidx.cardview.widget.a.l(id, rootView);
      if (badge7x == null) {
        break missingId;
      }

      id = ViewIds.badge7xLocked;
      View badge7xLocked = androidx.cardview.widget.a.l(id, rootView);
      if (badge7xLocked == null) {
        break missingId;
      }

      id = ViewIds.badgesLayout;
      View badgesLayout = androidx.cardview.widget.a.l(id, rootView);
      if (badgesLayout == null) {
        break missingId;
      }

      id = ViewIds.challengeProgress;
      // Looked up as a plain View first, so the null check can report this id before the nested
      // binding is attempted.
      View challengeProgress = androidx.cardview.widget.a.l(id, rootView);
      if (challengeProgress == null) {
        break missingId;
      }
      // Built at once, before docsBadge and the later ids are checked. If this call throws, that
      // exception reaches the caller in place of any report about a later missing view.
      ChallengeProgressBinding binding_challengeProgress = ChallengeProgressBinding.bind(challengeProgress);

      id = ViewIds.docsBadge;
      View docsBadge = androidx.cardview.widget.a.l(id, rootView);
      if (docsBadge == null) {
        break missingId;
      }

      id = ViewIds.milestonesLayout;
      View milestonesLayout = androidx.cardview.widget.a.l(id, rootView);
      if (milestonesLayout == null) {
        break missingId;
      }

      id = ViewIds.testsBadge;
      View testsBadge = androidx.cardview.widget.a.l(id, rootView);
      if (testsBadge == null) {
        break missingId;
      }

      id = ViewIds.tvDocsCount;
      // From here on, the remaining lookups are cast to TextView before their null checks, so a
      // view of another type under one of these ids throws ClassCastException.
      TextView tvDocsCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocsCount == null) {
        break missingId;
      }

      id = ViewIds.tvDocsLabel;
      TextView tvDocsLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDocsLabel == null) {
        break missingId;
      }

      id = ViewIds.tvStartLearning;
      TextView tvStartLearning = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvStartLearning == null) {
        break missingId;
      }

      id = ViewIds.tvTestsCount;
      TextView tvTestsCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestsCount == null) {
        break missingId;
      }

      id = ViewIds.tvTestsLabel;
      TextView tvTestsLabel = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTestsLabel == null) {
        break missingId;
      }

      id = ViewIds.tvTimes3x;
      TextView tvTimes3x = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTimes3x == null) {
        break missingId;
      }

      id = ViewIds.tvTimes5x;
      TextView tvTimes5x = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTimes5x == null) {
        break missingId;
      }

      id = ViewIds.tvTimes7x;
      TextView tvTimes7x = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTimes7x == null) {
        break missingId;
      }

      // Passes binding_challengeProgress in the slot of the challengeProgress field; the other
      // arguments follow constructor order exactly.
      return new LatstAchievmentsBinding((LinearLayout) rootView, badge3x, badge3xLocked, badge5x, badge5xLocked, badge7x, badge7xLocked, badgesLayout, binding_challengeProgress, docsBadge, milestonesLayout, testsBadge, tvDocsCount, tvDocsLabel, tvStartLearning, tvTestsCount, tvTestsLabel, tvTimes3x, tvTimes5x, tvTimes7x);
    }
    // Resource name of the id that broke out of the block, used only in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
