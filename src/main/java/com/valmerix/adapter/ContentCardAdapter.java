package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.ActionGroup;

import java.util.List;

/**
 * The incorrect questions (or weak tests) cards of the test and recommendation screens: the title
 * of each item with its correct, incorrect and unattempted counts. source tells which screen shows
 * the list.
 */
public class ContentCardAdapter extends ContentListAdapter2 {

    public ContentCardAdapter(Context context, List<ActionGroup.ActionItem> items, int source) {
        super(context, items, source);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
        ActionGroup.ActionItem item = items.get(position);
        String title = TextUtils.isEmpty(item.getTitle()) ? item.getName() : item.getTitle();
        int correct = item.getCorrect() == null ? 0 : item.getCorrect();
        holder.bind(title, correct + " correct · " + item.getInCorrect() + " incorrect · "
                + item.getUnAttempted() + " unattempted", null);
    }
}
