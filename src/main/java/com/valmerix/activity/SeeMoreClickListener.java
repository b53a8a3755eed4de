package com.valmerix.activity;

import android.view.View;

import com.valmerix.StringRes;

/** Shows the whole "about" text, or three lines again; the text's tag holds whether it is open. */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final NewProfileActivity activity;

    public SeeMoreClickListener(NewProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean open = Boolean.TRUE.equals(activity.binding.tvAbout.getTag());
        activity.binding.tvAbout.setMaxLines(open ? 3 : Integer.MAX_VALUE);
        activity.binding.tvSeeMore.setText(open ? StringRes.see_more : StringRes.see_less);
        activity.binding.tvAbout.setTag(!open);
    }
}
