package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.util.CommonUtil;

/** A tap on the profile picture opens the profile editor (where the picture is changed), like "Edit profile". */
public final class ProfileImageClickListener implements View.OnClickListener {
    public final MyProfileFragment fragment;

    public ProfileImageClickListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtil.Companion.isNetworkAvailable(fragment.getActivity())) {
            androidx.compose.animation.core.c.L(fragment.getActivity());
            return;
        }
        fragment.analytics.logEvent("MyProfile_image_click", null);
        fragment.startActivityForResult(new Intent(fragment.getActivity(), EditProfileActivityKot.class), 1500);
    }
}
