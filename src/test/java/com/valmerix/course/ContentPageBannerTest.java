/*
 * Opens the older content page with the extras an upload passes and times its banner on the main
 * looper's clock. tap sends a raw down and up straight to the given view at (10, 10), not through
 * the window, so the events reach that view's touch handling whatever lies over it on screen.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valmerix.activity.ContentPageActivity_Depricated;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The older content page, opened with the extras the upload screen passes after an upload. */
@RunWith(RobolectricTestRunner.class)
public class ContentPageBannerTest {

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share one time, a tap with no press length.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void theBannerShowsFourSecondsAfterTheFirstTouchAndStaysOnLaterTaps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentPageActivity_Depricated.class)
                .putExtra("conId", 2002L)
                .putExtra("url", "http://127.0.0.1/media/videos/projectile.mp4")
                .putExtra("title", "Projectile motion explained")
                .putExtra("contentType", "v")
                .putExtra("click_src", "Upload Video Screen")
                .putExtra("click_src_name", "Upload Video");
        ContentPageActivity_Depricated page = Robolectric.buildActivity(ContentPageActivity_Depricated.class, intent).setup().get();

        tap(page.scrollView);
        // Straight after the first touch the banner is still gone; idling the looper four seconds
        // runs the delayed show.
        assertEquals(View.GONE, page.bannerCard.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(page.isBannerShown);
        assertEquals(View.VISIBLE, page.bannerCard.getVisibility());

        // A later tap must leave the banner already shown visible.
        tap(page.scrollView);
        assertEquals(View.VISIBLE, page.bannerCard.getVisibility());
    }
}
