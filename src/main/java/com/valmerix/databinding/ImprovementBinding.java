/*
 * Wraps a layout whose root is a LinearLayout and exposes a constraint layout, a card, two linear
 * layouts, a list and three labels as fields. bind checks a fixed sequence of ids against the
 * given root, one at a time in the order written. It builds the binding only when every check
 * yields a non-null view. The first null ends the chain and raises an exception naming that id.
 * Four of the checked ids (tv1, tv2, tv4 and tvViewAll) must be present but are not kept in any
 * field.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ImprovementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout improvementLayout;
    public final CardView viewAllCard;
    public final LinearLayout nextLayout;
    public final LinearLayout shimmerLayout;
    public final RecyclerView contentList;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView nextLabel;

    public ImprovementBinding(LinearLayout rootView, ConstraintLayout improvementLayout, CardView viewAllCard, LinearLayout nextLayout, LinearLayout shimmerLayout, RecyclerView contentList, TextView firstLabel, TextView secondLabel, TextView nextLabel) {
        this.rootView = rootView;
        this.improvementLayout = improvementLayout;
        this.viewAllCard = viewAllCard;
        this.nextLayout = nextLayout;
        this.shimmerLayout = shimmerLayout;
        this.contentList = contentList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.nextLabel = nextLabel;
    }

    /**
     * The root must itself be a LinearLayout, since it is cast just before the constructor call; a
     * root of another class fails with ClassCastException, but only after all the lookups have
     * succeeded.
     */
    public static ImprovementBinding bind(View root) {
        // id is overwritten before each lookup, so when the chain breaks it still holds the id
        // that came back null. For example, if the llNext result is null, the exception names
        // llNext and no later id is tried.
        int id = ViewIds.clImprovement;
        ConstraintLayout improvementLayout = (ConstraintLayout) a.l(id, root);
        if (improvementLayout != null) {
            id = ViewIds.cvViewAll;
            CardView viewAllCard = (CardView) a.l(id, root);
            if (viewAllCard != null) {
                id = ViewIds.llNext;
                LinearLayout nextLayout = (LinearLayout) a.l(id, root);
                if (nextLayout != null) {
                    id = ViewIds.lrShimmerLayout;
                    LinearLayout shimmerLayout = (LinearLayout) a.l(id, root);
                    if (shimmerLayout != null) {
                        id = ViewIds.rvContent;
                        RecyclerView contentList = (RecyclerView) a.l(id, root);
                        if (contentList != null) {
                            id = ViewIds.tv1;
                            // The tv1 result is only tested for null and then dropped; tv2, tv4
                            // and tvViewAll are handled the same way.
                            if (((TextView) a.l(id, root)) != null) {
                                id = ViewIds.tv2;
                                if (((TextView) a.l(id, root)) != null) {
                                    id = ViewIds.tv3;
                                    // tv3, not tv1, becomes firstLabel, and tv5 becomes
                                    // secondLabel.
                                    TextView firstLabel = (TextView) a.l(id, root);
                                    if (firstLabel != null) {
                                        id = ViewIds.tv4;
                                        if (((TextView) a.l(id, root)) != null) {
                                            id = ViewIds.tv5;
                                            TextView secondLabel = (TextView) a.l(id, root);
                                            if (secondLabel != null) {
                                                id = ViewIds.tvNext;
                                                TextView nextLabel = (TextView) a.l(id, root);
                                                if (nextLabel != null) {
                                                    id = ViewIds.tvViewAll;
                                                    if (((TextView) a.l(id, root)) != null) {
                                                        return new ImprovementBinding((LinearLayout) root, improvementLayout, viewAllCard, nextLayout, shimmerLayout, contentList, firstLabel, secondLabel, nextLabel);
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
        // Reached only when some lookup returned null; the message appends the resource name of
        // the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
