/*
 * Handles a tap by starting StudyActivity from the activity held by the given ActivityHost.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.StudyActivity;

public final class StudyClickListener implements View.OnClickListener {
    public StudyClickListener(ActivityHost host) {
        this.host = host;
    }
    public final ActivityHost host;

    @Override
    public final void onClick(View view) {
        ActivityHost host = this.host;
        host.activity.startActivity(new Intent(host.activity, StudyActivity.class));
    }
}
