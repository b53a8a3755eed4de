package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.datamodels.Question;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * Questions found for a search or suggested while typing one: each row shows the question and its
 * answer count; a tap opens the question its link names. A question running past ten lines is cut to eight
 * behind a "See More" toggle (MaxLinesLayoutListener2).
 */
public class ContentSearchAdapter extends RecyclerView.Adapter<ContentSearchAdapter.CollapsibleTextHolder> {
    public final Context context;
    public final ArrayList<Question> questions;

    public ContentSearchAdapter(Context context, ArrayList<Question> questions) {
        this.context = context;
        this.questions = questions;
    }

    @NonNull
    @Override
    public CollapsibleTextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollapsibleTextHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CollapsibleTextHolder holder, int position) {
        Question question = questions.get(position);
        String answers = question.getAnswerCount() == null ? null : question.getAnswerCount() + " answers";
        holder.bind(question.getQuestion(), answers,
                (pos, view) -> CourseNavigator.openLink(context, questions.get(pos).getLink()));
        holder.isFirstLayout = true;
        // A finite cap, from which a long question's text is cut back to eight lines.
        holder.contentText.setMaxLines(500);
        holder.contentText.getViewTreeObserver().addOnGlobalLayoutListener(new MaxLinesLayoutListener2(holder));
        holder.toggleView.setOnClickListener(new SeeMoreClick(holder.contentText, holder.toggleView));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /** A question row whose text can be collapsed behind its "See More" toggle. */
    public static class CollapsibleTextHolder extends ProfileRowHolder {
        public boolean isFirstLayout;
        public final TextView contentText;
        public final TextView toggleView;

        public CollapsibleTextHolder(ViewGroup parent) {
            super(parent);
            contentText = title;
            toggleView = itemView.findViewById(ViewIds.tvSeeMore);
        }
    }
}
