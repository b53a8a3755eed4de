/*
 * Hands each successful reply of the class's test list to the view model's userList LiveData for
 * its observers; the base ResponseResolver gets the Class_TestList tag and the params, and a
 * failed call sets no value here.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.TestItem2;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** Publishes the class's tests to filter by into viewModel.userList. */
public final class TestListCallback extends ResponseResolver<ArrayList<TestItem2>> {
    public final LeaderboardViewModel viewModel;

    public TestListCallback(LeaderboardViewModel viewModel, Activity activity, String params) {
        super(activity, "Class_TestList", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ArrayList<TestItem2> tests) {
        viewModel.userList.setValue(tests);
    }
}
