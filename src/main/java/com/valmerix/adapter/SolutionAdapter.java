/*
 * Lists question solutions for a quiz result. Each row shows the question number, a plain-text
 * snippet of the question, a view count, the time taken, a result label and a marked-for-review
 * icon. Outside review mode, position 0 uses a separate layout with an attempt button unless a
 * shared preference keyed by sessionKey records full marks; the solution at index 0 is then not
 * drawn as a solution row. Taps on a row or on that button reach the listener with the bound
 * position.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.databinding.GiftingCongratsDialogBinding;
import com.valmerix.datamodels.Solution;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;

public final class SolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final com.valmerix.callback.ViewClickListener listener;
    public final ArrayList<Solution> items;
    public final Context context;
    public final boolean isReviewMode;
    /**
     * Suffix of the preference key "isFullMarks" + sessionKey that getItemViewType reads.
     */
    public final String sessionKey;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The preference is read on every call, so the type follows the value stored at that
        // moment. A missing key counts as false.
        boolean isFullMarks = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isFullMarks" + sessionKey,false);
        // Type 0 creates an IncorrectViewHolder and type 1 a SolutionViewHolder. For example, with
        // review mode off and no full marks, position 0 gets type 0 and every other position gets
        // type 1.
        return
                position == 0 && !isReviewMode && !isFullMarks
                ? 0 : 1;
    }

    /**
     * The list is kept by reference and getItemCount reads its size each time. Rows for added
     * items are only drawn after the adapter is notified.
     */
    public SolutionAdapter(boolean isReviewMode, Context context, String sessionKey, ArrayList<Solution> items, com.valmerix.callback.ViewClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.isReviewMode = isReviewMode;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof SolutionViewHolder){


            // Positions outside the list return at once, leaving the recycled row as it was.
            if (position >= items.size() || position < 0)
                return;
            Solution solution = items.get(position);
            SolutionViewHolder solutionViewHolder = (SolutionViewHolder) holder;
            // Both views are reset to visible first because holders are recycled. The last row
            // then hides loginWithEmailTv again.
            solutionViewHolder.binding.loginWithEmailTv.setVisibility(View.VISIBLE);
            solutionViewHolder.binding.subscriptionGiftedToTv.setVisibility(View.VISIBLE);
            if (position == items.size() - 1)
                solutionViewHolder.binding.loginWithEmailTv.setVisibility(View.GONE);
            ((LinearLayout) solutionViewHolder.binding.giftedToEmailTv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, so a row that moves without being rebound
                    // still reports its old position.
                    listener.onItemClick(position, v);
                }
            });
            solutionViewHolder.binding.visitAppTv.setText("Q" + solution.getQuestionNumber());
            String qText;
            // The snippet comes from the question text, else from the alternate text, else it is
            // the literal "Image". Jsoup strips HTML and the result is trimmed. Text over 130
            // characters is cut to its first 129, so a 200-character question shows 129.
            if (TextUtils.isEmpty(solution.getQuestionText())) {
                if (TextUtils.isEmpty(solution.getAlternateText())) {
                    solutionViewHolder.binding.subscriptionGiftedToTv.setText("Image");
                } else {
                    qText = Jsoup.parse(solution.getAlternateText()).text().trim();
                    if (qText.length() > 130) {
                        qText = qText.substring(0, 129);
                    }
                    android.support.v4.media.a.l("", qText, solutionViewHolder.binding.subscriptionGiftedToTv);
                }
            } else {
                qText = Jsoup.parse(solution.getQuestionText()).text().trim();
                if (qText.length() > 130) {
                    qText = qText.substring(0, 129);
                }
                solutionViewHolder.binding.subscriptionGiftedToTv.setText(qText);
            }
            // The count text is set only when viewedCount is positive. The duration is formatted
            // the same way in both branches.
            if (solution.getViewedCount() > 0) {
                solutionViewHolder.binding.shareLinkButton.setText(CommonUtil.Companion.formatCount(solution.getViewedCount()));
                // The duration is a string of milliseconds. Null, empty or "0" shows the
                // zero-seconds string. Non-numeric text makes Long.parseLong throw
                // NumberFormatException.
                if (TextUtils.isEmpty(solution.getDuration()) || solution.getDuration().equalsIgnoreCase("0")) {
                    ((TextView) solutionViewHolder.binding.giftedToPhoneTv).setText(context.getString(StringRes.zero_s));
                } else {
                    long duration = Long.parseLong(solution.getDuration());
                    // Below 60000 ms only seconds are shown, e.g. 45000 gives "45s". Below 3600000
                    // ms minutes and seconds are shown, e.g. 125000 gives 2 minutes. From 3600000
                    // ms up, hours, minutes and seconds are shown.
                    if (duration < 60000) {
                        ((TextView) solutionViewHolder.binding.giftedToPhoneTv).setText(String.format("%ds", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration))));
                    } else {
                        if (duration < 3600000) {
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            Long minutes = unit.toMinutes(duration);
                            long totalSeconds = unit.toSeconds(duration);
                            ((TextView) solutionViewHolder.binding.giftedToPhoneTv).setText(String.format("%dm %ds", minutes,
                                    Long.valueOf(androidx.compose.foundation.gestures.d.b(unit, duration, TimeUnit.MINUTES, totalSeconds))));
                        } else {
                            if (duration >= 3600000) {
                                TimeUnit unit = TimeUnit.MILLISECONDS;
                                Long hours = unit.toHours(duration);
                                long totalMinutes = unit.toMinutes(duration);
                                Long minutes = androidx.compose.foundation.layout.Y.j(unit, duration, TimeUnit.HOURS, totalMinutes);
                                long totalSeconds = unit.toSeconds(duration);
                                ((TextView) solutionViewHolder.binding.giftedToPhoneTv).setText(String.format("%dh %dm %ds", hours, minutes,
                                        Long.valueOf(androidx.compose.foundation.gestures.d.b(unit, duration, TimeUnit.MINUTES, totalSeconds))));
                            }
                        }
                    }
                }
            } else if (TextUtils.isEmpty(solution.getDuration()) || solution.getDuration().equalsIgnoreCase("0")) {
                ((TextView) solutionViewHolder.binding.giftedToPhoneTv).setText(StringRes.zero_s);
            }  else {
                // Same time formatting as the positive-count branch. TextView.setText with a
                // resource id loads the zero-seconds string above.
                long duration2 = Long.parseLong(solution.getDuration());
                if (duration2 < 60000) {
                    ((TextView) solutionViewHolder.binding.giftedToPhoneTv).setText(String.format("%ds", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration2))));
                } else {
                    if (duration2 < 3600000) {
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        Long minutes = unit.toMinutes(duration2);
                        long totalSeconds = unit.toSeconds(duration2);
                        ((TextView) solutionViewHolder.binding.giftedToPhoneTv).setText(String.format("%dm %ds", minutes,
                                Long.valueOf(androidx.compose.foundation.gestures.d.b(unit, duration2, TimeUnit.MINUTES, totalSeconds))));
                    } else {
                        if (duration2 >= 3600000) {
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            Long hours = unit.toHours(duration2);
                            long totalMinutes = unit.toMinutes(duration2);
                            Long minutes = androidx.compose.foundation.layout.Y.j(unit, duration2, TimeUnit.HOURS, totalMinutes);
                            long totalSeconds = unit.toSeconds(duration2);
                            ((TextView) solutionViewHolder.binding.giftedToPhoneTv).setText(String.format("%dh %dm %ds", hours, minutes,
                                    Long.valueOf(androidx.compose.foundation.gestures.d.b(unit, duration2, TimeUnit.MINUTES, totalSeconds))));
                        }
                    }
                }
            }

            boolean isReviewMode = this.isReviewMode;

            // Status 5 is labelled correct in green and status 55 incorrect in red. In review
            // mode, status 99 takes its label from answerStatus using the same two codes, and any
            // other answerStatus leaves the label unchanged. Every other status shows not
            // attempted in grey.
            if (solution.getStatus() == 5) {
                solutionViewHolder.binding.useCodeTv.setText(StringRes.correct);
                solutionViewHolder.binding.useCodeTv.setTextColor(ContextCompat.getColor(context, ColorRes.correct_green));
            } else if (solution.getStatus() == 55) {
                solutionViewHolder.binding.useCodeTv.setText(StringRes.incorrect);
                solutionViewHolder.binding.useCodeTv.setTextColor(ContextCompat.getColor(context, ColorRes.incorrect_red));
            } else if (isReviewMode && solution.getStatus() == 99) {
                if (solution.getAnswerStatus() == 5) {
                    solutionViewHolder.binding.useCodeTv.setText(StringRes.correct);
                    solutionViewHolder.binding.useCodeTv.setTextColor(ContextCompat.getColor(context, ColorRes.correct_green));
                } else if (solution.getAnswerStatus() == 55) {
                    solutionViewHolder.binding.useCodeTv.setText(StringRes.incorrect);
                    solutionViewHolder.binding.useCodeTv.setTextColor(ContextCompat.getColor(context, ColorRes.incorrect_red));
                }
            } else {
                solutionViewHolder.binding.useCodeTv.setText(StringRes.not_attempted);
                solutionViewHolder.binding.useCodeTv.setTextColor(ContextCompat.getColor(context, ColorRes.grey_daker));
            }

            // In review mode the mark icon is hidden. In both modes it gets a listener that does
            // nothing.
            if (isReviewMode)
                ((ImageView) solutionViewHolder.binding.imageView).setVisibility(View.GONE);
            ((ImageView) solutionViewHolder.binding.imageView).setOnClickListener(new NoOpClickListener());
            // Only a markedForReview value of "1", in any letter case, shows the review mark. Any
            // other value clears the image.
            if (!TextUtils.isEmpty(solution.getMarkedForReview()) && solution.getMarkedForReview().equalsIgnoreCase("1")) {
                ((ImageView) solutionViewHolder.binding.imageView).setImageDrawable(context.getResources().getDrawable(DrawableRes.ic_mark_question_15dp));
            } else {
                ((ImageView) solutionViewHolder.binding.imageView).setImageDrawable(null);
            }

        }else{
            ((IncorrectViewHolder)holder).tvAttempt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The attempt button passes the listener the same position argument and tapped
                    // view that solution rows do.
                    listener.onItemClick(position, v);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates the attempt layout, and tvAttempt is the only view kept from it.
        if(viewType==0){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.layout_practice_incorrect_ques_solution, parent, false);

            IncorrectViewHolder viewHolder =  new IncorrectViewHolder(itemView);
            viewHolder.tvAttempt = (TextView) itemView.findViewById(ViewIds.tvAttempt);
            return viewHolder;
        }else{

            // Each required view is checked in turn. i holds the id of the latest lookup, so the
            // exception at the end names the first view that was missing.
            View v1 = LayoutInflater.from(context).inflate(LayoutIds.item_solution_group, parent, false);
            int i = ViewIds.ivArrowDown;
            ImageView rvChats = (ImageView) androidx.cardview.widget.a.l(i, v1);
            if (rvChats != null) {
                i = ViewIds.ivMarkForReview;
                ImageView rvChats2 = (ImageView) androidx.cardview.widget.a.l(i, v1);
                if (rvChats2 != null) {
                    LinearLayout rvChats3 = (LinearLayout) v1;
                    i = ViewIds.tvQlevel;
                    TextView rvChats4 = (TextView) androidx.cardview.widget.a.l(i, v1);
                    if (rvChats4 != null) {
                        i = ViewIds.tvQuestion;
                        TextView rvChats5 = (TextView) androidx.cardview.widget.a.l(i, v1);
                        if (rvChats5 != null) {
                            i = ViewIds.tvQuestionNumber;
                            TextView rvChats6 = (TextView) androidx.cardview.widget.a.l(i, v1);
                            if (rvChats6 != null) {
                                i = ViewIds.tvQuestionState;
                                TextView rvChats7 = (TextView) androidx.cardview.widget.a.l(i, v1);
                                if (rvChats7 != null) {
                                    i = ViewIds.tvTimeTaken;
                                    TextView rvChats8 = (TextView) androidx.cardview.widget.a.l(i, v1);
                                    if (rvChats8 != null) {
                                        i = ViewIds.vSeparator;
                                        View rvChats9 = androidx.cardview.widget.a.l(i, v1);
                                        if (rvChats9 != null) {
                                            // rvChats3 is passed twice because the root
                                            // LinearLayout fills two binding slots. The question
                                            // state goes to useCodeTv and the number to visitAppTv.
                                            GiftingCongratsDialogBinding rvChats10 = new GiftingCongratsDialogBinding(rvChats3, rvChats, rvChats2, rvChats3, rvChats4, rvChats5, rvChats7, rvChats6, rvChats8, rvChats9, 2);

                                            SolutionViewHolder viewHolder = new SolutionViewHolder(rvChats3);
                                            viewHolder.binding = rvChats10;

                                            return viewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(v1.getResources().getResourceName(i)));

        }
    }

    /**
     * Holder for the position 0 row outside review mode. Only the attempt button is kept.
     */
    public static final class IncorrectViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAttempt;
        public IncorrectViewHolder(View v) {
            super(v);
        }

    }

    /**
     * Holder for solution rows. binding is assigned right after construction in
     * onCreateViewHolder.
     */
    public static final class SolutionViewHolder extends RecyclerView.ViewHolder {
        public GiftingCongratsDialogBinding binding;
        public SolutionViewHolder(View v) {
            super(v);
        }
    }
}
