/*
 * Inflates a layout and wraps fifteen of its views plus the root in a binding of typed fields.
 * inflate passes twenty-two view IDs one at a time to androidx.cardview.widget.a.l in a nested
 * chain, casting each result and going deeper only while results are non-null. When every result
 * is present it calls the constructor; otherwise it falls through to a NullPointerException naming
 * the ID that failed. The local viewId carries that ID out of the chain, so the error path depends
 * on it being set before each call.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DynamicTestBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout topBarLayout;

  public final ImageView addIcon;

  public final ImageView infoIcon;

  public final ImageView deductIcon;

  public final RecyclerView questionNumberList;

  /**
   * practiceModeText and testModeText come from IDs rbPractice and rbTest and are held as
   * TextView, so only TextView methods are reachable on them without a cast.
   */
  public final TextView practiceModeText;

  public final TextView testModeText;

  public final TextView chapterNameText;

  public final TextView easyText;

  public final TextView hardText;

  public final TextView mediumText;

  public final TextView mixedText;

  /**
   * Filled from ID tvQNumber; tvNumberOfQ is checked in inflate but not passed here.
   */
  public final TextView questionNumberText;

  public final TextView startTestText;

  public final TextView freeTestsText;

  /**
   * The inflated root, cast to LinearLayout in inflate after all checks; a layout whose top
   * element has another type makes that cast throw ClassCastException rather than the
   * NullPointerException used for absent views.
   */
  public final LinearLayout rootLayout;

  /**
   * Called by inflate only after all checks pass; called directly it stores any argument, null
   * included, unchecked.
   */
  public DynamicTestBottomSheetBinding(LinearLayout rootLayout,
      ConstraintLayout topBarLayout, ImageView addIcon, ImageView infoIcon, ImageView deductIcon,
      RecyclerView questionNumberList, TextView practiceModeText, TextView testModeText,
      TextView chapterNameText, TextView easyText, TextView hardText, TextView mediumText,
      TextView mixedText, TextView questionNumberText, TextView startTestText,
      TextView freeTestsText) {
    this.rootLayout = rootLayout;
    this.topBarLayout = topBarLayout;
    this.addIcon = addIcon;
    this.infoIcon = infoIcon;
    this.deductIcon = deductIcon;
    this.questionNumberList = questionNumberList;
    this.practiceModeText = practiceModeText;
    this.testModeText = testModeText;
    this.chapterNameText = chapterNameText;
    this.easyText = easyText;
    this.hardText = hardText;
    this.mediumText = mediumText;
    this.mixedText = mixedText;
    this.questionNumberText = questionNumberText;
    this.startTestText = startTestText;
    this.freeTestsText = freeTestsText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Worked case: if ID ivdeduct gives null, its if is skipped and every deeper step with it,
   * viewId still holds ViewIds.ivdeduct, and the method throws with that ID's resource name; only
   * when all twenty-two are non-null does it return.
   */
  public static DynamicTestBottomSheetBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and attach set to false, so the root is not added to any view
    // group and no layout params are generated for it from a parent; the caller must attach
    // getRoot() itself.
    View root = inflater.inflate(LayoutIds.dynamic_test_bottom_sheet, null, false);
    // viewId is reassigned just before each call so that, when the chain stops, it holds the ID
    // that came back null; a new check added without updating it would report the wrong view.
    int viewId = ViewIds.clTopbar;
    // The cast runs before the null test: a view of the wrong type throws ClassCastException here,
    // while a null result casts without error and is caught by the if.
    ConstraintLayout clTopbar = (ConstraintLayout) androidx.cardview.widget.a.l(viewId, root);
    if (clTopbar != null) {
      viewId = ViewIds.ivAdd;
      ImageView ivAdd = (ImageView) androidx.cardview.widget.a.l(viewId, root);
      if (ivAdd != null) {
        viewId = ViewIds.ivInfoTestmode;
        ImageView ivInfoTestmode = (ImageView) androidx.cardview.widget.a.l(viewId, root);
        if (ivInfoTestmode != null) {
          viewId = ViewIds.ivdeduct;
          ImageView ivdeduct = (ImageView) androidx.cardview.widget.a.l(viewId, root);
          if (ivdeduct != null) {
            // lrlevel must be non-null but is not kept in the binding; the same holds for
            // rgTestMode, tvNumberOfQ, tvSelectOwn, tvTestModeHeading, tvUpgrade and
            // tvsetdifficulty, so removing any of them from the layout makes inflate throw even
            // though no field refers to it.
            viewId = ViewIds.lrlevel;
            LinearLayout lrlevel = (LinearLayout) androidx.cardview.widget.a.l(viewId, root);
            if (lrlevel != null) {
              viewId = ViewIds.lvQuestionNumber;
              RecyclerView lvQuestionNumber = (RecyclerView) androidx.cardview.widget.a.l(viewId, root);
              if (lvQuestionNumber != null) {
                viewId = ViewIds.rbPractice;
                TextView rbPractice = (TextView) androidx.cardview.widget.a.l(viewId, root);
                if (rbPractice != null) {
                  viewId = ViewIds.rbTest;
                  TextView rbTest = (TextView) androidx.cardview.widget.a.l(viewId, root);
                  if (rbTest != null) {
                    viewId = ViewIds.rgTestMode;
                    RadioGroup rgTestMode = (RadioGroup) androidx.cardview.widget.a.l(viewId, root);
                    if (rgTestMode != null) {
                      viewId = ViewIds.tvChapterName;
                      TextView tvChapterName = (TextView) androidx.cardview.widget.a.l(viewId, root);
                      if (tvChapterName != null) {
                        viewId = ViewIds.tvEasy;
                        TextView tvEasy = (TextView) androidx.cardview.widget.a.l(viewId, root);
                        if (tvEasy != null) {
                          viewId = ViewIds.tvHard;
                          TextView tvHard = (TextView) androidx.cardview.widget.a.l(viewId, root);
                          if (tvHard != null) {
                            viewId = ViewIds.tvMedium;
                            TextView tvMedium = (TextView) androidx.cardview.widget.a.l(viewId, root);
                            if (tvMedium != null) {
                              viewId = ViewIds.tvMixed;
                              TextView tvMixed = (TextView) androidx.cardview.widget.a.l(viewId, root);
                              if (tvMixed != null) {
                                viewId = ViewIds.tvNumberOfQ;
                                TextView tvNumberOfQ = (TextView) androidx.cardview.widget.a.l(viewId, root);
                                if (tvNumberOfQ != null) {
                                  viewId = ViewIds.tvQNumber;
                                  TextView tvQNumber = (TextView) androidx.cardview.widget.a.l(viewId, root);
                                  if (tvQNumber != null) {
                                    viewId = ViewIds.tvSelectOwn;
                                    TextView tvSelectOwn = (TextView) androidx.cardview.widget.a.l(viewId, root);
                                    if (tvSelectOwn != null) {
                                      viewId = ViewIds.tvStartTest;
                                      TextView tvStartTest = (TextView) androidx.cardview.widget.a.l(viewId, root);
                                      if (tvStartTest != null) {
                                        viewId = ViewIds.tvTestModeHeading;
                                        TextView tvTestModeHeading = (TextView) androidx.cardview.widget.a.l(viewId, root);
                                        if (tvTestModeHeading != null) {
                                          viewId = ViewIds.tvUpgrade;
                                          TextView tvUpgrade = (TextView) androidx.cardview.widget.a.l(viewId, root);
                                          if (tvUpgrade != null) {
                                            viewId = ViewIds.tvfreetests;
                                            TextView tvfreetests = (TextView) androidx.cardview.widget.a.l(viewId, root);
                                            if (tvfreetests != null) {
                                              viewId = ViewIds.tvsetdifficulty;
                                              TextView tvsetdifficulty = (TextView) androidx.cardview.widget.a.l(viewId, root);
                                              if (tvsetdifficulty != null) {
                                                // Arguments follow the constructor's order; most are
                                                // TextViews, so a misordered argument here still
                                                // compiles.
                                                return new DynamicTestBottomSheetBinding((LinearLayout) root, clTopbar, ivAdd, ivInfoTestmode, ivdeduct, lvQuestionNumber, rbPractice, rbTest, tvChapterName, tvEasy, tvHard, tvMedium, tvMixed, tvQNumber, tvStartTest, tvfreetests);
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
      }
    }
    // Reached only when some check failed; getResourceName turns the integer ID into its full
    // resource name for the message and throws Resources.NotFoundException if the ID is not a
    // known resource.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
