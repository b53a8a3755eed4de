/*
 * Draws one cell per entry of streakMap. week() reverses the map's Sunday-to-Monday insertion
 * order, so position 0 is Monday. onBindViewHolder parses that day's date with dateFormat to show
 * its day of the month, bolds today, and fills the cell when learned() finds the same date string
 * in dateList. There is no constructor, so activity, streakMap and dateFormat must be set before
 * the list binds. dateList may stay null, which leaves every day unfilled. analytics is not read
 * here.
 */
package com.valmerix.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.datamodels.StreakDay;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The streak screen's week, Monday to Sunday: each day shows its date, filled when the learner
 * learned that day (it is in dateList), in bold when it is today.
 */
public class StreakCalendarAdapter extends RecyclerView.Adapter<StreakCalendarAdapter.DayHolder> {

    public StreakDetailActivityNew activity;
    /** The week's days keyed by date, from Sunday back to Monday. */
    public LinkedHashMap<String, StreakDay> streakMap;
    /** The days the server reported learning on. */
    public ArrayList<StreakDay> dateList;
    public FirebaseAnalytics analytics;
    public SimpleDateFormat dateFormat;

    /**
     * Builds a new reversed copy on each call, so each bind costs one pass over the map. For
     * example, map order Sun, Sat … Mon gives Mon at index 0 and Sun at index 6.
     */
    private List<StreakDay> week() {
        List<StreakDay> days = new ArrayList<>(streakMap.values());
        Collections.reverse(days);
        return days;
    }

    /**
     * Matches by exact date string, not by parsed date, so dateList must use the same text format
     * as streakMap; a day differing only in padding would not match. The scan is linear over
     * dateList.
     */
    private boolean learned(StreakDay day) {
        for (StreakDay d : dateList) {
            if (day.getDate().equals(d.getDate())) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_streak_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        StreakDay day = week().get(position);
        String text = day.getDate();
        try {
            Calendar calendar = Calendar.getInstance();
            // On a ParseException the cell keeps the whole raw date string; on success only the
            // day of the month is shown, for example 7 for the seventh.
            calendar.setTime(dateFormat.parse(day.getDate()));
            text = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvDay.setText(text);
        holder.tvDay.setTypeface(null, day.isToday() ? Typeface.BOLD : Typeface.NORMAL);
        if (dateList != null && learned(day)) {
            holder.tvDay.setBackgroundResource(DrawableRes.background_filled_number);
            holder.tvDay.setTextColor(ContextCompat.getColor(activity, ColorRes.white_only));
        } else {
            // Clearing the background and restoring the holder's saved default colours undoes a
            // filled look left on a recycled cell.
            holder.tvDay.setBackground(null);
            holder.tvDay.setTextColor(holder.defaultTextColors);
        }
        // The selected state follows the fill, so state-list drawables in the layout also mark
        // learned days.
        holder.itemView.setSelected(dateList != null && learned(day));
    }

    @Override
    public int getItemCount() {
        // The count comes from streakMap, the same source week() reads, so every position stays in
        // range.
        return streakMap == null ? 0 : streakMap.size();
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        public final TextView tvDay;
        /**
         * Captured at creation, before any bind changes the colour, so unfilled cells can return
         * to the layout's own text colours.
         */
        final ColorStateList defaultTextColors;

        public DayHolder(View view) {
            super(view);
            tvDay = view.findViewById(ViewIds.tvDay);
            defaultTextColors = tvDay.getTextColors();
        }
    }
}
