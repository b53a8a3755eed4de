/*
 * Counts down a plan's remaining time one second at a time on the plans purchase fragment. Each
 * tick builds a text from the first non-zero unit, stores it in the view model's expiryText and
 * shows it in tvPlanExpiry after "Your Plan expires in". When the countdown ends, the label is
 * hidden.
 */
package com.valmerix.activity;

import android.view.View;
import android.os.CountDownTimer;

import com.valmerix.databinding.FragmentPlansPurchaseBinding;

import java.util.concurrent.TimeUnit;

public final class PlanExpiryTimer extends CountDownTimer {
    /**
     * The starting duration given to the timer; it never changes, while onTick receives the time
     * left.
     */
    public final long $millis;
    public final PlansPurchaseFragment fragment;

    public PlanExpiryTimer(long j, PlansPurchaseFragment plansPurchaseFragment) {

        super(j, 1000L);
        this.$millis = j;
        this.fragment = plansPurchaseFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {

        this.fragment.getBinding().tvPlanExpiry.setVisibility(View.GONE);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // days comes from the fixed starting duration, so it is the same on every tick; hours is
        // the whole hours left minus 24 for each whole day in that starting duration.
        long days = unit.toDays(this.$millis);
        long hours = unit.toHours(j) - TimeUnit.DAYS.toHours(unit.toDays(this.$millis));
        long minutes = androidx.compose.foundation.layout.Y.j(unit, j, TimeUnit.HOURS, unit.toMinutes(j));
        long seconds = androidx.compose.foundation.gestures.d.b(unit, j, TimeUnit.MINUTES, unit.toSeconds(j));
        PlansPurchaseFragment plansPurchaseFragment = this.fragment;

        // Takes the first non-zero unit in the order days, hours, minutes, seconds, passing it to
        // a.g with the unit suffix; when all are zero the seconds text is used.
        plansPurchaseFragment.subscriptionViewModel().expiryText = days != 0 ? android.support.v4.media.a.g(days, " Days")
                : hours != 0 ? android.support.v4.media.a.g(hours, " Hrs")
                : minutes != 0 ? android.support.v4.media.a.g(minutes, " Mnts") : android.support.v4.media.a.g(seconds, " Sec");
        this.fragment.getBinding().tvPlanExpiry.setVisibility(View.VISIBLE);
        FragmentPlansPurchaseBinding contentDetailBinding = this.fragment.getBinding();
        contentDetailBinding.tvPlanExpiry.setText("Your Plan expires in " + this.fragment.subscriptionViewModel().expiryText);
    }
}
