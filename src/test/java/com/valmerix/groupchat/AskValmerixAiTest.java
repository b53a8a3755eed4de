/*
 * Opens AskValmerixAi with a question in its extras and waits for the answer to show. It checks
 * the displayed question and the answer text. It then asks the server for the learner's asked
 * questions to confirm the new one is listed first. The server and AppHost start before each test
 * and the server stops after, so each test runs against fresh server data.
 */
package com.valmerix.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.AskValmerixAi;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Asking the AI from the ask screen: the question is posted, answered from the store, and listed next time. */
@RunWith(RobolectricTestRunner.class)
public class AskValmerixAiTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        AppHost.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void anAskedQuestionIsAnsweredAndShowsInTheNextLoadOfTheAskersQuestions() throws Exception {
        StandInServer.signIn("x", "meera@example.com", "meera1234");
        String question = "Why is the range of a projectile largest at 45 degrees?";
        Intent fromAsk = new Intent(RuntimeEnvironment.getApplication(), AskValmerixAi.class)
                .putExtra("question", question).putExtra("caseAskQ", 1).putExtra("isFromQuestion", true);

        AskValmerixAi screen = Robolectric.buildActivity(AskValmerixAi.class, fromAsk).setup().get();
        // Both conditions are needed, because the group could turn visible before the answer text
        // is filled in.
        StandInServer.waitFor(() -> screen.binding.innerGroup.getVisibility() == View.VISIBLE
                && screen.binding.firstText.getText().length() > 0);

        assertEquals(question, screen.binding.fourthText.getText().toString());
        // The answer about a projectile's range is expected to contain sin(2t).
        assertTrue(screen.binding.firstText.getText().toString().contains("sin(2t)"));
        List<Question> asked = RestClient.getApiService().getClassQuestionsAsked(new CommonParams.Builder()
                .add(new UserCacheManager(screen).getToken(), "token").build().getMap()).execute().body();
        // Index 0 is checked, so the question just asked must come first in the returned list.
        assertEquals(question, asked.get(0).getQuestion());
    }
}
