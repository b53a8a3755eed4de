/*
 * Checks two static helpers that screens rely on. DateFormatter.getTimeAgo is fed
 * epoch-millisecond strings built relative to the current clock. BaseActivity.isNetworkConnected
 * is checked through Robolectric's ConnectivityManager shadow by swapping the active network's
 * capabilities.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.valmerix.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Rules of the shared core that screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /**
     * Builds a timestamp string millis before now. A negative argument gives a future time, so
     * ago(-600000) lies ten minutes ahead.
     */
    private static String ago(long millis) {
        return String.valueOf(System.currentTimeMillis() - millis);
    }

    @Test
    public void timeAgoNamesMinutesHoursAndDaysAndLeavesOlderOrFutureDatesToTheCaller() {
        long minute = 60_000L;
        assertEquals("just now", DateFormatter.getTimeAgo(ago(10_000L)));
        // The extra second keeps the elapsed time past five whole minutes, even after the few
        // milliseconds between ago() and getTimeAgo().
        assertEquals("5 mins ago", DateFormatter.getTimeAgo(ago(5 * minute + 1_000L)));
        assertEquals("3 hours ago", DateFormatter.getTimeAgo(ago(3 * 60 * minute + 1_000L)));
        // At 25 hours the day case applies and reads "yesterday", not "1 days ago".
        assertEquals("yesterday", DateFormatter.getTimeAgo(ago(25 * 60 * minute)));
        assertEquals("3 days ago", DateFormatter.getTimeAgo(ago(3 * 24 * 60 * minute + 1_000L)));
        // Eight days back is beyond the named ranges, so getTimeAgo returns null for the caller to
        // format. Future times and non-numeric text do the same below.
        assertNull(DateFormatter.getTimeAgo(ago(8 * 24 * 60 * minute)));
        assertNull(DateFormatter.getTimeAgo(ago(-10 * minute)));
        assertNull(DateFormatter.getTimeAgo("not a date"));
    }

    @Test
    public void theBaseScreenSeesItIsOfflineWithoutAnInternetNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        // Only the INTERNET capability is added. It is attached to the active network that the
        // helper inspects.
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        assertTrue(BaseActivity.isNetworkConnected(context));

        // The same network with an empty capability set must read as offline.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        assertFalse(BaseActivity.isNetworkConnected(context));
    }
}
