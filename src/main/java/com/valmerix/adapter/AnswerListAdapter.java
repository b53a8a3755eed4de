/*
 * Binds each SavedItem of a discussion to a DiscussTestItemBinding row: the question as HTML text,
 * the info as the answer line, and an upvote label with its count. On a row that is not upvoted, a
 * tap adds the upvote at once on screen and then sends it through CommonUtil. On an upvoted row,
 * UpvoteClickListener handles the tap. Each bind resets visibility, colour, icon and listeners,
 * because holders are recycled and may carry another row's state.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.DiscussTestItemBinding;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * The discussions of a test or course (TestDiscussionFragment): each question with its answer count
 * and upvotes. A tap on upvote adds the learner's upvote; on an upvoted row UpvoteClickListener
 * takes it back. A tap on the question opens it.
 */
public final class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.AnswerListViewHolder> {
    public final Activity activity;
    public final ArrayList<SavedItem> items;
    public final RecyclerView recyclerView;
    public final Typeface regularTypeface;

    public AnswerListAdapter(FragmentActivity activity, ArrayList<SavedItem> items, RecyclerView recyclerView) {
        this.activity = activity;
        this.items = items;
        this.recyclerView = recyclerView;
        // The font is loaded from assets once per adapter rather than on every bind.
        this.regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public AnswerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter only works inside one.
        return new AnswerListViewHolder(DiscussTestItemBinding.inflate(LayoutInflater.from(activity), (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(AnswerListViewHolder holder, int position) {
        SavedItem item = items.get(position);
        // A null title becomes "" before HTML parsing.
        holder.binding.questionText.setText(CommonUtil.Companion.fromHtml(item.getTitle() == null ? "" : item.getTitle()));
        // The plain TextViews are always used and the WebViews hidden, so the state of a reused
        // holder never shows through.
        holder.binding.questionText.setVisibility(View.VISIBLE);
        holder.binding.questionWebView.setVisibility(View.GONE);
        holder.binding.answerText.setText(item.getInfo());
        holder.binding.answerWebView.setVisibility(View.GONE);
        // The count is shown only when it is non-empty and not "0". For example, "5" gives the
        // label followed by " (5)", while "" or "0" gives the label alone.
        boolean counted = !TextUtils.isEmpty(item.getUpvoteCount()) && !item.getUpvoteCount().equals("0");
        String label = activity.getString(item.isUpvoted() ? R.string.upvoted : R.string.upvote);
        holder.binding.upvoteText.setText(counted ? label + " (" + item.getUpvoteCount() + ")" : label);
        holder.binding.upvoteText.setTypeface(regularTypeface);
        // An answer row's question is the one whose discussion lists it, already open.
        holder.binding.questionText.setOnClickListener("answer".equals(item.getType()) ? null
                : v -> CourseNavigator.openQuestion(activity, item.getId(), false));
        if (item.isUpvoted()) {
            holder.binding.upvoteText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            holder.binding.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
            // An upvoted row hands its tap to UpvoteClickListener, which gets this adapter, the
            // item and the holder.
            holder.binding.upvoteLayout.setOnClickListener(new UpvoteClickListener(this, item, holder));
        } else {
            holder.binding.upvoteText.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
            holder.binding.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
            holder.binding.upvoteLayout.setOnClickListener(v -> {
                // The count is a string. "" becomes 1 and "4" becomes 5. A non-numeric count makes
                // parseInt throw.
                int count = TextUtils.isEmpty(item.getUpvoteCount()) ? 1 : Integer.parseInt(item.getUpvoteCount()) + 1;
                item.setUpvoteCount(String.valueOf(count));
                item.setUpvoted(true);
                // The item is changed before the rebind, so the row is redrawn through the upvoted
                // branch. The holder's current position is used because the row may have moved
                // since it was bound.
                notifyItemChanged(holder.getAdapterPosition(), item);
                // The request is sent only after the screen already shows the upvote.
                CommonUtil.Companion.upvoteAnswer(activity, item.getId());
            });
        }
    }

    public static final class AnswerListViewHolder extends RecyclerView.ViewHolder {
        public final DiscussTestItemBinding binding;

        public AnswerListViewHolder(DiscussTestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
