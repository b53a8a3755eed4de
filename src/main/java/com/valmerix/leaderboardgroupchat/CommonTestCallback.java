/*
 * A ResponseResolver for the Class_CommonTest call. Its success puts the list into
 * LeaderboardViewModel's testList as received, with no null or empty check, so observers handle
 * those cases themselves.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.LeaderboardItem;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** Publishes the tests set for the class, with their rankings, into viewModel.testList. */
public final class CommonTestCallback extends ResponseResolver<ArrayList<LeaderboardItem>> {
    public final LeaderboardViewModel viewModel;

    public CommonTestCallback(LeaderboardViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_CommonTest", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ArrayList<LeaderboardItem> tests) {
        // setValue delivers synchronously to active observers and requires the main thread.
        viewModel.testList.setValue(tests);
    }
}
