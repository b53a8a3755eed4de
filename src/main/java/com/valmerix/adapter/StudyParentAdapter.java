/*
 * Shows one card per study day in a RecyclerView. Each card has the day's date or date range,
 * counts of tests, documents and videos, a streak number, and a nested list of that day's
 * activities built by a StudyChildAdapter. onCreateViewHolder checks that the item layout holds
 * every expected child view and wraps them in a StudyParentBinding. onBindViewHolder then resets
 * and sets each view from the StudyItemModel, the dateCounts map and the expanded flag. The
 * view-more and start-learning buttons change expanded and redraw every row, and rows with no
 * activities read showAll from the StudyActivity.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.StudyActivity;
import com.valmerix.databinding.StudyParentBinding;
import com.valmerix.datamodels.StudyItemModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class StudyParentAdapter extends RecyclerView.Adapter<StudyParentAdapter.StudyParentViewHolder> {

    private final Context context;
    private final List<StudyItemModel> items;
    /**
     * Read only for the last row's separator and the view-more toggle; the constructor sets its
     * starting value and the two click handlers change it.
     */
    private boolean expanded=false;
    /**
     * Display format for row dates, e.g. a stored "05-03-24" is shown as "05 Mar"; Locale.US keeps
     * the month abbreviation in English whatever the device locale.
     */
    private final SimpleDateFormat dateFormat;
    /**
     * Keyed by the same raw date string that StudyItemModel.getDate() returns; the value is the
     * streak number shown on that day's card.
     */
    private final HashMap<String, Integer> dateCounts;
    private final FirebaseAnalytics analytics;
    private final SharedPreferences prefs;

    /**
     * The items list and dateCounts map are stored as given, so changes the caller makes to them
     * show up on the next bind.
     */
    public StudyParentAdapter(StudyActivity context, ArrayList<StudyItemModel> items, HashMap<String, Integer> dateCounts, FirebaseAnalytics analytics, boolean expanded) {
        this.context = context;
        this.items = items;
        this.dateFormat = new SimpleDateFormat("dd MMM", Locale.US);
        this.dateCounts = dateCounts;
        this.analytics = analytics;
        this.expanded = expanded;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public StudyParentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.item_studyparent, viewGroup, false);
        // The layout root must be a CardView. It is passed to the binding twice, as the root and
        // as the cvItem card that onBindViewHolder may hide.
        CardView cvItem = (CardView) rootView;
        // Every required child view is looked up; the first missing one is reported below
        int missingId;
        // Each lookup sets missingId before its null check, so a break leaves the id of the view
        // that was not found, and only a complete set reaches the return. Lookups whose result is
        // only null-checked are required by the layout but are not kept in the binding.
        bind: {
            missingId = ViewIds.cvViewMore1;
            CardView cvViewMore1 = (CardView) androidx.cardview.widget.a.l(missingId, rootView);
            if (cvViewMore1 == null) break bind;
            missingId = ViewIds.llContentCount;
            if ((LinearLayout) androidx.cardview.widget.a.l(missingId, rootView) == null) break bind;
            missingId = ViewIds.llDocuments;
            LinearLayout llDocuments = (LinearLayout) androidx.cardview.widget.a.l(missingId, rootView);
            if (llDocuments == null) break bind;
            missingId = ViewIds.llSubCourses;
            if ((LinearLayout) androidx.cardview.widget.a.l(missingId, rootView) == null) break bind;
            missingId = ViewIds.llTests;
            LinearLayout llTests = (LinearLayout) androidx.cardview.widget.a.l(missingId, rootView);
            if (llTests == null) break bind;
            missingId = ViewIds.llVideos;
            LinearLayout llVideos = (LinearLayout) androidx.cardview.widget.a.l(missingId, rootView);
            if (llVideos == null) break bind;
            missingId = ViewIds.lrMainItemView;
            if ((LinearLayout) androidx.cardview.widget.a.l(missingId, rootView) == null) break bind;
            missingId = ViewIds.lrNoaActivity;
            LinearLayout lrNoaActivity = (LinearLayout) androidx.cardview.widget.a.l(missingId, rootView);
            if (lrNoaActivity == null) break bind;
            missingId = ViewIds.lrStreakDetail;
            LinearLayout lrStreakDetail = (LinearLayout) androidx.cardview.widget.a.l(missingId, rootView);
            if (lrStreakDetail == null) break bind;
            missingId = ViewIds.rlDates;
            if ((RelativeLayout) androidx.cardview.widget.a.l(missingId, rootView) == null) break bind;
            missingId = ViewIds.rlMainItem;
            RelativeLayout rlMainItem = (RelativeLayout) androidx.cardview.widget.a.l(missingId, rootView);
            if (rlMainItem == null) break bind;
            missingId = ViewIds.rlNoMoreActivities;
            RelativeLayout rlNoMoreActivities = (RelativeLayout) androidx.cardview.widget.a.l(missingId, rootView);
            if (rlNoMoreActivities == null) break bind;
            missingId = ViewIds.rvChildStudy;
            RecyclerView rvChildStudy = (RecyclerView) androidx.cardview.widget.a.l(missingId, rootView);
            if (rvChildStudy == null) break bind;
            missingId = ViewIds.tvContentCount;
            TextView tvContentCount = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvContentCount == null) break bind;
            missingId = ViewIds.tvDate;
            TextView tvDate = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvDate == null) break bind;
            missingId = ViewIds.tvDay;
            TextView tvDay = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvDay == null) break bind;
            missingId = ViewIds.tvDocCount;
            TextView tvDocCount = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvDocCount == null) break bind;
            missingId = ViewIds.tvLabelDocuments;
            TextView tvLabelDocuments = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvLabelDocuments == null) break bind;
            missingId = ViewIds.tvLabelSubCourses;
            if ((TextView) androidx.cardview.widget.a.l(missingId, rootView) == null) break bind;
            missingId = ViewIds.tvLabelTests;
            TextView tvLabelTests = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvLabelTests == null) break bind;
            missingId = ViewIds.tvLabelVideos;
            TextView tvLabelVideos = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvLabelVideos == null) break bind;
            missingId = ViewIds.tvNoactivity;
            if ((TextView) androidx.cardview.widget.a.l(missingId, rootView) == null) break bind;
            missingId = ViewIds.tvStartLearning;
            TextView tvStartLearning = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvStartLearning == null) break bind;
            missingId = ViewIds.tvStrk;
            TextView tvStrk = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvStrk == null) break bind;
            missingId = ViewIds.tvSubCourses;
            if ((TextView) androidx.cardview.widget.a.l(missingId, rootView) == null) break bind;
            missingId = ViewIds.tvTstCount;
            TextView tvTstCount = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvTstCount == null) break bind;
            missingId = ViewIds.tvVidCount;
            TextView tvVidCount = (TextView) androidx.cardview.widget.a.l(missingId, rootView);
            if (tvVidCount == null) break bind;
            missingId = ViewIds.tvViewMore1;
            if ((TextView) androidx.cardview.widget.a.l(missingId, rootView) == null) break bind;
            missingId = ViewIds.vSeparator;
            View vSeparator = androidx.cardview.widget.a.l(missingId, rootView);
            if (vSeparator == null) break bind;

            StudyParentBinding binding = new StudyParentBinding(cvItem, cvItem, cvViewMore1, llDocuments, llTests,
                    llVideos, lrNoaActivity, lrStreakDetail, rlMainItem, rlNoMoreActivities, rvChildStudy,
                    tvContentCount, tvDate, tvDay, tvDocCount, tvLabelDocuments, tvLabelTests, tvLabelVideos,
                    tvStartLearning, tvStrk, tvTstCount, tvVidCount, vSeparator);
            StudyParentViewHolder holder = new StudyParentViewHolder(cvItem);
            holder.binding = binding;
            // Captured once, before any bind changes these labels, so a recycled holder can get
            // back the plural wording after a singular label was set on it.
            holder.labelTests = tvLabelTests.getText();
            holder.labelDocuments = tvLabelDocuments.getText();
            holder.labelVideos = tvLabelVideos.getText();
            return holder;
        }
        // Reached only after a break; using the resource name of missingId makes the exception
        // name the absent view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(StudyParentViewHolder viewHolder, int position) {
        // This value is also used later by the view-more click handler, so that handler sees the
        // row's position as it was at bind time.
        final int adapterPosition = viewHolder.getBindingAdapterPosition();
        final StudyItemModel model = items.get(adapterPosition);

        String dateToFormat = model.getDate();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yy", Locale.US);
        try {
            // Dates are stored as "dd-MM-yy". If parsing fails, date keeps the current time set
            // above, so the row shows today's date and the Today label.
            date = simpleDateFormat.parse(dateToFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String formattedDate = dateFormat.format(date);
        Calendar c = Calendar.getInstance();
        // One day back from now, used to match a Yesterday row; Calendar handles month and year
        // boundaries, e.g. 1 Mar goes back to the last day of February.
        c.add(Calendar.DATE,-1);
        Date yesterday = c.getTime();
        Date today = new Date();
        // Getting current date

        viewHolder.binding.tvStartLearning.setVisibility(View.GONE);



        // Only day of month, month and year are compared, so the time of day is ignored; e.g. on 5
        // Mar 2024 a stored "04-03-24" falls to the Yesterday branch. The start-learning button
        // was hidden just above and is shown again only for a Today row, so a recycled holder does
        // not keep it.
        if (today.getMonth() == date.getMonth()
                && today.getDate() == date.getDate() && today.getYear() == date.getYear()) {
            viewHolder.binding.tvDay.setVisibility(View.VISIBLE);
            viewHolder.binding.tvDay.setText("Today");
            viewHolder.binding.tvStartLearning.setVisibility(View.VISIBLE);
        } else if (yesterday.getMonth() == date.getMonth()
                && yesterday.getDate() == date.getDate() && yesterday.getYear() == date.getYear()) {
            viewHolder.binding.tvDay.setVisibility(View.VISIBLE);
            viewHolder.binding.tvDay.setText("Yesterday");
        }
        else {

            viewHolder.binding.tvDay.setVisibility(View.GONE);
        }
        // Start date alone; it is replaced below only when an end date parses.
        viewHolder.binding.tvDate.setText(formattedDate);

        if (model.getEndDate() != null) {
            try {
                Date date2 = new SimpleDateFormat("dd-MM-yy", Locale.US).parse(model.getEndDate());
                // e.g. start "05-03-24" and end "11-03-24" give "05 Mar - 11 Mar". If the end date
                // fails to parse, tvDate keeps only the start date set above.
                formattedDate = formattedDate+ " - " +dateFormat.format(date2);
                viewHolder.binding.tvDate.setText(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // A group is shown only for a positive count. A count of exactly 1 switches the label to
        // the singular string, and other counts restore the label text the layout was inflated
        // with. The two groups below follow the same rule.
        if(model.getTestCount()>0) {
            viewHolder.binding.llTests.setVisibility(View.VISIBLE);
            String tstCountTxt = "" + model.getTestCount();
            viewHolder.binding.tvTstCount.setText(tstCountTxt);
            if(model.getTestCount()==1){
                String tstLabelTxt = context.getResources().getString(StringRes.test);
                viewHolder.binding.tvLabelTests.setText(tstLabelTxt);
            } else {
                viewHolder.binding.tvLabelTests.setText(viewHolder.labelTests);
            }
        }else {
            viewHolder.binding.llTests .setVisibility(View.GONE);
        }

        if(model.getDocCount()>0) {
            viewHolder.binding.llDocuments .setVisibility(View.VISIBLE);
            String tstCountTxt = "" + model.getDocCount();
            viewHolder.binding.tvDocCount.setText(tstCountTxt);
            if(model.getDocCount()==1){
                String tstLabelTxt = context.getResources().getString(StringRes.doc);
                viewHolder.binding.tvLabelDocuments.setText(tstLabelTxt);
            } else {
                viewHolder.binding.tvLabelDocuments.setText(viewHolder.labelDocuments);
            }
        }else {
            viewHolder.binding.llDocuments .setVisibility(View.GONE);
        }

        if(model.getVideoCount()>0) {
            viewHolder.binding.llVideos.setVisibility(View.VISIBLE);
            String tstCountTxt = "" + model.getVideoCount();
            viewHolder.binding.tvVidCount.setText(tstCountTxt);
            if(model.getVideoCount()==1){
                String tstLabelTxt = context.getResources().getString(StringRes.video);
                viewHolder.binding.tvLabelVideos.setText(tstLabelTxt);
            } else {
                viewHolder.binding.tvLabelVideos.setText(viewHolder.labelVideos);
            }
        }else {
            viewHolder.binding.llVideos .setVisibility(View.GONE);
        }

        // Shown by default so that a recycled holder that hid it gets it back; only the last row
        // hides it, and only while not expanded.
        viewHolder.binding.vSeparator.setVisibility(View.VISIBLE);
        if(!expanded) {
            if (viewHolder.getBindingAdapterPosition() == items.size() - 1){//this is the last item
                viewHolder.binding.vSeparator.setVisibility(View.GONE);
            }
        }

        // A new child adapter and layout manager are set on every bind, holding this day's
        // activities list.
        StudyChildAdapter adapter = new StudyChildAdapter( context, items.get(position).getActivities(), analytics, false);
        viewHolder.binding.rvChildStudy .setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        viewHolder.binding.rvChildStudy .setAdapter(adapter);

        // These three are reset to visible or gone first, because the empty-activity branch below
        // may hide them on a holder that is later reused for another row.
        viewHolder.binding.rlNoMoreActivities.setVisibility(View.GONE);
        viewHolder.binding.rlMainItem.setVisibility(View.VISIBLE);
        viewHolder.binding.cvItem .setVisibility(View.VISIBLE);

        if(model.getActivities().size()==0){
            viewHolder.binding.lrStreakDetail.setVisibility(View.GONE);
            viewHolder.binding.tvContentCount.setVisibility(View.GONE);
            viewHolder.binding.lrNoaActivity.setVisibility(View.VISIBLE);
            // The cast holds because the constructor takes a StudyActivity. When showAll is false,
            // an empty second-last row is hidden entirely. An empty last row swaps its main
            // content for the no-more-activities view; e.g. with 7 items these are positions 5 and
            // 6.
            if(!((StudyActivity)context).showAll){
                if(viewHolder.getBindingAdapterPosition() == items.size()-2){//this is the second last item
                    viewHolder.binding.rlMainItem.setVisibility(View.GONE);
                    viewHolder.binding.cvItem.setVisibility(View.GONE);
                }
                if(viewHolder.getBindingAdapterPosition() == items.size()-1){//this is the last item
                    viewHolder.binding.rlMainItem.setVisibility(View.GONE);
                    viewHolder.binding.rlNoMoreActivities.setVisibility(View.VISIBLE);
                }
            }

        }else{
            viewHolder.binding.lrStreakDetail.setVisibility(View.GONE);
            // Looked up by the row's raw date string; a missing key or a value of 0 leaves the
            // streak view hidden, while e.g. {"05-03-24": 3} shows "3" on the 05 Mar card.
            if (dateCounts.get(items.get(viewHolder.getBindingAdapterPosition()).getDate())!=null){
                int streak = dateCounts.get(items.get(viewHolder.getBindingAdapterPosition()).getDate());

                if(streak!=0){
                    viewHolder.binding.lrStreakDetail.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvStrk.setText(streak+"");
                }

            }
            viewHolder.binding.tvContentCount.setVisibility(View.VISIBLE);
            viewHolder.binding.lrNoaActivity.setVisibility(View.GONE);
        }

        // Per-item flag taken from the model; nothing in this adapter sets it.
        if (items.get(position).isShowViewMore()) {
            viewHolder.binding.cvViewMore1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.cvViewMore1.setVisibility(View.GONE);
        }
        // Start learning collapses the list and redraws every row, which brings back the last
        // row's separator rule.
        viewHolder.binding.tvStartLearning .setOnClickListener(view -> {
            expanded = false;
            notifyDataSetChanged();
        });
        // Tapping view more on the last row while expanded collapses the list; any other tap
        // expands it, including repeated taps on other rows. Every tap redraws all rows.
        viewHolder.binding.cvViewMore1.setOnClickListener(view -> {
            if (expanded && adapterPosition == items.size()-1) {
                expanded = false;
            }
            else {
                expanded = true;
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so there is a single view type.
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Filled once in onCreateViewHolder with the binding and the original label texts, then reused
     * across binds.
     */
    final class StudyParentViewHolder extends RecyclerView.ViewHolder {
        private StudyParentBinding binding;
        private CharSequence labelTests;
        private CharSequence labelDocuments;
        private CharSequence labelVideos;

        public StudyParentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
