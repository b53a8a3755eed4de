/*
 * Reacts to a CommonChoiceDialog's buttons: the positive button opens the ApiResponse's link with
 * CourseNavigator, using the adapter context reached through the resolver and its
 * DiscussClickListener; the negative button does nothing.
 */
package com.valmerix.adapter;

import com.valmerix.commondialog.CommonChoiceDialog;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.util.CourseNavigator;

public final class DiscussDialogListener implements CommonChoiceDialog.CommonChoiceListener {
    public final ApiResponse solution;
    public final DiscussResponseResolver resolver;

    public DiscussDialogListener(DiscussResponseResolver resolver, ApiResponse apiResponse) {
        this.resolver = resolver;
        this.solution = apiResponse;
    }

    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void onPositiveClick() {
        CourseNavigator.openLink(this.resolver.clickListener.adapter.context, this.solution.getLink(), false);
    }
}
