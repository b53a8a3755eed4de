/*
 * Shows quiz entries from a list of LeaderboardItem in cards. onCreateViewHolder inflates the row,
 * finds five child views by ID and wraps them in an ImageOverlayBinding. onBindViewHolder writes
 * d(), the question count and the minutes, and sets a click listener that gets the adapter and the
 * item. The row count comes from visibleItemCount rather than the list size, and that field starts
 * at 0, so nothing shows until a caller sets it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ImageOverlayBinding;
import com.valmerix.datamodels.LeaderboardItem;

import java.util.ArrayList;

public final class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<LeaderboardItem> quizList;
    public final Activity activity;
    /**
     * getItemCount returns this value as is. It must stay at or below quizList.size(), because
     * each bound position indexes quizList directly and a larger count throws
     * IndexOutOfBoundsException.
     */
    public int visibleItemCount;
    public QuizListAdapter(FragmentActivity activity, ArrayList<LeaderboardItem> quizList) {
        this.quizList = quizList;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.visibleItemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
        LeaderboardItem leaderboardItem = quizList.get(position);
        ((TextView) quizViewHolder.binding.bottomView).setText(leaderboardItem.d());

        // The count and the time get fixed English suffixes, so values of 20 and 30 show as "20
        // Ques" and "30 mins".
        String count = leaderboardItem.e() + " Ques";
        ((TextView) quizViewHolder.binding.tag).setText(count);

        String time = leaderboardItem.c() + " mins";
        ((TextView) quizViewHolder.binding.middleView).setText(time);
        ((CardView) quizViewHolder.binding.topView).setOnClickListener(new QuizClickListener(this, leaderboardItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_class_common_test, parent, false);
        // id tracks the view currently being looked up, so the exception at the end names the
        // first one missing.
        int id = ViewIds.ivIconImage;
        ImageView imageView = (ImageView) androidx.cardview.widget.a.l(id, view);
        if (imageView != null) {
            // The inflated root is itself the CardView and is passed twice to the binding: once as
            // the root and once as the clickable card.
            CardView cardView = (CardView) view;
            id = ViewIds.tvDuration;
            TextView textView = (TextView) androidx.cardview.widget.a.l(id, view);
            if (textView != null) {
                id = ViewIds.tvQuizTitle;
                TextView textView2 = (TextView) androidx.cardview.widget.a.l(id, view);
                if (textView2 != null) {
                    id = ViewIds.tvScore;
                    TextView textView3 = (TextView) androidx.cardview.widget.a.l(id, view);
                    if (textView3 != null) {
                        id = ViewIds.tvTotalQuestion;
                        TextView textView4 = (TextView) androidx.cardview.widget.a.l(id, view);
                        if (textView4 != null) {
                            ImageOverlayBinding imageOverlayBinding = new ImageOverlayBinding(cardView, imageView, cardView, textView, textView2, textView4, 1);
                            return new QuizViewHolder(imageOverlayBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static final class QuizViewHolder extends RecyclerView.ViewHolder {

        public final ImageOverlayBinding binding;
        public QuizViewHolder(ImageOverlayBinding itemView) {
            // The row's itemView is the binding's root card.
            super((CardView) itemView.rootView);
            this.binding = itemView;

        }
    }

}
