/*
 * Undoes an upvote on an answer row when clicked. It lowers the stored upvote count by one if it
 * is positive, resets the label, icon, typeface and color of the upvote text to the not-upvoted
 * look, clears the upvoted flag and asks the adapter to rebind the row before removing the upvote
 * through CommonUtil.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.util.CommonUtil;

public final class UpvoteClickListener implements View.OnClickListener {
   public final AnswerListAdapter adapter;
   public final SavedItem answer;
   public final AnswerListAdapter.AnswerListViewHolder holder;

   public UpvoteClickListener(AnswerListAdapter adapter, SavedItem savedItem, AnswerListAdapter.AnswerListViewHolder holder) {
      this.adapter = adapter;
      this.answer = savedItem;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      SavedItem answer = this.answer;
      boolean isEmpty = TextUtils.isEmpty(answer.getUpvoteCount());
      AnswerListAdapter adapter = this.adapter;
      AnswerListAdapter.AnswerListViewHolder viewHolder = this.holder;
      // Only a count above zero is lowered: "3" becomes "2" and the label ends in " (2)", while
      // "1" becomes "0" and shows only the upvote string. An empty or zero count skips this step,
      // yet the style reset and removal below still run, and non-numeric text makes parseInt
      // throw.
      if (!isEmpty && Integer.parseInt(answer.getUpvoteCount()) > 0) {
         int count = Integer.parseInt(answer.getUpvoteCount()) - 1;
         answer.setUpvoteCount(String.valueOf(count));
         if (count != 0) {
            viewHolder.binding.upvoteText.setText(adapter.activity.getString(R.string.upvote) + " (" + count + ")");
         } else {
            viewHolder.binding.upvoteText.setText(adapter.activity.getString(R.string.upvote));
         }
      }
      viewHolder.binding.upvoteText.setTypeface(adapter.regularTypeface);
      viewHolder.binding.upvoteText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
      TextView textView = viewHolder.binding.upvoteText;
      Activity context = adapter.activity;
      textView.setTextColor(ContextCompat.getColor(context, R.color.almost_black));
      answer.setUpvoted(false);
      // The item itself is passed as the change payload, and the model is updated before this call
      // so the rebind sees upvoted false and the new count.
      adapter.notifyItemChanged(viewHolder.getAdapterPosition(), answer);
      CommonUtil.Companion.removeUpvote(context, answer.getId());
   }
}
