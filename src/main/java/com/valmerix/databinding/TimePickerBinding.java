/*
 * Builds a reminder time picker from the bottomsheet_time_picker layout and exposes its prompts,
 * three Wheel3DView wheels and a nested suggestion binding. inflate creates the tree with no
 * parent and checks that the suggestion section holds five time-of-day rows. It then wraps that
 * section in a YoutubeShortsDialogBinding and checks the remaining ids in order. Any null result
 * ends construction with a NullPointerException naming the id, so only a complete tree yields a
 * binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.wheelview.Wheel3DView;

public final class TimePickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * When created by inflate, this wraps the view found under reminderSuggestion rather than any
     * view the caller supplies.
     */
    @NonNull
    public final YoutubeShortsDialogBinding reminderSuggestion;

    @NonNull
    public final TextView tvQuit;

    @NonNull
    public final TextView tvReminderMessage;

    @NonNull
    public final TextView tvSetReminder;

    @NonNull
    public final TextView tvStudyReminder;

    @NonNull
    public final TextView tvWhenWantReminder;

    @NonNull
    public final Wheel3DView whReminderAMPM;

    @NonNull
    public final Wheel3DView whReminderHours;

    @NonNull
    public final Wheel3DView whReminderMinute;

    /**
     * Stores the arguments unchanged. Five TextView and three Wheel3DView parameters sit side by
     * side, so swapped arguments of one type compile without error.
     */
    public TimePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull YoutubeShortsDialogBinding reminderSuggestion,
            @NonNull TextView tvQuit, @NonNull TextView tvReminderMessage,
            @NonNull TextView tvSetReminder, @NonNull TextView tvStudyReminder,
            @NonNull TextView tvWhenWantReminder,
            @NonNull Wheel3DView whReminderAMPM, @NonNull Wheel3DView whReminderHours,
            @NonNull Wheel3DView whReminderMinute) {
        this.rootView = rootView;
        this.reminderSuggestion = reminderSuggestion;
        this.tvQuit = tvQuit;
        this.tvReminderMessage = tvReminderMessage;
        this.tvSetReminder = tvSetReminder;
        this.tvStudyReminder = tvStudyReminder;
        this.tvWhenWantReminder = tvWhenWantReminder;
        this.whReminderAMPM = whReminderAMPM;
        this.whReminderHours = whReminderHours;
        this.whReminderMinute = whReminderMinute;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false leave the tree detached; the caller attaches getRoot
        // itself.
        View rootView = inflater.inflate(LayoutIds.bottomsheet_time_picker, null, false);
        // id starts at reminderSuggestion, so if that result is null the final throw names
        // reminderSuggestion.
        int id = ViewIds.reminderSuggestion;
        View reminderSuggestion = androidx.cardview.widget.a.l(id, rootView);
        if (reminderSuggestion != null) {
            // The included suggestion layout must contain all five time-of-day rows
            int childId = ViewIds.llAfternoon;
            // Each result is cast to LinearLayout before the null test, so a row of another view
            // class throws ClassCastException instead of the id message.
            if ((LinearLayout) androidx.cardview.widget.a.l(childId, reminderSuggestion) == null
                    || (LinearLayout) androidx.cardview.widget.a.l(childId = ViewIds.llEarlyMorning, reminderSuggestion) == null
                    || (LinearLayout) androidx.cardview.widget.a.l(childId = ViewIds.llEvening, reminderSuggestion) == null
                    || (LinearLayout) androidx.cardview.widget.a.l(childId = ViewIds.llMorning, reminderSuggestion) == null
                    || (LinearLayout) androidx.cardview.widget.a.l(childId = ViewIds.llNight, reminderSuggestion) == null) {
                // Built from reminderSuggestion's resources and childId, so the message names the
                // row rather than the outer id.
                throw new NullPointerException("Missing required view with ID: ".concat(reminderSuggestion.getResources().getResourceName(childId)));
            }
            // The five rows are only checked, not kept. This cast requires the suggestion view to
            // be a RelativeLayout and throws ClassCastException otherwise.
            RelativeLayout suggestionLayout = (RelativeLayout) reminderSuggestion;
            YoutubeShortsDialogBinding binding = new YoutubeShortsDialogBinding(2, suggestionLayout, suggestionLayout);
            // All suggestion checks run before any later top-level id, so an absent row is
            // reported even when, say, tvQuit is absent as well.
            id = ViewIds.tvOR;
            TextView tvOR = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvOR != null) {
                id = ViewIds.tvQuit;
                TextView tvQuit = (TextView) androidx.cardview.widget.a.l(id, rootView);
                if (tvQuit != null) {
                    id = ViewIds.tvReminderMessage;
                    TextView tvReminderMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
                    if (tvReminderMessage != null) {
                        id = ViewIds.tvSetReminder;
                        TextView tvSetReminder = (TextView) androidx.cardview.widget.a.l(id, rootView);
                        if (tvSetReminder != null) {
                            id = ViewIds.tvStudyReminder;
                            TextView tvStudyReminder = (TextView) androidx.cardview.widget.a.l(id, rootView);
                            if (tvStudyReminder != null) {
                                // tvOR and tvSuggestion must give non-null results for inflate to
                                // succeed, though the binding keeps no field for either.
                                id = ViewIds.tvSuggestion;
                                TextView tvSuggestion = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                if (tvSuggestion != null) {
                                    id = ViewIds.tvWhenWantReminder;
                                    TextView tvWhenWantReminder = (TextView) androidx.cardview.widget.a.l(id, rootView);
                                    if (tvWhenWantReminder != null) {
                                        id = ViewIds.whReminderAMPM;
                                        Wheel3DView whReminderAMPM = (Wheel3DView) androidx.cardview.widget.a.l(id, rootView);
                                        if (whReminderAMPM != null) {
                                            id = ViewIds.whReminderHours;
                                            Wheel3DView whReminderHours = (Wheel3DView) androidx.cardview.widget.a.l(id, rootView);
                                            if (whReminderHours != null) {
                                                id = ViewIds.whReminderMinute;
                                                Wheel3DView whReminderMinute = (Wheel3DView) androidx.cardview.widget.a.l(id, rootView);
                                                if (whReminderMinute != null) {
                                                    // Reached only when every result is non-null. The
                                                    // root is cast to ConstraintLayout, so the layout's
                                                    // top element must be one.
                                                    return new TimePickerBinding((ConstraintLayout) rootView, binding, tvQuit, tvReminderMessage, tvSetReminder, tvStudyReminder, tvWhenWantReminder, whReminderAMPM, whReminderHours, whReminderMinute);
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
        // Reached from any null top-level result, with id holding that call's id. An absent
        // suggestion row never gets here, because it throws earlier with childId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
