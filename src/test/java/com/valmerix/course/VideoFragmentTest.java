/*
 * Robolectric test that attaches VideoFragment to a bare FragmentActivity for chapter 1011, then
 * waits until its videoList, loaded from the server started for the class, holds one entry. It
 * checks that entry's title and that the list view is visible. It then calls openVideo(0) and
 * reads the started intent, which must target ContentDisplayActivity with conId 2002.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.fragment.VideoFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chapter's videos, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theChaptersVideosAreListedAndATapOpensOne() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFragment videos = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("courseId", "1011");
        videos.setArguments(args);
        // commitNow attaches the fragment synchronously, so its load has started before the wait
        // polls videoList.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        StandInServer.waitFor(() -> videos.videoList.size() == 1);

        // Only the chapter's video: its document and test are left out.
        assertEquals("Projectile motion explained", videos.videoList.get(0).getTitle());
        assertEquals(View.VISIBLE, videos.binding.courseContentsList.getVisibility());

        // Called directly with the index; conId 2002 on the intent shows that the chapter's video
        // was chosen and not its document 2001.
        videos.openVideo(0);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ContentDisplayActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2002L, opened.getLongExtra("conId", 0));
    }
}
