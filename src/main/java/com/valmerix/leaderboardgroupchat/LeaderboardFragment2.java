/*
 * Shows a class leaderboard list for a single result type. newInstance copies the result type and
 * top-list flag from the given bundle and stores that bundle as the arguments; onCreateView reads
 * both values again, plus the leaderboard detail, before building the adapter. The list is filled
 * only when the detail parcelable is present.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.LeaderboardAdapter;
import com.valmerix.databinding.FilterByCategoryBinding;
import com.valmerix.datamodels.ClassDetails;

public class LeaderboardFragment2 extends Fragment {
    public String resultType;
    public boolean isTopList;
    public ClassDetails.AnalysisBean analysisDetail;

    public LeaderboardAdapter adapter;
    public FilterByCategoryBinding binding;

    /**
     * resultType and isTopList are copied into fields here. onCreateView reads them again,
     * with classLeaderBoardDetail, from the arguments.
     */
    public static LeaderboardFragment2 newInstance(Bundle args) {
        LeaderboardFragment2 leaderboardFragment = new LeaderboardFragment2();
        String stringReportRequest = args.getString("ResultType");
        boolean isRequest = args.getBoolean("isTopList");
        leaderboardFragment.resultType = stringReportRequest;
        leaderboardFragment.isTopList = isRequest;
        leaderboardFragment.setArguments(args);
        return leaderboardFragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Only defers to the superclass; all setup happens in onCreateView.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each lookup below updates id, so the final exception names the first missing view.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_class_inner_leaderboard, null, false);
        int id = ViewIds.llHeader;
        if ((LinearLayout) androidx.cardview.widget.a.l(id, view) != null) {
            id = ViewIds.rvLeaderBoard;
            RecyclerView rvLeaderBoard = (RecyclerView) androidx.cardview.widget.a.l(id, view);
            if (rvLeaderBoard != null) {
                id = ViewIds.tvName;
                if ((TextView) androidx.cardview.widget.a.l(id, view) != null) {
                    id = ViewIds.tvResultType;
                    TextView tvResultType = (TextView) androidx.cardview.widget.a.l(id, view);
                    if (tvResultType != null) {
                        id = ViewIds.tvTestCount;
                        if ((TextView) androidx.cardview.widget.a.l(id, view) != null) {
                            // Only the list and the result-type label are kept in the binding;
                            // llHeader, tvName and tvTestCount are checked for presence only.
                            this.binding = new FilterByCategoryBinding((RelativeLayout) view, rvLeaderBoard, tvResultType, 2);

                            // Arguments take precedence over the values newInstance stored;
                            // without arguments, those stored fields are used unchanged.
                            if (getArguments() != null) {
                                analysisDetail = getArguments().getParcelable("classLeaderBoardDetail");
                                resultType = getArguments().getString("ResultType");
                                isTopList = getArguments().getBoolean("isTopList");
                            }

                            // resultType may be null here if the ResultType argument was absent.
                            binding.exploreOtherText.setText(resultType);

                            // Without the classLeaderBoardDetail parcelable, no adapter or layout
                            // manager is set, and the list stays empty while the root is still
                            // returned.
                            if (analysisDetail != null) {
                                LeaderboardAdapter leaderboardAdapter = new LeaderboardAdapter();
                                leaderboardAdapter.activity = getActivity();
                                leaderboardAdapter.analysisBean = analysisDetail;
                                leaderboardAdapter.isTopList = isTopList;
                                leaderboardAdapter.resultType = resultType;
                                adapter = leaderboardAdapter;

                                ((RecyclerView) binding.categoryList).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) binding.categoryList).setAdapter(adapter);

                                if(adapter != null)
                                    adapter.notifyDataSetChanged();
                            }
                            return (RelativeLayout) binding.root;
                        }
                    }
                }
            }
        }
        // Reached only when some required view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
