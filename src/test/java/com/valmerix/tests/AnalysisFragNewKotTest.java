package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.PieEntry;
import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.LearningStats;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.AnalysisFragNewKot;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The Analysis page of "Take a Test" (AnalysisFragNewKot with IS_NOT_SHOW_TOP), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisFragNewKotTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void startHost() {
        AppHost.start();
    }

    @Test
    public void theLearnersActivityCountsShowWithTheActivityTheyLikeMost() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        RecommendedTestActivity screen = Robolectric.buildActivity(RecommendedTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AnalysisFragNewKot analysis = (AnalysisFragNewKot) screen.fragments.get(0);
        StandInServer.waitFor(() -> analysis.isAdded() && analysis.getBinding().numOfTestTv.getText().length() > 0);

        // Meera: 2 tests taken, 2 documents read, 1 video watched (the course stats that follow
        // rewrite the docs figure, so it is not checked here).
        assertEquals("2", analysis.getBinding().numOfTestTv.getText().toString());
        assertEquals("1", analysis.getBinding().noOfVideoWatchedTv.getText().toString());
        // Docs tie with tests for the most and beat videos: docs win.
        assertEquals("You like reading docs", analysis.getBinding().tvLikeActivity.getText().toString());
        assertEquals("Video\nwatched", analysis.getBinding().videoWatchedDescTV.getText().toString());
        // Fewer than five docs and videos together: no time filter.
        assertEquals(View.GONE, analysis.getBinding().horizotalFIlterParent.getVisibility());
    }

    @Test
    public void aSkippedQuestionIsCountedAsUnattempted() throws Exception {
        // Meera's two tests hold 8 of the 11 questions; she left 2 blank and got 5 of the other 6 right.
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        RecommendedTestActivity screen = Robolectric.buildActivity(RecommendedTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AnalysisFragNewKot analysis = (AnalysisFragNewKot) screen.fragments.get(0);
        StandInServer.waitFor(() -> analysis.isAdded() && analysis.getBinding().pieChart.getData() != null);

        PieEntry last = analysis.getBinding().pieChart.getData().getDataSets().get(0).getEntries().get(2);
        assertEquals("Not \nAttempted", last.getLabel());
        assertEquals(2f, last.getY(), 0f);
        assertEquals("8/11", analysis.getBinding().attemptTestNumTv.getText().toString());
    }

    @Test
    public void theLevelCardOpensTheSheetOfHowTheLearnerEarnsPoints() throws Exception {
        UserProfile meera = StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        LearningStats expected = RestClient.getApiService().getUserLevelDetails(new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey").add(meera.getToken(), "token")
                .add(String.valueOf(meera.getUserId()), "UserId").build().getMap()).blockingFirst();
        RecommendedTestActivity screen = Robolectric.buildActivity(RecommendedTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AnalysisFragNewKot analysis = (AnalysisFragNewKot) screen.fragments.get(0);
        StandInServer.waitFor(() -> analysis.isAdded() && analysis.getBinding().numOfTestTv.getText().length() > 0);

        // The level card sits on the Analysis page the hub opens on; a tap there asks the server for the
        // learner's level and opens the sheet of how points are earned.
        Touch.tap(analysis.getBinding().rlLearningLevel);
        StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView level = ShadowDialog.getLatestDialog().findViewById(R.id.tvMyLearningLevelValue);
        assertEquals(String.valueOf(expected.getLevel()), level.getText().toString());
    }

    @Test
    public void aWeakTopicsPracticeRunsItsQuestionsUnderItsName() throws Exception {
        // Asha answered an Organelles question of the Cell Structure Quiz wrongly.
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // The test screen's question pages load their answer sounds; Robolectric's player needs to be told they exist.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        RecommendedTestActivity screen = Robolectric.buildActivity(RecommendedTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        AnalysisFragNewKot analysis = (AnalysisFragNewKot) screen.fragments.get(0);
        RecyclerView topics = analysis.getBinding().rvWeakTopicsNew;
        StandInServer.waitFor(() -> topics.getChildCount() > 0);

        View organelles = topics.getChildAt(0);
        assertEquals("Organelles", ((TextView) organelles.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Re-attempt 1 questions", ((TextView) organelles.findViewById(R.id.tvSubTitle)).getText().toString());
        Touch.tap(organelles.findViewById(R.id.tvPractice));
        TestActivity practice = Robolectric.buildActivity(TestActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        StandInServer.waitFor(() -> !practice.questions.isEmpty());

        assertEquals("Organelles", practice.titleText.getText().toString());
        // The question her card counts: she got 3031 right, and the quiz's third is on plant and animal cells.
        assertEquals(1, practice.questions.size());
        assertEquals("3032", practice.questions.get(0).getQuestionId());
    }
}
