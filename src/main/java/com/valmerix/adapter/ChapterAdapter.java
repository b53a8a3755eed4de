/*
 * Lists the chapters that are keys of testsByChapter as ProfileRowHolder rows. Each row shows the
 * chapter name and its test count. Chapter order is fixed when the adapter is built. A row shows
 * as selected if it is at selectedPosition or its name is in selectedKeys, and a tap passes only
 * the position to the listener.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The chapters of the tests screen's chapter menu: each chapter's name and its number of tests; the
 * current chapter and the chapters in selectedKeys show selected; a tap reports the position.
 */
public class ChapterAdapter extends RecyclerView.Adapter<ProfileRowHolder> {
    /** A screen that shows the chapter menu. */
    public interface ChapterListener {
    }

    /**
     * Chapter names map to their tests, and the map is read again on each bind for the counts.
     */
    public final Map<String, ArrayList<Test>> testsByChapter;
    public final List<String> chapters;
    /**
     * This must not be null, since every bind calls contains on it.
     */
    public final List<String> selectedKeys;
    public final Context context;
    public int selectedPosition;
    public final ItemClickCallback listener;

    public ChapterAdapter(Map<String, ArrayList<Test>> testsByChapter, List<String> selectedKeys, Context context,
            int selectedPosition, ItemClickCallback listener) {
        this.testsByChapter = testsByChapter;
        // This is a snapshot of the keys in the map's iteration order. Keys added to the map later
        // do not appear as rows.
        this.chapters = new ArrayList<>(testsByChapter.keySet());
        this.selectedKeys = selectedKeys;
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfileRowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        String chapter = chapters.get(position);
        ArrayList<Test> tests = testsByChapter.get(chapter);
        // A chapter missing from the map counts as 0. For example, a list of 3 tests gives "3
        // tests".
        holder.bind(chapter, (tests == null ? 0 : tests.size()) + " tests", (pos, view) -> listener.onItemClick(pos));
        // Either condition marks the row as selected, so several rows can show as selected at
        // once.
        holder.itemView.setSelected(position == selectedPosition || selectedKeys.contains(chapter));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }
}
