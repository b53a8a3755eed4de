/*
 * Binds recommended or popular tests into the shared common-test row, choosing a display title,
 * showing the question count, subject and percentage. Each tap goes to the listener with the row's
 * current position, and the host looks up the test itself.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/** A list of tests (recommended or popular): title, course subject and question count; a tap reports the row. */
public final class TestListAdapter3 extends RecyclerView.Adapter<TestListAdapter3.TestViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
    public final ViewClickListener listener;

    public TestListAdapter3(Activity activity, ArrayList<Test> tests, ViewClickListener listener) {
        this.activity = activity;
        this.tests = tests;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tests == null ? 0 : tests.size();
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.item_class_common_test, parent, false));
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        Test test = tests.get(position);
        // Falls back to the quiz name when the title is null or empty: a title of "" with quiz
        // name "Algebra 1" shows "Algebra 1".
        holder.title.setText(TextUtils.isEmpty(test.getTitle()) ? test.getQuizName() : test.getTitle());
        holder.questions.setText(test.getQuestionCount() + " Ques");
        holder.subject.setText(test.getSubjectName());
        // A missing or empty percentage leaves the score blank rather than showing a lone "%";
        // "72" shows "72%".
        holder.score.setText(TextUtils.isEmpty(test.getPercentage()) ? "" : test.getPercentage() + "%");
        // The position is read at tap time, so it matches the row's place after any moves.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition(), v));
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView questions;
        public final TextView subject;
        public final TextView score;

        public TestViewHolder(View view) {
            super(view);
            title = view.findViewById(ViewIds.tvQuizTitle);
            questions = view.findViewById(ViewIds.tvTotalQuestion);
            // The subject text is written into the view with the duration id.
            subject = view.findViewById(ViewIds.tvDuration);
            score = view.findViewById(ViewIds.tvScore);
        }
    }
}
