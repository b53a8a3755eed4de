package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Question;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * Questions found for a search or suggested while typing one: each row shows the question and its
 * answer count; a tap opens the question its link names.
 */
public class ContentSearchAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    public final Context context;
    public final ArrayList<Question> questions;

    public ContentSearchAdapter(Context context, ArrayList<Question> questions) {
        this.context = context;
        this.questions = questions;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        Question question = questions.get(position);
        String answers = question.getAnswerCount() == null ? null : question.getAnswerCount() + " answers";
        holder.bind(question.getQuestion(), answers,
                (pos, view) -> CourseNavigator.openLink(context, questions.get(pos).getLink()));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
