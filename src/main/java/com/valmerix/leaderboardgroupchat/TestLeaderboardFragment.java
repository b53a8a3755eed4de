/*
 * Shows one list of test results inside a fragment, under a header label for the result type.
 * newInstance copies the result type and top-list flag from a bundle into fields and keeps the
 * bundle as arguments. onCreateView inflates the layout, checks that every expected view is
 * present, rereads the arguments, and builds a TestResultAdapter only when the arguments carry
 * class test details. Without those details the label is set but the list gets no adapter and
 * stays empty.
 */
package com.valmerix.leaderboardgroupchat;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TestResultAdapter;
import com.valmerix.databinding.IncorrectTestBinding;
import com.valmerix.datamodels.ClassTestDetails;

public class TestLeaderboardFragment extends Fragment {

    /**
     * onCreateView fills these fields from the arguments and overrides whatever newInstance set.
     * testDetails comes only from the arguments, under the key ClassTestDetail.
     */
    public boolean isTopList;
    public IncorrectTestBinding binding;
    public ClassTestDetails testDetails;
    public String resultType;
    public TestResultAdapter adapter;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    /**
     * resultType and isTopList are set here. After a system re-creation only the bundle kept
     * by setArguments is restored, and onCreateView reads them back from it.
     */
    public static TestLeaderboardFragment newInstance(Bundle bundle) {
        TestLeaderboardFragment fragment = new TestLeaderboardFragment();
        // A missing ResultType key gives null and a missing isTopList key gives false.
        String string = bundle.getString("ResultType");
        boolean topList = bundle.getBoolean("isTopList");
        fragment.resultType = string;
        fragment.isTopList = topList;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup inflater, Bundle bundle) {
        // The layout is inflated with no parent, so the container passed in is not used; the root
        // returned below is attached by the fragment manager.
        View inflate = getLayoutInflater().inflate(LayoutIds.fragment_test_inner_leaderboard, null, false);
        // i follows each lookup. The header, name and count views are only checked for presence,
        // while the list, the result-type label and the root are kept in the binding.
        int i = ViewIds.llHeader;
        if (((LinearLayout) androidx.cardview.widget.a.l(i, inflate)) != null) {
            i = ViewIds.rvLeaderBoard;
            RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(i, inflate);
            if (recyclerView != null) {
                i = ViewIds.tvName;
                if (((TextView) androidx.cardview.widget.a.l(i, inflate)) != null) {
                    i = ViewIds.tvResultType;
                    TextView textView = (TextView) androidx.cardview.widget.a.l(i, inflate);
                    if (textView != null) {
                        i = ViewIds.tvTestCount;
                        if (((TextView) androidx.cardview.widget.a.l(i, inflate)) != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            binding = new IncorrectTestBinding(3, recyclerView, linearLayout, textView);
                            // Reading from the arguments gives a recreated fragment the same
                            // values that newInstance set.
                            if (getArguments() != null) {
                                testDetails = getArguments().getParcelable("ClassTestDetail");
                                resultType = getArguments().getString("ResultType");
                                isTopList = getArguments().getBoolean("isTopList");
                            }
                            ((TextView) binding.secondaryView).setText(resultType);
                            // With details present, the adapter receives the activity, details,
                            // result type and top-list flag by direct field assignment before it
                            // is attached, and the notify call redraws the list after that setup.
                            if (testDetails != null) {
                                FragmentActivity activity1 = getActivity();
                                ClassTestDetails classtestDetails = testDetails;
                                String str = resultType;
                                boolean topList = isTopList;
                                TestResultAdapter testResultAdapter = new TestResultAdapter();
                                testResultAdapter.activity = activity1;
                                testResultAdapter.testDetails = classtestDetails;
                                testResultAdapter.resultType = str;
                                testResultAdapter.isTopList = topList;
                                adapter = testResultAdapter;
                                RecyclerView recyclerView1 = (RecyclerView) binding.primaryView;
                                getActivity();
                                recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) binding.primaryView).setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            return (LinearLayout) binding.rootLayout;
                        }
                    }
                }
            }
        }
        // Only reached when a lookup came back null. i then holds that view's id; for example,
        // tvResultType if the label is missing.
        Resources resources = inflate.getResources();
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resources.getResourceName(i));
        throw new NullPointerException(sb.toString());
    }


}
