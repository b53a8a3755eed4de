/*
 * Applies a suggested time when one of a row of suggestion views is tapped; the view's position
 * among its siblings picks a slot from MiscUtils' time slots. It marks only that view as selected,
 * parses the slot's time into the hour, minute and AM/PM holders, and turns the picker wheels to
 * match. Reading the wheels afterwards therefore gives that suggested time.
 */
package com.valmerix.activity;

import android.view.View;
import android.view.ViewGroup;
import com.valmerix.ArrayRes;
import com.valmerix.databinding.TimePickerBinding;
import com.valmerix.datamodels.TimeSlot;
import com.valmerix.util.MiscUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReminderTabClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final TimePickerBinding binding;
    public final AtomicInteger hour;
    public final AtomicInteger minute;
    public final String[] type;

    public ReminderTabClickListener(HomeActivity activity, TimePickerBinding binding, AtomicInteger hour, AtomicInteger minute, String[] type) {
        this.activity = activity;
        this.binding = binding;
        this.hour = hour;
        this.minute = minute;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Each suggestion in the header row stands for one of the time slots, in order.
        ViewGroup row = (ViewGroup) view.getParent();
        int index = row.indexOfChild(view);
        ArrayList<TimeSlot> slots = MiscUtils.INSTANCE.getTimeSlots();
        // A tap on a child beyond the slot list changes nothing, not even the selection.
        if (index < 0 || index >= slots.size()) {
            return;
        }
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setSelected(i == index);
        }
        try {
            // Parsing comes first, so a slot time that doesn't match "h:mm a" throws before any
            // holder or wheel is touched, and only a stack trace is printed.
            Date time = new SimpleDateFormat("h:mm a", Locale.US).parse(slots.get(index).getTime());
            hour.set(Integer.parseInt(new SimpleDateFormat("h", Locale.US).format(time)));
            minute.set(Integer.parseInt(new SimpleDateFormat("mm", Locale.US).format(time)));
            type[0] = new SimpleDateFormat("a", Locale.US).format(time);
            // The hour wheel's index is hour minus 1, so "7:30 PM" sets hour 7 at index 6, minute
            // 30 and type "PM".
            binding.whReminderHours.setCurrentIndex(hour.get() - 1);
            // binarySearch needs minute_array and hours_type to be sorted, and it returns a
            // negative index if the formatted value isn't in the array.
            binding.whReminderMinute.setCurrentIndex(Arrays.binarySearch(activity.getResources().getStringArray(ArrayRes.minute_array), new SimpleDateFormat("mm", Locale.US).format(time)));
            binding.whReminderAMPM.setCurrentIndex(Arrays.binarySearch(activity.getResources().getStringArray(ArrayRes.hours_type), type[0]));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
