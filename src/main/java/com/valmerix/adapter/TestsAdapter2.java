package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ItemClassCommonTestBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The learner's attempted tests: title, question count, last attempt date, score and rank (percentile). visibleCount
 * limits the rows shown (0 shows them all); "View more" raises it. A row tap reports its position.
 * calledFrom is the host's mode (0 the test screen, 1 the profile, 3 discussions). A tap on a row's attempt
 * block checks the one-time attempt and starts the test (OneTimeAttemptClickListener).
 */
public final class TestsAdapter2 extends RecyclerView.Adapter<TestsAdapter2.TestViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
    public final int calledFrom;
    public final OnItemClickListener listener;
    public int visibleCount;
    public final UserCacheManager userCacheManager;
    public final FirebaseAnalytics firebaseAnalytics;
    /** Whether the last test whose attempt was tapped is in the learner's bundles. */
    public boolean isAttempted;
    /** The binding of the row whose attempt block was tapped last (until then, the row made last). */
    public ItemClassCommonTestBinding binding;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public TestsAdapter2(Activity activity, ArrayList<Test> tests, int calledFrom, OnItemClickListener listener) {
        this.activity = activity;
        this.tests = tests;
        this.calledFrom = calledFrom;
        this.listener = listener;
        this.userCacheManager = new UserCacheManager(activity);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        return visibleCount > 0 ? Math.min(visibleCount, tests.size()) : tests.size();
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = ItemClassCommonTestBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new TestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        Test test = tests.get(position);
        holder.title.setText(TextUtils.isEmpty(test.getTitle()) ? test.getQuizName() : test.getTitle());
        holder.questions.setText(test.getQuestionCount() + " Ques");
        holder.date.setText(test.getAttemptDate());
        holder.score.setText(TextUtils.isEmpty(test.getPercentage()) ? "" : test.getPercentage() + "%");
        holder.rank.setText(test.getPercentile());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
        // The attempt listener works on binding, so the tapped row's binding is set first.
        OneTimeAttemptClickListener attemptListener = new OneTimeAttemptClickListener(this, test);
        holder.binding.attemptLayout.setOnClickListener(v -> {
            binding = holder.binding;
            attemptListener.onClick(v);
        });
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView questions;
        public final TextView date;
        public final TextView score;
        public final TextView rank;
        public final ItemClassCommonTestBinding binding;

        public TestViewHolder(ItemClassCommonTestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View view = binding.getRoot();
            title = view.findViewById(ViewIds.tvQuizTitle);
            questions = view.findViewById(ViewIds.tvTotalQuestion);
            date = view.findViewById(ViewIds.tvDuration);
            score = view.findViewById(ViewIds.tvScore);
            rank = view.findViewById(ViewIds.tvRank);
        }
    }
}
