/*
 * Ranks a copy of the test's student list, by parsed accuracy when resultType is "Accuracy" and by
 * score otherwise, and shows rank, name and that value in the leaderboard's row holder. Both
 * getItemCount and onBindViewHolder rebuild the ranking on each call, so it reflects the current
 * testDetails, resultType and isTopList.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.datamodels.ClassTestDetails;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The class's results in one test ranked by resultType ("Marks" or "Accuracy"): best first on a top
 * list, lowest first otherwise.
 */
public final class TestResultAdapter extends RecyclerView.Adapter<LeaderboardAdapter.RankViewHolder> {
    public Activity activity;
    public ClassTestDetails testDetails;
    public String resultType;
    public boolean isTopList;

    /**
     * Sorts a copy, so the test's own student order is left as is; a null test or null student
     * list gives an empty ranking.
     */
    private ArrayList<ClassTestDetails.Student> ranked() {
        ArrayList<ClassTestDetails.Student> rows = new ArrayList<>();
        if (testDetails != null && testDetails.getStudentList() != null) {
            rows.addAll(testDetails.getStudentList());
        }
        Comparator<ClassTestDetails.Student> order = Comparator.comparingDouble(this::value);
        // Scores 40, 90, 65 come out 90, 65, 40 on a top list and 40, 65, 90 otherwise; List.sort
        // is stable, so ties keep the source order.
        rows.sort(isTopList ? order.reversed() : order);
        return rows;
    }

    private double value(ClassTestDetails.Student student) {
        // Any resultType other than exactly "Accuracy", null included, ranks by score; accuracy is
        // held as text and parsed here.
        return "Accuracy".equals(resultType) ? Double.parseDouble(student.getAccuracy()) : student.getScore();
    }

    @Override
    public int getItemCount() {
        return ranked().size();
    }

    @Override
    public LeaderboardAdapter.RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaderboardAdapter.RankViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_class_top_list, parent, false));
    }

    @Override
    public void onBindViewHolder(LeaderboardAdapter.RankViewHolder holder, int position) {
        ClassTestDetails.Student student = ranked().get(position);
        // Rank is the sorted index plus one, so tied students still get distinct ranks.
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvUserName.setText(student.getName());
        holder.tvScore.setText("Accuracy".equals(resultType) ? student.getAccuracy() + "%"
                : String.valueOf(student.getScore()));
    }
}
