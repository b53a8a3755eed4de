/*
 * Binds one card per test section result into a RecyclerView list: onCreateViewHolder inflates the
 * section layout, confirms that every expected child view is present and wraps the kept ones in a
 * binding held by SectionViewHolder, and onBindViewHolder fills those views from the SectionResult
 * at the bound position. Two positions passed to the constructor choose which card gets the
 * weakest-style highlight and which gets the strongest-style highlight, and every other card gets
 * the plain style. Bold and black typefaces are loaded from assets once, in the constructor, and
 * every bind reuses them for its text spans. Counts and times arrive as strings and are parsed on
 * each bind, so a non-numeric count or time throws from that bind.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ItemViewResultSectionBinding;
import com.valmerix.datamodels.TestResult;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.MiscUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ResultSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * The list is stored by reference, not copied; getItemCount reads its size on every call and
     * onBindViewHolder indexes it directly, so edits made to it elsewhere appear only once the
     * adapter is notified.
     */
    public final ArrayList<TestResult.SectionResult> sections;
    /**
     * Loaded once per adapter and shared by all binds: the bold face marks the leading number in
     * the three count labels, and the black face marks the score before the slash in
     * tvSectionScore.
     */
    public final Typeface boldTypeface;
    public final Typeface blackTypeface;
    /**
     * Index of the card that gets the weakest tag, the orange top bar and dark orange marks text;
     * it is tested before secondaryPosition, so if both hold the same index that card is styled as
     * weakest. The constructor always overwrites the initial 0.
     */
    public int selectedPosition = 0;
    /**
     * Index of the card that gets the strongest tag, the light blue top bar and blue marks text;
     * it takes effect only when it differs from selectedPosition.
     */
    public int secondaryPosition = 0;

    /**
     * The raw ArrayList is stored as the section list without any check; i becomes
     * selectedPosition and i2 becomes secondaryPosition. A position outside the list matches no
     * card, so no card receives that highlight.
     */
    public ResultSectionAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, int i, int i2) {
        this.sections = arrayList;
        this.activity = fragmentActivity;
        this.boldTypeface = Typeface.createFromAsset(fragmentActivity.getAssets(), "fonts/lato_bold.ttf");
        this.blackTypeface = Typeface.createFromAsset(fragmentActivity.getAssets(), "fonts/lato_black.ttf");
        this.secondaryPosition = i2;
        this.selectedPosition = i;
    }

    /**
     * Keeps the binding built in onCreateViewHolder, so each bind reaches its views through fields
     * instead of new lookups; the binding's rootView becomes the item view.
     */
    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewResultSectionBinding binding;

        public SectionViewHolder(ItemViewResultSectionBinding itemBinding) {
            super(itemBinding.rootView);
            this.binding = itemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no cards are shown and onBindViewHolder is never called.
        ArrayList<TestResult.SectionResult> arrayList = this.sections;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder in this adapter only ever returns a
        // SectionViewHolder.
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        TestResult.SectionResult bean = sections.get(i);

        holder.binding.testName.setText(MiscUtils.INSTANCE.toTitleCase(bean.getSectionName()));
        holder.binding.tvAccuracy.setText(bean.getAccuracy() + "%");
        String str = androidx.activity.b.n(bean.getPercentage(), "%");
        holder.binding.tvPercentage.setText(str);
        String str2 = "Correct: " + bean.getCorrect();
        holder.binding.tvCorrect.setText(str2);
        String str3 = "Incorrect: " + bean.getIncorrect();
        holder.binding.tvIncorrect.setText(str3);
        String str4 = "Unattempted: " + bean.getUnattempted();
        holder.binding.tvUnattempt.setText(str4);

        // Each of the three branches sets all five styled properties (both tags, the separator,
        // the top bar background and the marks colour). Holders are recycled, so a card that was
        // highlighted earlier must drop that styling when it is rebound to a plain position.
        if (i == selectedPosition) {
            holder.binding.weakestTag.setVisibility(View.VISIBLE);
            holder.binding.strongestTag.setVisibility(View.GONE);
            holder.binding.separator.setVisibility(View.GONE);
            holder.binding.clTopBar.setBackground(activity.getDrawable(DrawableRes.bg_orange_rounded));
            holder.binding.marks.setTextColor(ContextCompat.getColor(activity, ColorRes.orange_dark1));
        } else if (i == secondaryPosition) {
            holder.binding.weakestTag.setVisibility(View.GONE);
            holder.binding.strongestTag.setVisibility(View.VISIBLE);
            holder.binding.separator.setVisibility(View.GONE);
            holder.binding.clTopBar.setBackground(activity.getDrawable(DrawableRes.bg_light_blue_rounded));
            holder.binding.marks.setTextColor(ContextCompat.getColor(activity, ColorRes.icon_color_blue_white));
        } else {
            holder.binding.weakestTag.setVisibility(View.GONE);
            holder.binding.strongestTag.setVisibility(View.GONE);
            holder.binding.separator.setVisibility(View.VISIBLE);
            holder.binding.clTopBar.setBackground(null);
            holder.binding.marks.setTextColor(ContextCompat.getColor(activity, ColorRes.black_white));
        }

        // The bars are filled only when all three counts are non-empty. Each count is then parsed
        // with Integer.parseInt, so a value such as "5.0" throws NumberFormatException here rather
        // than falling through to the zero branch.
        if (!TextUtils.isEmpty(bean.getUnattempted()) && !TextUtils.isEmpty(bean.getCorrect()) && !TextUtils.isEmpty(bean.getIncorrect())) {
            double parseInt1 = Integer.parseInt(bean.getCorrect());
            // Converting to double makes the division fractional rather than integer. The
            // secondary bar is correct answers over all questions: with 6 correct, 3 incorrect and
            // 1 unattempted it is 6 / 10 * 100 = 60.
            double parseInt2 = Integer.parseInt(bean.getCorrect()) + Integer.parseInt(bean.getIncorrect()) + Integer.parseInt(bean.getUnattempted());
            double d = (parseInt1 / parseInt2) * 100.0;

            // The primary bar is attempted answers (correct plus incorrect) over all questions, so
            // the same 6, 3 and 1 give 9 / 10 * 100 = 90, and the correct share sits inside it as
            // the secondary bar.
            double parseInt3 = Integer.parseInt(bean.getCorrect()) + Integer.parseInt(bean.getIncorrect());
            double parseInt4 = Integer.parseInt(bean.getCorrect()) + Integer.parseInt(bean.getIncorrect()) + Integer.parseInt(bean.getUnattempted());
            // If all three counts are 0, both divisions produce NaN, and Java casts NaN to int as
            // 0, so both bars end up empty instead of throwing.
            int i2 = (int) ((parseInt3 / parseInt4) * 100.0);

            holder.binding.progressBar.setProgress(i2);
            holder.binding.progressBar.setSecondaryProgress((int) d);
        } else {
            // Resetting to 0 instead of leaving the bar untouched stops a recycled holder from
            // showing the previous section's progress.
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setSecondaryProgress(0);
        }

        // The raw score and total strings are joined without parsing, so a null score or total
        // appears as the literal text null.
        String scoreText = "Total Score: " + bean.getScore() + "/" + bean.getTotalMarks();
        holder.binding.marks.setText(scoreText);

        // Times are milliseconds held as decimal strings, and the long cast drops any fraction.
        // Under 60000 ms (one minute) only seconds are shown. Under 3600000 ms (one hour) minutes
        // and seconds are shown. Anything longer shows hours, minutes and seconds. An empty value
        // clears the view.
        if (!TextUtils.isEmpty(bean.getTimeTaken())) {
            // For example, "45300.9" parses to 45300.9 and is cast to 45300; that is under 60000,
            // and toSeconds truncates, so it shows as "45s". A non-numeric string throws
            // NumberFormatException from Double.parseDouble.
            long millis = (long) Double.parseDouble(bean.getTimeTaken());

            if (millis < 60000) {
                holder.binding.tvTimeTaken.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis)));
            } else if (millis < 3600000) {
                // The boundaries are strict: exactly 60000 ms already takes this minutes branch,
                // and 125000 ms gives toMinutes = 2 for the first figure.
                holder.binding.tvTimeTaken.setText(String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis), androidx.compose.foundation.gestures.d.b(TimeUnit.MILLISECONDS, millis, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millis))));
            } else {
                // Exactly 3600000 ms and above land here; 3725000 ms gives toHours = 1 for the
                // first figure.
                holder.binding.tvTimeTaken.setText(String.format("%dh %dm %ds", TimeUnit.MILLISECONDS.toHours(millis), androidx.compose.foundation.layout.Y.j(TimeUnit.MILLISECONDS, millis, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millis)), androidx.compose.foundation.gestures.d.b(TimeUnit.MILLISECONDS, millis, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millis))));
            }
        } else {
            holder.binding.tvTimeTaken.setText("");
        }

        // Time spent on correct answers goes through the same millisecond parsing and the same
        // thresholds as the time taken, written to tvCorrectTime; an empty value clears the view
        // so a recycled card keeps no stale time.
        if (!TextUtils.isEmpty(bean.getCorrectTime())) {
            long millis = (long) Double.parseDouble(bean.getCorrectTime());

            if (millis < 60000) {
                holder.binding.tvCorrectTime.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis)));
            } else if (millis < 3600000) {
                holder.binding.tvCorrectTime.setText(String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis), androidx.compose.foundation.gestures.d.b(TimeUnit.MILLISECONDS, millis, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millis))));
            } else {
                holder.binding.tvCorrectTime.setText(String.format("%dh %dm %ds", TimeUnit.MILLISECONDS.toHours(millis), androidx.compose.foundation.layout.Y.j(TimeUnit.MILLISECONDS, millis, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millis)), androidx.compose.foundation.gestures.d.b(TimeUnit.MILLISECONDS, millis, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millis))));
            }
        } else {
            holder.binding.tvCorrectTime.setText("");
        }

        // Repeats those steps for time spent on incorrect answers, written to tvIncorrTime.
        if (!TextUtils.isEmpty(bean.getIncorrectTime())) {
            long millis = (long) Double.parseDouble(bean.getIncorrectTime());

            if (millis < 60000) {
                holder.binding.tvIncorrTime.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis)));
            } else if (millis < 3600000) {
                holder.binding.tvIncorrTime.setText(String.format("%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis), androidx.compose.foundation.gestures.d.b(TimeUnit.MILLISECONDS, millis, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millis))));
            } else {
                holder.binding.tvIncorrTime.setText(String.format("%dh %dm %ds", TimeUnit.MILLISECONDS.toHours(millis), androidx.compose.foundation.layout.Y.j(TimeUnit.MILLISECONDS, millis, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millis)), androidx.compose.foundation.gestures.d.b(TimeUnit.MILLISECONDS, millis, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millis))));
            }
        } else {
            holder.binding.tvIncorrTime.setText("");
        }

        // For a text such as "45 / 60", indexOf("/") is 3. The 1.4x size span therefore covers
        // indices 0 up to 4, which is "45 /" including the slash, while the black typeface span
        // stops at 3 and leaves the slash in the regular face.
        String scoreWithSuffix = androidx.compose.foundation.layout.Y.m(bean.getScore(), " / ", bean.getTotalMarks());
        SpannableString spannableString = new SpannableString(scoreWithSuffix);
        spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, scoreWithSuffix.indexOf("/") + 1, 0);
        spannableString.setSpan(new CustomTypefaceSpan(blackTypeface), 0, scoreWithSuffix.indexOf("/"), 0);
        holder.binding.tvSectionScore.setText(spannableString);

        // This uses the same empty-string guard as the progress block, so the bars and the three
        // count labels are always either all filled or all cleared together.
        if (!TextUtils.isEmpty(bean.getUnattempted()) && !TextUtils.isEmpty(bean.getCorrect()) && !TextUtils.isEmpty(bean.getIncorrect())) {
            int correctCount = Integer.parseInt(bean.getCorrect());
            String correctText = bean.getCorrect() + " Correct";
            // Counts under 10 take the branch that passes "0" and the text to i.g. The test is
            // made on the parsed number, so a negative count takes that branch too.
            correctText = (correctCount < 10) ? androidx.compose.runtime.i.g("0", correctText) : correctText;
            SpannableString spannableStringCorrect = new SpannableString(correctText);
            // The bold span runs from 0 to the first space, which ends the number because the
            // label follows a single space: in "12 Correct" it covers indices 0 to 2, the "12".
            spannableStringCorrect.setSpan(new CustomTypefaceSpan(boldTypeface), 0, correctText.indexOf(" "), 0);
            holder.binding.tvCorrectPercentage.setText(spannableStringCorrect);

            String incorrectText = bean.getIncorrect() + " Incorrect";
            incorrectText = (Integer.parseInt(bean.getIncorrect()) < 10) ? androidx.compose.runtime.i.g("0", incorrectText) : incorrectText;
            SpannableString spannableStringIncorrect = new SpannableString(incorrectText);
            spannableStringIncorrect.setSpan(new CustomTypefaceSpan(boldTypeface), 0, incorrectText.indexOf(" "), 0);
            holder.binding.tvIncorrectPercentage.setText(spannableStringIncorrect);

            // Unlike the correct and incorrect labels, this text is built from the parsed int
            // instead of the raw string, so a raw value such as "+7" or "07" appears as 7.
            int unattemptedCount = Integer.parseInt(bean.getUnattempted());
            String unattemptedText = unattemptedCount + " Unattempted";
            unattemptedText = (unattemptedCount < 10) ? androidx.compose.runtime.i.g("0", unattemptedText) : unattemptedText;
            SpannableString spannableStringUnattempted = new SpannableString(unattemptedText);
            spannableStringUnattempted.setSpan(new CustomTypefaceSpan(boldTypeface), 0, unattemptedText.indexOf(" "), 0);
            holder.binding.tvUnattemptedPercentage.setText(spannableStringUnattempted);
        } else {
            // Clearing all three labels stops a recycled card from showing another section's
            // counts.
            holder.binding.tvCorrectPercentage.setText("");
            holder.binding.tvIncorrectPercentage.setText("");
            holder.binding.tvUnattemptedPercentage.setText("");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout parameters of the inflated root are resolved against it.
        View inflate = activity.getLayoutInflater().inflate(LayoutIds.item_view_result_section, parent, false);
        // Each child id is stored in i before its lookup. When a lookup returns null, control
        // skips every nested block and reaches the throw at the end with i still holding the id
        // that failed.
        int i = ViewIds.clTopBar;
        ConstraintLayout clTopBar = (ConstraintLayout) androidx.cardview.widget.a.l(i, inflate);
        if (clTopBar != null) {
            i = ViewIds.ivAccuracy;
            ImageView ivAccuracy = (ImageView) androidx.cardview.widget.a.l(i, inflate);
            if (ivAccuracy != null) {
                i = ViewIds.ivCorrTym;
                ImageView ivCorrTym = (ImageView) androidx.cardview.widget.a.l(i, inflate);
                if (ivCorrTym != null) {
                    i = ViewIds.ivIncorrTime;
                    ImageView ivIncorrTime = (ImageView) androidx.cardview.widget.a.l(i, inflate);
                    if (ivIncorrTime != null) {
                        i = ViewIds.ivPercentage;
                        ImageView ivPercentage = (ImageView) androidx.cardview.widget.a.l(i, inflate);
                        if (ivPercentage != null) {
                            i = ViewIds.ivTimeTaken;
                            ImageView ivTimeTaken = (ImageView) androidx.cardview.widget.a.l(i, inflate);
                            if (ivTimeTaken != null) {
                                i = ViewIds.marks;
                                TextView marks = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                if (marks != null) {
                                    i = ViewIds.progressBar;
                                    ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(i, inflate);
                                    if (progressBar != null) {
                                        i = ViewIds.rlAccuracy;
                                        // The RelativeLayout containers, like the label TextViews
                                        // and tvSectionName further in, only have to exist; their
                                        // lookup results are not kept and are not passed to the
                                        // binding.
                                        if ((RelativeLayout) androidx.cardview.widget.a.l(i, inflate) != null) {
                                            i = ViewIds.rlCorrectTym;
                                            if ((RelativeLayout) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                i = ViewIds.rlIncorrTime;
                                                if ((RelativeLayout) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                    i = ViewIds.rlPercentage;
                                                    if ((RelativeLayout) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                        i = ViewIds.rlTimeTaken;
                                                        if ((RelativeLayout) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                            i = ViewIds.separator;
                                                            View separator = androidx.cardview.widget.a.l(i, inflate);
                                                            if (separator != null) {
                                                                i = ViewIds.strongestTag;
                                                                TextView strongestTag = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                if (strongestTag != null) {
                                                                    i = ViewIds.testName;
                                                                    TextView testName = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                    if (testName != null) {
                                                                        i = ViewIds.tvAccuracy;
                                                                        TextView tvAccuracy = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                        if (tvAccuracy != null) {
                                                                            i = ViewIds.tvCorrect;
                                                                            TextView tvCorrect = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                            if (tvCorrect != null) {
                                                                                i = ViewIds.tvCorrectPercentage;
                                                                                TextView tvCorrectPercentage = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                if (tvCorrectPercentage != null) {
                                                                                    i = ViewIds.tvCorrectTime;
                                                                                    TextView tvCorrectTime = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                    if (tvCorrectTime != null) {
                                                                                        i = ViewIds.tvIncorrTime;
                                                                                        TextView tvIncorrTime = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                        if (tvIncorrTime != null) {
                                                                                            i = ViewIds.tvIncorrect;
                                                                                            TextView tvIncorrect = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                            if (tvIncorrect != null) {
                                                                                                i = ViewIds.tvIncorrectPercentage;
                                                                                                TextView tvIncorrectPercentage = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                                if (tvIncorrectPercentage != null) {
                                                                                                    i = ViewIds.tvLabelAccuracy;
                                                                                                    if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                                                                        i = ViewIds.tvLabelCorrTime;
                                                                                                        if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                                                                            i = ViewIds.tvLabelIncorrTime;
                                                                                                            if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                                                                                i = ViewIds.tvLabelPercentage;
                                                                                                                if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                                                                                    i = ViewIds.tvLabelTimeTaken;
                                                                                                                    if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                                                                                        i = ViewIds.tvPercentage;
                                                                                                                        TextView tvPercentage = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                                                        if (tvPercentage != null) {
                                                                                                                            i = ViewIds.tvSectionName;
                                                                                                                            if ((TextView) androidx.cardview.widget.a.l(i, inflate) != null) {
                                                                                                                                i = ViewIds.tvSectionScore;
                                                                                                                                TextView tvSectionScore = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                                                                if (tvSectionScore != null) {
                                                                                                                                    i = ViewIds.tvTimeTaken;
                                                                                                                                    TextView tvTimeTaken = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                                                                    if (tvTimeTaken != null) {
                                                                                                                                        i = ViewIds.tvUnattempt;
                                                                                                                                        TextView tvUnattempt = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                                                                        if (tvUnattempt != null) {
                                                                                                                                            i = ViewIds.tvUnattemptedPercentage;
                                                                                                                                            TextView tvUnattemptedPercentage = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                                                                            if (tvUnattemptedPercentage != null) {
                                                                                                                                                i = ViewIds.weakestTag;
                                                                                                                                                TextView weakestTag = (TextView) androidx.cardview.widget.a.l(i, inflate);
                                                                                                                                                if (weakestTag != null) {
                                                                                                                                                    // The binding is built only after every lookup has
                                                                                                                                                    // passed. The inflated root is cast to LinearLayout,
                                                                                                                                                    // so a layout with a different root type fails here
                                                                                                                                                    // with ClassCastException rather than with the
                                                                                                                                                    // NullPointerException below.
                                                                                                                                                    return new SectionViewHolder(new ItemViewResultSectionBinding((LinearLayout) inflate, clTopBar, ivAccuracy, ivCorrTym, ivIncorrTime, ivPercentage, ivTimeTaken, marks, progressBar, separator, strongestTag, testName, tvAccuracy, tvCorrect, tvCorrectPercentage, tvCorrectTime, tvIncorrTime, tvIncorrect, tvIncorrectPercentage, tvPercentage, tvSectionScore, tvTimeTaken, tvUnattempt, tvUnattemptedPercentage, weakestTag));
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left in i into
        // its resource name, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
