/*
 * Drives ForumActivity1, opened with class id 1 after signing in as Meera. A typed question goes
 * either to SearchResultActivity or to AskValmerixAi, and the search results are then checked for
 * matches, for posting the doubt, and for the no-results message. The server runs once for the
 * class, while AppHost starts before each test. The ask helper builds the screen with a question
 * typed in, and asked carries the submission through to a SearchResultActivity ready for touch.
 * Free AI attempts live in default shared preferences under freeAttemptsForAi, which the tests
 * both read and set.
 */
package com.valmerix.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.AppHost;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.fragment.SearchResultFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Asking a doubt (ForumActivity1, opened from the class chat's Ask with the group's id). */
@RunWith(RobolectricTestRunner.class)
public class ForumActivity1Test {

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

    /**
     * Signs in, opens the screen and types the question, but submits nothing; each caller chooses
     * which button to tap.
     */
    private static ForumActivity1 ask(String question) throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumActivity1.class).putExtra("classId", 1);
        ForumActivity1 screen = Robolectric.buildActivity(ForumActivity1.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.etQuestion)).setText(question);
        return screen;
    }

    @Test
    public void aQuestionIsSearchedForAnswersOrHandedToTheAi() throws Exception {
        // The double space between "range" and "largest" exercises the whitespace normalizing
        // checked below.
        ForumActivity1 screen = ask("Why is the range  largest at 45 degrees?");
        Touch.tap(screen.findViewById(R.id.tvSubmit));
        // getNextStartedActivity takes the recorded starts in order, so the later call sees the AI
        // screen's intent rather than this one again.
        Intent toSearch = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.SearchResultActivity", toSearch.getComponent().getClassName());
        // Runs of spaces collapse to one.
        assertEquals("Why is the range largest at 45 degrees?", toSearch.getStringExtra("query"));
        assertTrue(toSearch.getBooleanExtra("isFromQuestion", false));

        Touch.tap(screen.findViewById(R.id.tvSubmitAi));
        Intent toAi = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.valmerix.activity.AskValmerixAi", toAi.getComponent().getClassName());
        assertEquals("Why is the range largest at 45 degrees?", toAi.getStringExtra("question"));
        // One of the 15 free AI answers is used.
        assertEquals(14, PreferenceManager.getDefaultSharedPreferences(screen).getInt("freeAttemptsForAi", 15));
    }

    @Test
    public void aQuestionAskedAsASentenceFindsWhatItsDiscussionIsAbout() throws Exception {
        ForumActivity1 screen = ask("Why is the range of a projectile largest at 45 degrees?");
        Touch.tap(screen.findViewById(R.id.tvSubmit));
        Intent toSearch = shadowOf(screen).getNextStartedActivity();
        // The recorded intent is replayed into a real SearchResultActivity, so the search runs
        // against the server.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, toSearch).setup().get();
        SearchResultFragment found = (SearchResultFragment) results.getSupportFragmentManager()
                .findFragmentById(R.id.flSearchResults);
        // Waits until the test results have arrived before reading either result list.
        StandInServer.waitFor(() -> !found.getTestList().isEmpty());
        // Discussion 1 is on the quiz's question of the greatest range; the quiz and the video share most words.
        assertEquals("Kinematics Quiz", found.getTestList().get(0).getTitle());
        assertEquals("Projectile motion explained", found.getContentList().get(0).getTitle());
    }

    @Test
    public void aShortQuestionIsRefusedAndNoFreeAiAnswersLeadToPayment() throws Exception {
        // "Why 45?" is 7 characters, under the 15-character minimum that the dialog states.
        ForumActivity1 shortOne = ask("Why 45?");
        Touch.tap(shortOne.findViewById(R.id.tvAsk));
        assertEquals("Your question must be atleast 15 characters long",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The refusal shows only a dialog; no other screen is started.
        assertNull(shadowOf(shortOne).getNextStartedActivity());

        // commit, unlike apply, writes the zero synchronously, so the next screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("freeAttemptsForAi", 0).commit();
        ForumActivity1 noneLeft = ask("Why is the range largest at 45 degrees?");
        Touch.tap(noneLeft.findViewById(R.id.tvSubmitAi));
        Intent toPay = shadowOf(noneLeft).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", toPay.getComponent().getClassName());
        // A bundleId of 0 rather than the -1 default shows that the extra was actually set.
        assertEquals(0, toPay.getIntExtra("bundleId", -1));
    }

    /**
     * Submits the question, builds the results screen from the recorded intent, and returns only
     * once that window accepts touches again.
     */
    private static SearchResultActivity asked(String question) throws Exception {
        ForumActivity1 screen = ask(question);
        Touch.tap(screen.findViewById(R.id.tvSubmit));
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The first pass hides the loading view; the second one's reply gives touches back.
        StandInServer.waitFor(() -> (results.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        return results;
    }

    @Test
    public void aDoubtAskedFromTheGroupWithNoContentIsPosted() throws Exception {
        // A question the server has no matching content for, so the results screen leads to
        // posting it.
        SearchResultActivity results = asked("Why does a ball thrown straight up come back to my hand?");
        Touch.tap(results.findViewById(R.id.clAskYourQuestion));
        // Posting finishes the activity, so waiting on isFinishing also waits for the server's
        // reply and the toast.
        StandInServer.waitFor(results::isFinishing);
        assertEquals("Your question is posted", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isFinishing());
    }

    @Test
    public void aDoubtThatMatchesNothingSaysSoAboveRaiseARequest() throws Exception {
        SearchResultActivity results = asked("How does a xylophone make its sound?");
        TextView message = results.findViewById(R.id.tvPlaceholderMessage);
        assertTrue(message.isShown());
        // The message quotes the query back inside single quotes.
        assertEquals("No results found for 'How does a xylophone make its sound?'", message.getText().toString());
        assertFalse(results.findViewById(R.id.progressWheel).isShown());
        // The progress wheel is hidden while tvQ2 stays shown, beneath the message.
        assertTrue(results.findViewById(R.id.tvQ2).isShown());
    }
}
