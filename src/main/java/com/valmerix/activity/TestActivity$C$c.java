package com.valmerix.activity;

import android.view.View;

/** Button of the "dynamic test limit reached" screen: no test can be made, so the screen closes. */
public final class TestActivity$C$c implements View.OnClickListener {
    public final TestActivity$C parent;

    public TestActivity$C$c(TestActivity$C parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        parent.activity.analytics.logEvent("TestScr_dynamic_limit_ok_click", null);
        parent.activity.finish();
    }
}
