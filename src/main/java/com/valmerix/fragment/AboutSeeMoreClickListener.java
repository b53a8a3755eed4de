package com.valmerix.fragment;

import android.view.View;

/** "See more" under the profile's "about" text shows the whole text and hides itself. */
public final class AboutSeeMoreClickListener implements View.OnClickListener {
    public final MyProfileFragment fragment;

    public AboutSeeMoreClickListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.aboutText.setMaxLines(Integer.MAX_VALUE);
        fragment.seeMoreView.setVisibility(View.GONE);
    }
}
