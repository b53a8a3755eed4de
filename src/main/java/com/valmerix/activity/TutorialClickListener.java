package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;

/** The class switcher's tutorial card: plays the video that shows how to change, add or remove a class. */
public final class TutorialClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        CommonUtil.Companion.playTutorialVideo(v.getContext(), "-0Z9rSrIJlA");
    }
}
