/*
 * Turns a list of ContentItem4 records into card rows for a RecyclerView and can narrow them by a
 * status code. The adapter keeps two lists: originalItems is what filtering searches, and
 * filteredItems is what getItemCount and onBindViewHolder read. ContentFilter and updateItems both
 * replace filteredItems and then ask for a full redraw. onCreateViewHolder builds an
 * ItemContentBinding for each holder. onBindViewHolder switches on the item type, 1 to 4, to pick
 * the content, test, dynamic-test or live-class layout, and sends card clicks to
 * ContentClickListener2 with the position read at bind time.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ContentStateListener;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.databinding.ItemContentBinding;
import com.valmerix.datamodels.ContentItem4;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

  /**
   * The filter always searches this full list, so a new filter never narrows an earlier filtered
   * result.
   */
  public final ArrayList<ContentItem4> originalItems;
  /**
   * The list the rows are drawn from. It starts as the same list object as originalItems and is
   * swapped by publishResults and updateItems; when null, getItemCount reports no rows.
   */
  public ArrayList<ContentItem4> filteredItems;
  public final Activity activity;
  public final ViewClickListener clickCallback;
  /**
   * Optional and set from outside; when present, it is given the row count each time a filter
   * result is published.
   */
  public ContentStateListener countListener;
  /**
   * Running sum of question counts, added to in onBindViewHolder each time a test row with a
   * usable count is bound.
   */
  public int totalQuestions;
  public final boolean isCompact;
  /**
   * When true, unlock labels stay hidden and dynamic tests show the no-time-limit label instead of
   * their unlock label.
   */
  public final boolean hideStats;

  /**
   * Both lists start as the same list object, so until a filter or updateItems runs the rows are
   * exactly the passed items.
   */
  public ContentAdapter(
      boolean hideStats,
      FragmentActivity activity,
      ArrayList<ContentItem4> items,
      ViewClickListener clickCallback) {
    this.activity = activity;
    this.originalItems = items;
    this.filteredItems = items;
    this.clickCallback = clickCallback;
    this.isCompact = false;
    this.hideStats = hideStats;
  }

  @Override
  public int getItemCount() {
    return filteredItems != null ? filteredItems.size() : 0;
  }

  @Override
  public Filter getFilter() {
    // A new filter is made on each call; it holds only a reference to this adapter and writes its
    // result back into it.
    return new ContentFilter(this);
  }

  /**
   * Android runs performFiltering on a worker thread and publishResults on the UI thread, so the
   * adapter's displayed list changes only in the second step.
   */
  public static final class ContentFilter extends Filter {
    private final ContentAdapter adapter;

    public ContentFilter(ContentAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
      final String charString = charSequence.toString();
      ArrayList<ContentItem4> result;
      if (charString.isEmpty()) {
        result = adapter.originalItems;
      } else {
        ArrayList<ContentItem4> filteredList = new ArrayList<>();
        for (ContentItem4 row : adapter.originalItems) {
          // Tests match on their completion flag, other content on its viewed status
          if (row.getItemType() == 2) {
            if ((row.isTestCompleted() ? 1 : 0) == Integer.parseInt(charString)) {
              filteredList.add(row);
            }
          } else {
            if (charString.equals(row.getViewedStatus())) {
              filteredList.add(row);
            }
          }
        }
        result = filteredList;
      }

      FilterResults filterResults = new FilterResults();
      filterResults.values = result;
      return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
      // FilterResults.values holds the list built in performFiltering, so the cast gives back that
      // list, which the adapter then shows.
      adapter.filteredItems = (ArrayList<ContentItem4>) filterResults.values;
      // The whole list is redrawn because the filter result carries no per-row changes.
      adapter.notifyDataSetChanged();
      if (adapter.countListener != null) {
        adapter.countListener.onCountChanged(adapter.filteredItems.size());
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final ContentViewHolder viewHolder = (ContentViewHolder) holder;

    // The holder's current adapter position, not the position argument, selects the item and is
    // also the position handed to the click listener.
    final int curPos = viewHolder.getAdapterPosition();

    final ContentItem4 item = filteredItems.get(curPos);

    // Appending an empty string turns a null title into the text "null" instead of passing null to
    // setText.
    viewHolder.binding.tvContentTitle.setText(item.getTitle()+"");

    if (isCompact) {
      viewHolder.binding.tvNumber.setVisibility(View.GONE);
      viewHolder.binding.ivIconImage.setVisibility(View.VISIBLE);
      viewHolder.binding.rlVidIcon.setVisibility(View.GONE);
    }

    // Lock status must be a numeric string: a value above zero, such as "2", shows both unlock
    // labels unless hideStats is set, and "0" hides them. A non-numeric value throws
    // NumberFormatException.
    if (Integer.parseInt(item.getLockStatus()) > 0 && !hideStats) {
      viewHolder.binding.tvUnlock.setVisibility(View.VISIBLE);
      viewHolder.binding.tvUnlockLive.setVisibility(View.VISIBLE);
    } else {
      viewHolder.binding.tvUnlock.setVisibility(View.GONE);
      viewHolder.binding.tvUnlockLive.setVisibility(View.GONE);
    }

    // Only the exact status "1" shows the viewed label; a null, empty or any other value hides it.
    if (!TextUtils.isEmpty(item.getViewedStatus()) && item.getViewedStatus().equals("1")) {
      viewHolder.binding.tvViewed.setVisibility(View.VISIBLE);
      viewHolder.binding.tvViewed.setText(StringRes.viewed);
    } else {
      viewHolder.binding.tvViewed.setVisibility(View.GONE);
    }

    // Hidden here for every row because only the dynamic-test branch shows it again, and a
    // recycled row may still have it visible from an earlier dynamic test.
    viewHolder.binding.tvUnlockDynamic.setVisibility(View.GONE);

    // For a type outside 1 to 4, no branch runs, so the row keeps the views set above plus
    // whatever state the recycled row already had.
    switch (item.getItemType()) {
      case 1:
        viewHolder.binding.tvQuestionCount.setVisibility(View.GONE);
        String contentType = item.getContentType();
        // Both "c" and "v" count as video, compared without case; "f" is a flash card, and any
        // other value is labelled a document.
        if (contentType.equalsIgnoreCase("c") || contentType.equalsIgnoreCase("v")) {
          viewHolder.binding.tvContentType.setText(StringRes.video);
        } else if (contentType.equalsIgnoreCase("f")) {
          viewHolder.binding.tvContentType.setText(StringRes.flash_Card);
        } else {
          viewHolder.binding.tvContentType.setText(StringRes.doc);
        }
        // The duration label is shown only when a duration string is present, and is hidden
        // otherwise so a recycled row does not keep an old value.
        if (!TextUtils.isEmpty(item.getDuration())) {
          viewHolder.binding.tvTotalTime.setText(item.getDuration());
          viewHolder.binding.tvTotalTime.setVisibility(View.VISIBLE);
        } else {
          viewHolder.binding.tvTotalTime.setVisibility(View.GONE);
        }
        viewHolder.binding.ivIconTestImage.setVisibility(View.GONE);
        viewHolder.binding.ivIconImage.setVisibility(View.VISIBLE);
        viewHolder.binding.tvContentTitle.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
        viewHolder.binding.llLiveStats.setVisibility(View.GONE);
        viewHolder.binding.llContentStats.setVisibility(View.VISIBLE);
        viewHolder.binding.tvLiveDate.setVisibility(View.GONE);
        viewHolder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getContentType())) {
          // Both video types load their image with the fixed type "v", so "c" and "v" rows look
          // alike and both show the video overlay.
          if (item.getContentType().equalsIgnoreCase("v") || item.getContentType().equalsIgnoreCase("c")) {
            viewHolder.binding.rlVidIcon.setVisibility(View.VISIBLE);
            CommonUtil.Companion.loadContentImage(
                activity,
                viewHolder.binding.ivIconImage,
                item.getImageId(),
                item.getImageUrl(),
                "v",
                true);
          } else {
            // Other non-empty types pass their own type code to the image loader and show no video
            // overlay.
            viewHolder.binding.rlVidIcon.setVisibility(View.GONE);
            CommonUtil.Companion.loadContentImage(
                activity,
                viewHolder.binding.ivIconImage,
                item.getImageId(),
                item.getImageUrl(),
                item.getContentType(),
                true);
          }
        } else {
          if (item.getContentType().equalsIgnoreCase("f")) {
            viewHolder.binding.rlVidIcon.setVisibility(View.VISIBLE);
            CommonUtil.Companion.loadContentImage(
                activity,
                viewHolder.binding.ivIconImage,
                item.getImageId(),
                item.getImageUrl(),
                "f",
                true);
          } else {
            // With an empty content type the row uses the document drawable resource in place of a
            // loaded image.
            viewHolder.binding.rlVidIcon.setVisibility(View.GONE);
            viewHolder.binding.ivIconImage.setImageResource(DrawableRes.ic_doc_new_content_big);
          }
        }
        break;
      case 2:
        // A count is used only when it is non-empty and does not contain "null"; it must then
        // parse as an integer, so "25" adds 25 to totalQuestions and shows "25 ques".
        if (!TextUtils.isEmpty(item.getQuestionCount()) && !item.getQuestionCount().contains("null")) {
          totalQuestions += Integer.parseInt(item.getQuestionCount());
          viewHolder.binding.tvQuestionCount.setVisibility(View.VISIBLE);
          viewHolder.binding.tvQuestionCount.setText(item.getQuestionCount() + " ques");
        }

        // A test counts as untimed when flagged so or when its minutes equal "518400"; it then
        // shows the no-time-limit label instead of, say, "30 min".
        boolean unlimitedTime = item.isUntimed() || item.getTimeMinutes().equals("518400");
        if (!unlimitedTime) viewHolder.binding.tvTotalTime.setText(item.getTimeMinutes() + " min");
        else viewHolder.binding.tvTotalTime.setText(StringRes.no_time_limit);

        // An attempted test is relabelled as a result, hides its time and count, and reuses the
        // viewed label to say it was attempted.
        if (item.isAttempted()) {
          viewHolder.binding.tvContentType.setText(StringRes.result);
          viewHolder.binding.tvTotalTime.setVisibility(View.GONE);
          viewHolder.binding.tvQuestionCount.setVisibility(View.GONE);
          viewHolder.binding.tvViewed.setText(StringRes.attempted);
          viewHolder.binding.tvViewed.setVisibility(View.VISIBLE);
        } else {
          viewHolder.binding.tvContentType.setText(StringRes.test);
          viewHolder.binding.tvTotalTime.setVisibility(View.VISIBLE);
          viewHolder.binding.tvViewed.setVisibility(View.GONE);
        }

        viewHolder.binding.rlVidIcon.setVisibility(View.GONE);
        viewHolder.binding.ivIconTestImage.setVisibility(View.VISIBLE);
        viewHolder.binding.ivIconImage.setVisibility(View.GONE);
        viewHolder.binding.tvContentTitle.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
        viewHolder.binding.llLiveStats.setVisibility(View.GONE);
        viewHolder.binding.llContentStats.setVisibility(View.VISIBLE);
        viewHolder.binding.tvLiveDate.setVisibility(View.GONE);
        viewHolder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);

        // These checks run after the attempted branch, so they win: a count of "0" relabels the
        // row "Scheduled Test" even when attempted, and minutes of "0" hide the time label.
        if (item.getQuestionCount() != null) {
          if (item.getQuestionCount().equals("0")) {
            viewHolder.binding.tvQuestionCount.setVisibility(View.GONE);
            viewHolder.binding.tvContentType.setText("Scheduled Test");
          }
        }
        if (item.getTimeMinutes().equals("0")) {
          viewHolder.binding.tvTotalTime.setVisibility(View.GONE);
        }
        break;
      case 3:
        // The count is shown as given, without the checks used for tests and without adding to
        // totalQuestions.
        viewHolder.binding.tvQuestionCount.setText(item.getQuestionCount() + " ques");
        viewHolder.binding.tvQuestionCount.setVisibility(View.VISIBLE);
        viewHolder.binding.tvContentType.setText(StringRes.dynamic_test);
        // With hideStats set the dynamic test shows no-time-limit and no unlock label; otherwise
        // the time is hidden and the dynamic unlock label is shown.
        if (hideStats) {
          viewHolder.binding.tvTotalTime.setText(StringRes.no_time_limit);
          viewHolder.binding.tvTotalTime.setVisibility(View.VISIBLE);
          viewHolder.binding.tvUnlockDynamic.setVisibility(View.GONE);
        } else {
          viewHolder.binding.tvTotalTime.setVisibility(View.GONE);
          viewHolder.binding.tvUnlockDynamic.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.ivIconTestImage.setVisibility(View.VISIBLE);
        viewHolder.binding.ivIconImage.setVisibility(View.GONE);
        viewHolder.binding.tvContentTitle.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
        viewHolder.binding.llLiveStats.setVisibility(View.GONE);
        viewHolder.binding.llContentStats.setVisibility(View.VISIBLE);
        viewHolder.binding.tvLiveDate.setVisibility(View.GONE);
        viewHolder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);
        viewHolder.binding.ivIconImage.setImageResource(DrawableRes.ic_recom_tests);
        break;

      case 4:
        // Live rows swap the content stats for the live stats block and show the month and day
        // tile in place of both icons.
        viewHolder.binding.rlVidIcon.setVisibility(View.GONE);
        viewHolder.binding.llLiveStats.setVisibility(View.VISIBLE);
        viewHolder.binding.llContentStats.setVisibility(View.GONE);
        viewHolder.binding.tvLiveDateSubCourse.setVisibility(View.VISIBLE);
        viewHolder.binding.tvLiveDate.setVisibility(View.GONE);
        viewHolder.binding.ivIconImage.setVisibility(View.GONE);
        viewHolder.binding.ivIconTestImage.setVisibility(View.GONE);

        // The live date must be in month/day/year, 12-hour form with AM/PM. The pattern uses
        // English AM/PM markers and the device's default time zone.
        SimpleDateFormat formatterFullDate = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
        Date liveDate = null;
        try {
          // A string whose start does not match the pattern throws ParseException, which leaves
          // liveDate null and leads to the fallback below.
          liveDate = formatterFullDate.parse(item.getLiveDate());
        } catch (ParseException e) {
          e.printStackTrace();
        }
        // Without a date the row shows only its title in the normal colour, with the live block
        // and date tile hidden; the break skips the ended or live styling.
        if (liveDate == null) {
          viewHolder.binding.tvLiveDateSubCourse.setVisibility(View.GONE);
          viewHolder.binding.llLiveStats.setVisibility(View.GONE);
          viewHolder.binding.tvContentTitle.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
          break;
        }

        // These three formatters use the device's default locale, so the month abbreviation
        // follows the device language; a live time of 05:30:00 PM gives strTime "05:30 PM".
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd");
        SimpleDateFormat sdMonth = new SimpleDateFormat("MMM");
        SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm a");

        String strDate = sdfDate.format(liveDate);
        String strMonth = sdMonth.format(liveDate);
        String strTime = sdfTime.format(liveDate);

        // The tile puts the month abbreviation on the first line and the two-digit day, after a
        // space, on the second.
        viewHolder.binding.tvLiveDateSubCourse.setText(strMonth + "\n " + strDate);

        boolean isLiveEnd = false;
        Calendar calendar = Calendar.getInstance();

        // Whether the class has ended is decided by the item's live date, not by its creation
        // time.
        String creationDateTime = item.getCreationDateTime();
        // Formatting now and parsing it back cuts the current time to whole seconds, so a class
        // set for the current second still counts as live.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa");
        String currentDateTime = sdf.format(calendar.getTime());
        try {
          Date currentTimee = sdf.parse(currentDateTime);
          // Only a live time strictly earlier than now marks the class as ended. A parse
          // failure leaves it shown as live.
          if (currentTimee != null && liveDate.before(currentTimee)) {
            isLiveEnd = true;
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }

        // An ended class drops the bold style, folds the time into the main label, such as "Live
        // class ended at 05:30 PM", hides the separate time and uses the tag_text colour for tile,
        // time, label and title.
        if (isLiveEnd) {
          viewHolder.binding.tvLive.setTypeface(null, Typeface.NORMAL);
          viewHolder.binding.tvLive.setText("Live class ended at " + strTime);
          viewHolder.binding.tvLiveTime.setVisibility(View.GONE);
          viewHolder.binding.tvLiveDateSubCourse.setTextColor(
              ContextCompat.getColor(activity, ColorRes.tag_text));
          viewHolder.binding.tvLiveTime.setTextColor(
              ContextCompat.getColor(activity, ColorRes.tag_text));
          viewHolder.binding.tvLive.setTextColor(
              ContextCompat.getColor(activity, ColorRes.tag_text));
          viewHolder.binding.tvContentTitle.setTextColor(
              ContextCompat.getColor(activity, ColorRes.tag_text));
        } else {
          // A class still to end shows the bold live label with "at 05:30 PM" beside it and resets
          // every colour, because a recycled row may still carry the ended colours.
          viewHolder.binding.tvLive.setTypeface(Typeface.DEFAULT_BOLD);
          viewHolder.binding.tvLive.setText(StringRes.live);
          viewHolder.binding.tvLiveTime.setVisibility(View.VISIBLE);
          viewHolder.binding.tvLiveTime.setText("at " + strTime);
          viewHolder.binding.tvLiveDateSubCourse.setTextColor(
              ContextCompat.getColor(activity, ColorRes.text_Blue));
          viewHolder.binding.tvLiveTime.setTextColor(
              ContextCompat.getColor(activity, ColorRes.gray_text2));
          viewHolder.binding.tvLive.setTextColor(
              ContextCompat.getColor(activity, ColorRes.red));
          viewHolder.binding.tvContentTitle.setTextColor(
              ContextCompat.getColor(activity, ColorRes.almost_black));
        }
        break;
    }

    // A new listener is set on each bind, replacing the one from the row's previous item, and it
    // is given the position read at bind time.
    viewHolder.binding.mCardView.setOnClickListener(
        new ContentClickListener2(this, viewHolder, curPos));
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

    View view = android.view.LayoutInflater.from(activity).inflate(LayoutIds.item_content, null, false);
    // Each required child is fetched in turn and checked for null; i is set before each call so
    // the exception at the end names the first id whose result was null.
    int i = ViewIds.ivIconImage;
    RoundedImageView ivIcon = (RoundedImageView) androidx.cardview.widget.a.l(i, view);
    if (ivIcon != null) {
      i = ViewIds.ivIconTestImage;
      RoundedImageView ivIconTest = (RoundedImageView) androidx.cardview.widget.a.l(i, view);
      if (ivIconTest != null) {
        i = ViewIds.llContentStats;
        LinearLayout llContentStats = (LinearLayout) androidx.cardview.widget.a.l(i, view);
        if (llContentStats != null) {
          i = ViewIds.llLiveStats;
          LinearLayout llLiveStats = (LinearLayout) androidx.cardview.widget.a.l(i, view);
          if (llLiveStats != null) {
            i = ViewIds.mCardView;
            CardView mCardView = (CardView) androidx.cardview.widget.a.l(i, view);
            if (mCardView != null) {

              i = ViewIds.rlVidIcon;
              RelativeLayout rlVidIcon = (RelativeLayout) androidx.cardview.widget.a.l(i, view);
              if (rlVidIcon != null) {
                i = ViewIds.tvContentTitle;
                TextView tvContentTitle = (TextView) androidx.cardview.widget.a.l(i, view);
                if (tvContentTitle != null) {
                  i = ViewIds.tvContentType;
                  TextView tvContentType = (TextView) androidx.cardview.widget.a.l(i, view);
                  if (tvContentType != null) {
                    i = ViewIds.tvLive;
                    TextView tvLive = (TextView) androidx.cardview.widget.a.l(i, view);
                    if (tvLive != null) {
                      i = ViewIds.tvLiveDate;
                      TextView tvLiveDate = (TextView) androidx.cardview.widget.a.l(i, view);
                      if (tvLiveDate != null) {
                        i = ViewIds.tvLiveDateSubCourse;
                        TextView tvLiveDateSubCourse =
                            (TextView) androidx.cardview.widget.a.l(i, view);
                        if (tvLiveDateSubCourse != null) {
                          i = ViewIds.tvLiveTime;
                          TextView tvLiveTime = (TextView) androidx.cardview.widget.a.l(i, view);
                          if (tvLiveTime != null) {
                            i = ViewIds.tvNumber;
                            TextView tvNumber = (TextView) androidx.cardview.widget.a.l(i, view);
                            if (tvNumber != null) {
                              i = ViewIds.tvPremium;
                              TextView tvPremium = (TextView) androidx.cardview.widget.a.l(i, view);
                              if (tvPremium != null) {
                                i = ViewIds.tvQuestionCount;
                                TextView tvQuestionCount =
                                    (TextView) androidx.cardview.widget.a.l(i, view);
                                if (tvQuestionCount != null) {
                                  i = ViewIds.tvTotalTime;
                                  TextView tvTotalTime =
                                      (TextView) androidx.cardview.widget.a.l(i, view);
                                  if (tvTotalTime != null) {
                                    i = ViewIds.tvUnlock;
                                    TextView tvUnlock =
                                        (TextView) androidx.cardview.widget.a.l(i, view);
                                    if (tvUnlock != null) {
                                      i = ViewIds.tvUnlockDynamic;
                                      TextView tvUnlockDynamic =
                                          (TextView) androidx.cardview.widget.a.l(i, view);
                                      if (tvUnlockDynamic != null) {
                                        i = ViewIds.tvUnlockLive;
                                        TextView tvUnlockLive =
                                            (TextView) androidx.cardview.widget.a.l(i, view);
                                        if (tvUnlockLive != null) {
                                          i = ViewIds.tvViewed;
                                          TextView tvViewed =
                                              (TextView) androidx.cardview.widget.a.l(i, view);
                                          if (tvViewed != null) {
                                            // Every fetched view was non-null, so the binding can
                                            // be built; the row layout's root must be a
                                            // LinearLayout or this cast throws ClassCastException.
                                            ItemContentBinding itemBinding = new ItemContentBinding((LinearLayout) view, ivIcon, ivIconTest, llContentStats, llLiveStats, mCardView, rlVidIcon, tvContentTitle, tvContentType, tvLive, tvLiveDate, tvLiveDateSubCourse, tvLiveTime, tvNumber, tvQuestionCount, tvTotalTime, tvUnlock, tvUnlockDynamic, tvUnlockLive, tvViewed);
                                            ContentViewHolder holder = new ContentViewHolder(view);
                                            // The binding is attached right after the holder is
                                            // built, before any bind, since onBindViewHolder reads
                                            // it without a null check.
                                            holder.binding = itemBinding;
                                            return holder;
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
    // Reached only when a result above was null; getResourceName turns the id left in i into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  // Public methods
  public void updateItems(ArrayList<ContentItem4> filteredItems) {
    this.filteredItems = filteredItems;
    this.notifyDataSetChanged();
  }

  // ViewHolder class
  public static final class ContentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by onCreateViewHolder after the holder is constructed, not by the constructor.
     */
    public ItemContentBinding binding;

    public ContentViewHolder(View view) {
      super(view);
    }
  }
}
