/*
 * Opens BadgesActivity directly with the Bundle the streak screen passes under the extra "dd". It
 * checks that the streak counts are worded in the singular or plural. It also checks that twelve
 * tests show the tests badge while three docs leave the doc badge hidden.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.BadgesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The badges screen the streak screen opens with its counts under "dd". */
@RunWith(RobolectricTestRunner.class)
public class BadgesActivityTest {

    @Test
    public void streakCountsAndTheTenTestsBadgeShowFromTheCallersBundle() {
        Bundle counts = new Bundle();
        counts.putInt("3x", 4);
        counts.putInt("5x", 1);
        // Twelve is at least the ten tests the badge needs, so lrTestsbadge is expected to be
        // visible.
        counts.putInt("totalTests", 12);
        counts.putInt("totalDocs", 3);
        Intent fromStreak = new Intent(RuntimeEnvironment.getApplication(), BadgesActivity.class).putExtra("dd", counts);

        BadgesActivity badges = Robolectric.buildActivity(BadgesActivity.class, fromStreak).setup().get();

        // A count of 4 gives the plural "times" and a count of 1 the singular "time".
        assertEquals("4 times", badges.binding.tx3X.getText().toString());
        assertEquals("1 time", badges.binding.tx5X.getText().toString());
        assertEquals(View.VISIBLE, badges.binding.lrTestsbadge.getVisibility());
        // Fewer than ten docs earn no doc badge.
        assertEquals(View.GONE, badges.binding.lrDocadge.getVisibility());
    }
}
