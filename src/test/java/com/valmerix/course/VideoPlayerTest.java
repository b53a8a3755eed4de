/*
 * Robolectric tests of ContentDisplayActivity opened with the extras a course page passes for
 * video 2002 in chapter 1011 of base course 101, with bundle 501. openVideo waits until the
 * model's content details have arrived from the server. The tests then read those details, the
 * bottom bar's buy, lock and subscribed layouts, and the intent the buy button starts. Playback is
 * driven by calling the VideoView shadow's prepared listener directly. The feedback check moves
 * the main looper's clock forward 30 seconds and then reads the static FeedbackUtil.dialog.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.util.FeedbackUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import com.valmerix.StandInServer;

/** The video screen of "Projectile motion explained" (content 2002 of course 101), opened as the course page opens it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The extras SubCourseActivity passes for the course's video item. */
    private static ContentDisplayActivity openVideo() throws InterruptedException {
        // A single item with id 2002, so position 0 in the list and the conId extra both refer to
        // the same video.
        ContentPageList[] pages = {new ContentPageList(2002, 1, "2002", "Projectile motion explained", "", "0",
                "Kinematics", "v", "http://127.0.0.1/media/videos/projectile.mp4", true)};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDisplayActivity.class)
                .putExtra("position", 0)
                .putExtra("docsVideosList", new Gson().toJson(pages))
                .putExtra("conId", 2002L)
                .putExtra("isCalledFromCourse", true)
                .putExtra("contentType", "v")
                .putExtra("bundleId", 501)
                .putExtra("sourceId", "1011")
                .putExtra("baseCourseId", "101");
        ContentDisplayActivity player = Robolectric.buildActivity(ContentDisplayActivity.class, intent).setup().get();
        // The details arrive after setup() returns, so the wait polls the live data until it has a
        // value.
        StandInServer.waitFor(() -> player.getMContVModel().getContentDetailLiveData.getValue() != null);
        return player;
    }

    @Test
    public void aPlayingVideoShowsTheCourseBarAndAsksForFeedbackLater() throws Exception {
        ContentDisplayActivity player = openVideo();
        ContentItem3 details = (ContentItem3) player.getMContVModel().getContentDetailLiveData.getValue();
        assertEquals(Integer.valueOf(2002), details.getId());
        assertEquals("101", details.getCourseId());
        // Without a subscription, the buy and lock layouts are visible and the subscribed layout
        // is hidden.
        assertEquals(View.VISIBLE, player.binding.contentBottomLayout.buyLayout.getVisibility());
        assertEquals(View.VISIBLE, player.binding.contentBottomLayout.lockLayout.getVisibility());
        assertEquals(View.GONE, player.binding.contentBottomLayout.subscribedLayout.getVisibility());

        ShadowVideoView video = shadowOf(player.binding.videoView);
        // The test fires the prepared callback itself with a new MediaPlayer; afterwards the
        // loader and placeholder must be hidden and the video started.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());

        assertEquals(View.GONE, player.binding.progressLoader.getVisibility());
        assertEquals(View.GONE, player.binding.placeholderLayout.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The static field is cleared first, so a dialog left over from an earlier test cannot
        // satisfy the check below.
        FeedbackUtil.dialog = null;
        // Thirty seconds of main-looper time pass, after which the delayed feedback dialog must be
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(FeedbackUtil.dialog != null && FeedbackUtil.dialog.isShowing());
    }

    @Test
    public void theBuyButtonOpensThePaymentScreenForTheVideosCourse() throws Exception {
        ContentDisplayActivity player = openVideo();

        player.binding.contentBottomLayout.buyLayout.performClick();

        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), started.getComponent().getClassName());
        // The payment intent carries course 101, the bundleId 501 passed in at launch, and the
        // content id in the form "did=2002".
        assertEquals("101", started.getStringExtra("courseId"));
        assertEquals(501, started.getIntExtra("bundleId", 0));
        assertEquals("did=2002", started.getStringExtra("id"));
    }
}
