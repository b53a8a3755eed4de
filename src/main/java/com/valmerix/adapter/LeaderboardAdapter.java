/*
 * Ranks the standings in analysisBean's leaderboard by the measure that resultType picks, and
 * shows the rank, name and score of each. Callers set the four public fields directly. ranked()
 * builds and sorts a fresh copy on every getItemCount and onBindViewHolder call, so changes to
 * analysisBean, resultType or isTopList show once the adapter is notified. A null bean or null
 * leaderboard gives an empty list.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.ClassDetails;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A class group's members ranked by resultType ("Percentage", "Accuracy" or "Tests" taken): best
 * first on a top list, least first otherwise.
 */
public final class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.RankViewHolder> {
    public Activity activity;
    public ClassDetails.AnalysisBean analysisBean;
    public boolean isTopList;
    public String resultType;

    private ArrayList<ClassDetails.Standing> ranked() {
        ArrayList<ClassDetails.Standing> rows = new ArrayList<>();
        if (analysisBean != null && analysisBean.getLeaderboard() != null) {
            rows.addAll(analysisBean.getLeaderboard());
        }
        // isTopList sorts from highest to lowest, so scores 72, 90 and 55 show as 90, 72, 55;
        // otherwise they show as 55, 72, 90. List.sort is stable, so tied rows keep their
        // leaderboard order.
        Comparator<ClassDetails.Standing> order = Comparator.comparingDouble(this::value);
        rows.sort(isTopList ? order.reversed() : order);
        return rows;
    }

    /**
     * Any resultType other than "Accuracy" or "Tests", including null, ranks by percentage.
     */
    private double value(ClassDetails.Standing standing) {
        if ("Accuracy".equals(resultType)) {
            return standing.getAccuracy();
        }
        return "Tests".equals(resultType) ? standing.getTests() : standing.getPercentage();
    }

    @Override
    public int getItemCount() {
        return ranked().size();
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_class_top_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        ClassDetails.Standing standing = ranked().get(position);
        // The rank is the position in the sorted list plus one, so tied scores still get different
        // ranks.
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvUserName.setText(standing.getName());
        // Tests show as a whole count. The other measures show with two decimals and a percent
        // sign, so 87.456 shows as "87.46%". Locale.US keeps the decimal separator a dot.
        holder.tvScore.setText("Tests".equals(resultType) ? String.valueOf(standing.getTests())
                : String.format(java.util.Locale.US, "%.2f%%", value(standing)));
    }

    public static final class RankViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvRank;
        public final TextView tvUserName;
        public final TextView tvScore;

        public RankViewHolder(View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(ViewIds.tvRank);
            tvUserName = itemView.findViewById(ViewIds.tvUserName);
            tvScore = itemView.findViewById(ViewIds.tvScore);
        }
    }
}
