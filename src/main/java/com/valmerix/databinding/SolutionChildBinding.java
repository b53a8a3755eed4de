/*
 * Gives typed access to every view of one solution item: a RelativeLayout root holding two web
 * views, answer and timing texts, navigation texts and several container layouts. inflate builds
 * the layout with no parent, then makes one helper call per required id against the new tree, in a
 * fixed order. The first null result ends the chain and raises a NullPointerException naming that
 * id's resource. Only when all 24 results are non-null does it call the constructor, which stores
 * them without further checks.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class SolutionChildBinding implements ViewBinding {

    /**
     * The inflated layout's top view. inflate casts it to RelativeLayout, so a layout whose top
     * element is another type fails with ClassCastException instead of the id message.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView averageTimeText;

    @NonNull
    public final TextView correctAnswerText;

    @NonNull
    public final TextView discussText;

    /**
     * Typed as plain View because inflate takes the result for id view2 without a cast, so any
     * view class under that id is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutShimmer;

    @NonNull
    public final LinearLayout layoutSolution;

    @NonNull
    public final LinearLayout layoutSpace;

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView positiveText;

    @NonNull
    public final TextView previousText;

    @NonNull
    public final TextView qlevelText;

    @NonNull
    public final TextView questionNumberText;

    @NonNull
    public final TextView questionStateText;

    @NonNull
    public final TextView quotesText;

    /**
     * Comes from the result for id lrReport cast to TextView, so the view under that id must be a
     * TextView or one of its subclasses.
     */
    @NonNull
    public final TextView reportText;

    /**
     * Comes from the result for id vSeparator, taken without a cast, like dividerView.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView timeTakenText;

    @NonNull
    public final WebView questionWebView;

    @NonNull
    public final WebView solutionWebView;

    @NonNull
    public final TextView userAnswerText;

    /**
     * Parameter order differs from field order and follows the order of the calls in inflate.
     * Fourteen TextView parameters stand in a row, so swapping two of them still compiles; any
     * change here must be matched argument by argument in inflate's call.
     */
    public SolutionChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutContainer,
            @NonNull LinearLayout layoutShimmer, @NonNull LinearLayout layoutSolution,
            @NonNull LinearLayout layoutSpace, @NonNull TextView reportText,
            @NonNull TextView averageTimeText, @NonNull TextView correctAnswerText,
            @NonNull TextView discussText, @NonNull TextView negativeText,
            @NonNull TextView nextText, @NonNull TextView positiveText,
            @NonNull TextView previousText, @NonNull TextView qlevelText,
            @NonNull TextView questionNumberText, @NonNull TextView questionStateText,
            @NonNull TextView quotesText, @NonNull TextView timeTakenText,
            @NonNull TextView userAnswerText, @NonNull View separator, @NonNull View dividerView,
            @NonNull WebView questionWebView, @NonNull WebView solutionWebView) {
        // Plain reference copies: nothing is cloned, checked or looked up again, so the fields
        // point at the same views that sit in the tree under rootView.
        this.rootView = rootView;
        this.averageTimeText = averageTimeText;
        this.correctAnswerText = correctAnswerText;
        this.discussText = discussText;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.layoutBottom = layoutBottom;
        this.layoutContainer = layoutContainer;
        this.layoutShimmer = layoutShimmer;
        this.layoutSolution = layoutSolution;
        this.layoutSpace = layoutSpace;
        this.negativeText = negativeText;
        this.nextText = nextText;
        this.positiveText = positiveText;
        this.previousText = previousText;
        this.qlevelText = qlevelText;
        this.questionNumberText = questionNumberText;
        this.questionStateText = questionStateText;
        this.quotesText = quotesText;
        this.reportText = reportText;
        this.separator = separator;
        this.timeTakenText = timeTakenText;
        this.questionWebView = questionWebView;
        this.solutionWebView = solutionWebView;
        this.userAnswerText = userAnswerText;
    }

    /**
     * Returns the RelativeLayout stored by the constructor. Because inflate passes no parent, the
     * caller must add it to a container to show it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each call inflates a fresh view tree and returns a new binding; nothing is cached between
     * calls.
     */
    @NonNull
    public static SolutionChildBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree stands alone. The root element's
        // layout_ attributes from the XML are not applied, since no parent generates layout
        // parameters for it; the container that later receives getRoot supplies them.
        View rootView = inflater.inflate(LayoutIds.item_view_solution_child, null, false);
        // id is reassigned before every call, so when a result is null the final throw reports
        // that call's id. If both tvNext and tvQuotes gave null, the message would name tvNext,
        // which comes first in the chain.
        int id = ViewIds.ivMarkForReview;
        ImageView imageView = (ImageView) androidx.cardview.widget.a.l(id, rootView);
        if (imageView != null) {
            id = ViewIds.llBottoml;
            LinearLayout layoutBottom = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (layoutBottom != null) {
                id = ViewIds.llContainer;
                LinearLayout layoutContainer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                if (layoutContainer != null) {
                    id = ViewIds.llShimmerLayout;
                    LinearLayout layoutShimmer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                    if (layoutShimmer != null) {
                        id = ViewIds.llSolution;
                        LinearLayout layoutSolution = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                        if (layoutSolution != null) {
                            id = ViewIds.llVIewSPACE;
                            LinearLayout layoutSpace = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
                            if (layoutSpace != null) {
                                id = ViewIds.lrReport;
                                // The first of fourteen TextView casts, running from reportText
                                // through userAnswerText in the same order as the constructor's
                                // TextView parameters. A view of another class under any of these
                                // ids throws ClassCastException rather than reaching the id
                                // message.
                                TextView reportText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                if (reportText != null) {
                                    id = ViewIds.tvAverageTimeTaken;
                                    TextView averageTimeText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (averageTimeText != null) {
                                        id = ViewIds.tvCorrectAnswer;
                                        TextView correctAnswerText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                        if (correctAnswerText != null) {
                                            id = ViewIds.tvDiscuss;
                                            TextView discussText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                            if (discussText != null) {
                                                id = ViewIds.tvNegative;
                                                TextView negativeText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                if (negativeText != null) {
                                                    id = ViewIds.tvNext;
                                                    TextView nextText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                    if (nextText != null) {
                                                        id = ViewIds.tvPositive;
                                                        TextView positiveText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                        if (positiveText != null) {
                                                            id = ViewIds.tvPrevious;
                                                            TextView previousText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                            if (previousText != null) {
                                                                id = ViewIds.tvQlevel;
                                                                TextView qlevelText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                if (qlevelText != null) {
                                                                    id = ViewIds.tvQuestionNumber;
                                                                    TextView questionNumberText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                    if (questionNumberText != null) {
                                                                        id = ViewIds.tvQuestionState;
                                                                        TextView questionStateText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                        if (questionStateText != null) {
                                                                            id = ViewIds.tvQuotes;
                                                                            TextView quotesText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                            if (quotesText != null) {
                                                                                id = ViewIds.tvTimeTaken;
                                                                                TextView timeTakenText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                                if (timeTakenText != null) {
                                                                                    id = ViewIds.tvUserAnswer;
                                                                                    TextView userAnswerText = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                                                                    if (userAnswerText != null) {
                                                                                        id = ViewIds.vSeparator;
                                                                                        View separator = androidx.cardview.widget.a.l(id, rootView);
                                                                                        if (separator != null) {
                                                                                            id = ViewIds.view2;
                                                                                            View dividerView = androidx.cardview.widget.a.l(id, rootView);
                                                                                            if (dividerView != null) {
                                                                                                id = ViewIds.wvQuestion;
                                                                                                // Both web view results are cast to WebView before
                                                                                                // their null check. Views under wvQuestion or
                                                                                                // wvSolution that are not WebView instances
                                                                                                // therefore throw ClassCastException here.
                                                                                                WebView questionWebView = (WebView) androidx.cardview.widget.a.l(id, rootView);
                                                                                                if (questionWebView != null) {
                                                                                                    id = ViewIds.wvSolution;
                                                                                                    WebView solutionWebView = (WebView) androidx.cardview.widget.a.l(id, rootView);
                                                                                                    if (solutionWebView != null) {
                                                                                                        // Reached only after all 24 results are non-null.
                                                                                                        // Arguments are passed in exactly the constructor's
                                                                                                        // parameter order, with the root first after its
                                                                                                        // cast.
                                                                                                        return new SolutionChildBinding((RelativeLayout) rootView, imageView, layoutBottom, layoutContainer, layoutShimmer, layoutSolution, layoutSpace, reportText, averageTimeText, correctAnswerText, discussText, negativeText, nextText, positiveText, previousText, qlevelText, questionNumberText, questionStateText, quotesText, timeTakenText, userAnswerText, separator, dividerView, questionWebView, solutionWebView);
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
            }
        }
        // Reached when any result is null. getResourceName turns the stored id into its full
        // resource name for the message, and itself throws Resources.NotFoundException if the id
        // has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
