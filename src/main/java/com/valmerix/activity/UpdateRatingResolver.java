/*
 * Handles the reply to a study rating update. On success it clears the comment box and puts the
 * filled rating icon above the notice text, using the white variant in dark mode. Errors are
 * ignored.
 */
package com.valmerix.activity;

import android.util.Log;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UpdateRatingResolver extends ResponseResolver<Integer> {
    public final ContentPageActivity_Depricated activity;

    public UpdateRatingResolver(final ContentPageActivity_Depricated contentPageActivity_Depricated, final ContentPageActivity_Depricated contentPageActivity_Depricated2, final String s) {
        // The first activity is kept for the success callback; the second goes to the base class
        // along with false, the call name and s.
        super(contentPageActivity_Depricated2, false, "UpdateStudyRating", s);
        this.activity = contentPageActivity_Depricated;
    }

    @Override
    public final void onError(final APIError apiError) {
    }

    @Override
    public void success(final Integer n) {
        Log.e("successRating", "success");
        this.activity.commentEdit.setText("");
        if (!this.activity.darkMode) {
            // The drawable fills the top slot; the zeros leave the start, end and bottom slots
            // empty.
            this.activity.noticeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, com.valmerix.DrawableRes.ic_rating_filled_20dp, 0, 0);
        }
        else {
            this.activity.noticeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, com.valmerix.DrawableRes.ic_rating_filled_white_20dp, 0, 0);
        }
    }
}
