package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Test;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The chapters of the Practice & Revise sheet, each with its number of tests. The caller fills the
 * map (chapter name to its tests) and the chapter list (names, or a test per chapter) in place and
 * refreshes the adapter; a tap opens the chapter's first test.
 */
public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ViewHolder> {
    public final Context context;
    public final HashMap<String, ArrayList<Test>> testsByChapter;
    public final ArrayList<?> chapters;

    public ChapterListAdapter(Context context, HashMap<String, ArrayList<Test>> testsByChapter, ArrayList<?> chapters) {
        this.context = context;
        this.testsByChapter = testsByChapter;
        this.chapters = chapters;
    }

    /** The chapter's name: the item itself, or the chapter of a test item. */
    public String chapterAt(int position) {
        Object item = chapters.get(position);
        return item instanceof Test ? ((Test) item).getChapterName() : String.valueOf(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(32, 24, 32, 24);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String chapter = chapterAt(position);
        ArrayList<Test> tests = testsByChapter.get(chapter);
        int count = tests == null ? 0 : tests.size();
        holder.nameView.setText(chapter + " (" + count + (count == 1 ? " test)" : " tests)"));
        holder.itemView.setOnClickListener(v -> {
            if (tests != null && !tests.isEmpty()) {
                Test test = tests.get(0);
                CourseNavigator.openQuiz(context, test.getQuizId(), test.getQuizGuid(), test.getCourseId(), null, -1, 0, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapters == null ? 0 : chapters.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ViewHolder(TextView nameView) {
            super(nameView);
            this.nameView = nameView;
        }
    }
}
