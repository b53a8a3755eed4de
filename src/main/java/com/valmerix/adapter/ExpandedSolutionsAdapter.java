/*
 * Renders each Solution as a TextView built in code. Its text combines the question, the learner's
 * answer, the correct answer and a result label chosen from the status code. A first item whose
 * question equals a marker string becomes the header row, except in practise mode. previewCount
 * starts at the full list size and can be lowered to show only the first rows. Every row, header
 * included, sends taps to listener with its adapter position read at tap time.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StringRes;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.datamodels.Solution;

import org.jsoup.Jsoup;

import java.util.ArrayList;

/**
 * The solutions of a quiz opened out: each row shows the question with the learner's answer, the
 * correct answer and the result. Only the first previewCount rows are shown; outside practise
 * mode row 0 is the header that offers a practice of the incorrect questions.
 */
public final class ExpandedSolutionsAdapter extends RecyclerView.Adapter<ExpandedSolutionsAdapter.Holder> {
    public final boolean isPractise;
    public final Context context;
    public final ArrayList<Solution> items;
    public final String quizId;
    public final ViewClickListener listener;
    /**
     * Starts at items.size(). The rows shown are min(previewCount, items.size()).
     */
    public int previewCount;

    public ExpandedSolutionsAdapter(boolean isPractise, Context context, ArrayList<Solution> items, String quizId,
            ViewClickListener listener) {
        this.isPractise = isPractise;
        this.context = context;
        this.items = items;
        this.quizId = quizId;
        this.listener = listener;
        // Reads items.size(), so items must be non-null.
        this.previewCount = items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // setPadding takes pixels, not density-independent units.
        view.setPadding(32, 24, 32, 24);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Solution solution = items.get(position);
        TextView view = (TextView) holder.itemView;
        // Set before the header check, so the header row reports taps through the same listener.
        view.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
        // The header needs all three conditions: not practise mode, position 0, and the marker
        // question text. In practise mode, a marker item renders as an ordinary question row.
        if (!isPractise && position == 0 && "practice_incorrect_layout".equals(solution.getQuestion())) {
            view.setText(StringRes.practice_incorrect_questions);
            return;
        }
        // Takes question if non-empty, else questionText if non-empty, else alternateText, even
        // when that is null or empty.
        String question = !TextUtils.isEmpty(solution.getQuestion()) ? solution.getQuestion()
                : !TextUtils.isEmpty(solution.getQuestionText()) ? solution.getQuestionText() : solution.getAlternateText();
        // Status 5 shows the correct label, 55 the incorrect label, and any other value not
        // attempted.
        String result = solution.getStatus() == 5 ? context.getString(StringRes.correct)
                : solution.getStatus() == 55 ? context.getString(StringRes.incorrect) : context.getString(StringRes.not_attempted);
        // Jsoup parse-then-text strips the HTML tags and keeps the visible text, and null fields
        // become empty strings. Example: number 3, question "<p>2+2?</p>", both answers "4" and
        // status 5 give "Q3. 2+2?", then "Your Answer: 4", "Correct Answer: 4" and the correct
        // label.
        view.setText("Q" + solution.getQuestionNumber() + ". " + (question == null ? "" : Jsoup.parse(question).text())
                + "\nYour Answer: " + (solution.getUserAnswer() == null ? "" : solution.getUserAnswer())
                + "\nCorrect Answer: " + (solution.getCorrectAnswer() == null ? "" : solution.getCorrectAnswer())
                + "\n" + result);
    }

    @Override
    public int getItemCount() {
        // Example: previewCount 5 over 20 items shows 5 rows. Setting it to 20 and notifying shows
        // all 20.
        return Math.min(previewCount, items.size());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }
}
