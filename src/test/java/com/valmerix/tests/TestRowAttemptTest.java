package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.ContactChatActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.adapter.TestsAdapter2;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A test row's attempt block: the one-time-attempt check, then the test screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TestRowAttemptTest {

    /**
     * Runs once for the class, so every test here talks to the same server process.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @org.junit.Test
    public void tappingARowsAttemptOpensItsTestAfterTheCheck() throws Exception {
        // Sign-in comes first, so the token that UserCacheManager hands out on the next line is
        // this user's.
        StandInServer.signIn("Dev", "dev.attempt@example.com", "dev12345");
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token").add(0, "courseId").build();
        // execute() runs the call synchronously on the test thread, and body() is read without
        // checking the response, so a failed request ends the test with a NullPointerException
        // rather than an assertion message.
        ArrayList<Test> tests = RestClient.getApiService().getUnattemptedTestwithCourseId(params.getMap()).execute().body().getTests();
        // ContactChatActivity is used here only as a started Activity that gives the list a
        // context and a window.
        Activity host = Robolectric.buildActivity(ContactChatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The trailing lambda ignores every position it is handed, so the test depends only on the
        // intent the row itself starts.
        TestsAdapter2 adapter = new TestsAdapter2(host, tests, 0, position -> { });
        list.setAdapter(adapter);
        host.setContentView(list);
        // Idling the main looper lets the RecyclerView measure and bind its rows; before that,
        // findViewHolderForAdapterPosition(0) would return null.
        shadowOf(Looper.getMainLooper()).idle();

        // The click starts the one-time-attempt check, which finishes asynchronously.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attemptLayout).performClick();
        // peekNextStartedActivity does not consume the intent, so polling with it leaves it in
        // place for getNextStartedActivity below.
        StandInServer.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent toTest = shadowOf(host).getNextStartedActivity();
        assertNotNull(toTest);
        assertEquals(TestActivity.class.getName(), toTest.getComponent().getClassName());
        // The row hands its test's fields to the test screen under the extras quizId, quizGuid and
        // name.
        assertEquals(tests.get(0).getQuizId(), toTest.getStringExtra("quizId"));
        assertEquals(tests.get(0).getQuizGuid(), toTest.getStringExtra("quizGuid"));
        assertEquals(tests.get(0).getTitle(), toTest.getStringExtra("name"));
        // Not a single question of an untaken test is attempted, so its attempt block stays.
        assertEquals(View.VISIBLE, adapter.binding.attemptLayout.getVisibility());
    }
}
