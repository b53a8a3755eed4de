/*
 * Handles one delivery of the test list for LeaderboardFragment. It stores the list on the
 * fragment and, when the fragment has an activity and the list has items, opens a cancelable
 * dialog listing the tests, with the fragment as the adapter's listener. A null or empty list
 * shows a short No Data Found toast instead. In every case the observer then detaches from the
 * view model's userList.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.datamodels.TestItem2;

import java.util.ArrayList;

public final class TestListObserver implements Observer {
    public final LeaderboardFragment fragment;

    public TestListObserver(LeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final ArrayList<TestItem2> arrayList = (ArrayList<TestItem2>) obj;
        final LeaderboardFragment fragment = this.fragment;
        fragment.tests = arrayList;
        // With no activity nothing is shown, though the list is still stored and the observer
        // still detaches.
        if (fragment.getActivity() != null) {
            if (fragment.tests != null && fragment.tests.size() != 0) {
                final Dialog dialog = fragment.loadingDialog;
                // The earlier dialog is dismissed before the field is replaced; otherwise it would
                // stay on screen with no reference left to close it.
                if (dialog != null) {
                    dialog.dismiss();
                }
                FragmentActivity activity = fragment.getActivity();
                fragment.loadingDialog = new Dialog(activity);
                View view = fragment.getLayoutInflater().inflate(LayoutIds.dialog_class_test_list, null, false);
                int i = ViewIds.lvOptions;
                RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(i, view);
                // The header check assigns i inside the condition. The message names lvOptions
                // when the list is missing, and tvHeader only when the list exists but the header
                // does not.
                if (recyclerView == null || ((TextView) androidx.cardview.widget.a.l(i = ViewIds.tvHeader, view)) == null) {
                    Resources resources = view.getResources();
                    StringBuilder sb = new StringBuilder("Missing required view with ID: ");
                    sb.append(resources.getResourceName(i));
                    throw new NullPointerException(sb.toString());
                }
                LinearLayout linearLayout = (LinearLayout) view;
                fragment.loadingDialog.setContentView(linearLayout);
                androidx.appcompat.widget.O.m(0, fragment.loadingDialog.getWindow());
                fragment.loadingDialog.setCancelable(true);
                fragment.getActivity();
                TestListAdapter testListAdapter = new TestListAdapter();
                testListAdapter.tests = arrayList;
                if (arrayList != null) {
                    arrayList.size();
                }
                // The fragment is set as the adapter's listener, so the adapter's callbacks go to
                // it.
                testListAdapter.listener = fragment;
                fragment.getActivity();
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                recyclerView.setAdapter(testListAdapter);
                fragment.loadingDialog.show();
            } else {
                Toast.makeText(fragment.getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
            }
        }
        fragment.viewModel.userList.removeObserver(this);
    }
}
