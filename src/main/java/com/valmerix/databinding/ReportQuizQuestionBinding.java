/*
 * Binds a report dialog for a quiz question: five checkboxes, a text input and cancel and report
 * buttons inside a NestedScrollView root. inflate builds the view tree with no parent and requires
 * all nine ids, including a button row that it only checks, before building the variant 0 binding.
 * A second constructor fills the same fields from two rounded images, a card, a relative layout
 * and four labels under a LinearLayout root, and it always sets variant 1. This way getRoot's cast
 * matches whichever constructor ran.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ReportQuizQuestionBinding implements ViewBinding {
    // Selects which layout type the root view has
    public final int variant;
    public final ViewGroup rootView;
    /**
     * Typed View so these fields can hold either the CheckBoxes from variant 0 or the images, card
     * and layout from variant 1; the class to cast to depends on variant.
     */
    public final View missingImageCheck;
    public final View noSolutionCheck;
    public final View otherIssuesCheck;
    public final View wrongAnswerCheck;
    public final TextView cancelButton;
    public final TextView reportButton;
    /**
     * wrongQuestionCheck can be a TextView field because CheckBox extends TextView, so it holds
     * the fifth checkbox in variant 0 and the third label in variant 1.
     */
    public final TextView wrongQuestionCheck;
    /**
     * userInput is a TextView field too, since EditText extends TextView; in variant 1 it holds
     * the fourth label.
     */
    public final TextView userInput;

    /**
     * Fills fields in parameter order: firstImage and secondImage go into the first two check
     * fields, card and contentLayout into the next two, and the four texts into cancelButton,
     * reportButton, wrongQuestionCheck and userInput.
     */
    public ReportQuizQuestionBinding(LinearLayout rootView, RoundedImageView firstImage, RoundedImageView secondImage, CardView card, RelativeLayout contentLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.variant = 1;
        this.rootView = rootView;
        this.missingImageCheck = firstImage;
        this.noSolutionCheck = secondImage;
        this.otherIssuesCheck = card;
        this.wrongAnswerCheck = contentLayout;
        this.cancelButton = firstText;
        this.reportButton = secondText;
        this.wrongQuestionCheck = thirdText;
        this.userInput = fourthText;
    }

    public ReportQuizQuestionBinding(NestedScrollView rootView, CheckBox missingImageCheck, CheckBox noSolutionCheck, CheckBox otherIssuesCheck, CheckBox wrongAnswerCheck, CheckBox wrongQuestionCheck, EditText userInput, TextView cancelButton, TextView reportButton) {
        this.variant = 0;
        this.rootView = rootView;
        this.missingImageCheck = missingImageCheck;
        this.noSolutionCheck = noSolutionCheck;
        this.otherIssuesCheck = otherIssuesCheck;
        this.wrongAnswerCheck = wrongAnswerCheck;
        this.wrongQuestionCheck = wrongQuestionCheck;
        this.userInput = userInput;
        this.cancelButton = cancelButton;
        this.reportButton = reportButton;
    }

    public static ReportQuizQuestionBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached and
        // without parent layout params.
        View root = inflater.inflate(Layouts.dialog_report_quiz_question, null, false);
        int id = ViewIds.cbMissingImage;
        CheckBox missingImageCheck = (CheckBox) a.l(id, root);
        if (missingImageCheck != null) {
            id = ViewIds.cbNoSol;
            CheckBox noSolutionCheck = (CheckBox) a.l(id, root);
            if (noSolutionCheck != null) {
                id = ViewIds.cbOtherIssues;
                CheckBox otherIssuesCheck = (CheckBox) a.l(id, root);
                if (otherIssuesCheck != null) {
                    id = ViewIds.cbWrongAns;
                    CheckBox wrongAnswerCheck = (CheckBox) a.l(id, root);
                    if (wrongAnswerCheck != null) {
                        id = ViewIds.cbWrongQues;
                        CheckBox wrongQuestionCheck = (CheckBox) a.l(id, root);
                        if (wrongQuestionCheck != null) {
                            id = ViewIds.etUserInput;
                            EditText userInput = (EditText) a.l(id, root);
                            if (userInput != null) {
                                id = ViewIds.llButtonLayout;
                                // The button row is required here but not stored in any field.
                                if (((LinearLayout) a.l(id, root)) != null) {
                                    id = ViewIds.tvCancel;
                                    TextView cancelButton = (TextView) a.l(id, root);
                                    if (cancelButton != null) {
                                        id = ViewIds.tvReport;
                                        TextView reportButton = (TextView) a.l(id, root);
                                        if (reportButton != null) {
                                            return new ReportQuizQuestionBinding((NestedScrollView) root, missingImageCheck, noSolutionCheck, otherIssuesCheck, wrongAnswerCheck, wrongQuestionCheck, userInput, cancelButton, reportButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is reassigned before each lookup, so the message names the one that returned null,
        // for example etUserInput if all five checkboxes were found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (NestedScrollView) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
