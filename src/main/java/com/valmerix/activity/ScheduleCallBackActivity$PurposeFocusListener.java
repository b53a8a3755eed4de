package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;

/** The purpose row of the schedule-a-call screen: taking focus closes the keyboard left open by the message field. */
public class ScheduleCallBackActivity$PurposeFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            CommonUtil.Companion.hideKeyboard(v.getContext(), v);
        }
    }
}
