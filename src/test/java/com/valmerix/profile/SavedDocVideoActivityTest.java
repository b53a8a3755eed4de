/*
 * Tests SavedDocVideoActivity the way My Saved List feeds it, by handing it the saved list in the
 * Intent rather than letting it fetch its own. open signs a learner in, reads the saved list for
 * the given TYPE straight from RestClient with the cached token, and builds the screen with "TYPE"
 * and "LIST" extras. Each test checks the title or first row, clicks or taps the first row, builds
 * the activity named by the started Intent and waits on StandInServer until that activity shows
 * the content it loads. The doubt test follows the discussion down through nested fragment
 * managers to the tab that lists the question and its answer.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.ViewIds;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.SavedDocVideoActivity;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.fragment.RecentQuestionFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.ui.fragments.DiscussQuestionHomeFragment;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My Saved List's documents, videos and doubts, opened with the list the server gives, as MySavedListActivity opens them. */
@RunWith(RobolectricTestRunner.class)
public class SavedDocVideoActivityTest {

    /**
     * One server serves every test of the class and is stopped after the last one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** The saved-items screen as My Saved List opens it for type, with the list the server gives the learner. */
    private static SavedDocVideoActivity open(String name, String email, String password, String type) throws Exception {
        // The token read from UserCacheManager just below comes from this sign-in, so signing in
        // has to come first.
        StandInServer.signIn(name, email, password);
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        // CommonParams.Builder.add takes the value first and the parameter name second.
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(cache.getToken(), "token").build();
        // "DOUBT" reads the saved-doubt list and any other type reads the saved documents and
        // videos; execute() blocks on the test thread, and Retrofit's body() is null when the
        // reply is not successful.
        ArrayList<? extends SavedItem> saved = "DOUBT".equals(type)
                ? RestClient.getApiService().savedListDoubt(params.getMap()).execute().body()
                : RestClient.getApiService().getDocAndVideoSavedContent(params.getMap()).execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedDocVideoActivity.class)
                .putExtra("TYPE", type).putExtra("LIST", saved);
        // setup() takes the activity through create, start and resume before the test reads its
        // views.
        return Robolectric.buildActivity(SavedDocVideoActivity.class, intent).setup().get();
    }

    private static View firstRow(SavedDocVideoActivity screen) {
        // Lays the list out at 1000 by 2000 so its first row becomes a child view; the result is
        // null when the list has no rows.
        RecyclerView list = screen.findViewById(ViewIds.rvSaved);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void theSavedDocumentsAreListedAndATapShowsTheDocument() throws Exception {
        SavedDocVideoActivity screen = open("Asha", "asha@example.com", "asha1234", "DOC");

        // The title carries the number of saved items in brackets, here 1.
        assertEquals("Saved documents (1)", ((TextView) screen.findViewById(ViewIds.tvSavedTitle)).getText().toString());
        View row = firstRow(screen);
        assertEquals("Kinematics notes", ((TextView) row.findViewById(ViewIds.tvRowTitle)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DocViewerActivity.class.getName(), opened.getComponent().getClassName());
        // The viewer is built from the started Intent, so it opens with the extras the saved row
        // passed.
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class, opened).setup().get();
        TextView title = viewer.findViewById(ViewIds.doc_title);
        // The viewer fills its title asynchronously, so the test waits until the title has text
        // before comparing it.
        StandInServer.waitFor(() -> title.getText().length() > 0);
        assertEquals("Kinematics notes", title.getText().toString());
    }

    @Test
    public void aSavedVideoOpensInTheVideoScreen() throws Exception {
        // Meera saved the video "Projectile motion explained".
        SavedDocVideoActivity screen = open("Meera", "meera@example.com", "meera1234", "VIDEO");
        firstRow(screen).performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContentDisplayActivity.class.getName(), opened.getComponent().getClassName());
        // The player is built from the started Intent, and its title is polled for the same reason
        // as the viewer's.
        ContentDisplayActivity player = Robolectric.buildActivity(ContentDisplayActivity.class, opened).setup().get();
        TextView title = player.findViewById(ViewIds.content_title);
        StandInServer.waitFor(() -> title.getText().length() > 0);
        assertEquals("Projectile motion explained", title.getText().toString());
    }

    @Test
    public void aSavedDoubtOpensItsDiscussionWithItsAnswers() throws Exception {
        SavedDocVideoActivity screen = open("Asha", "asha@example.com", "asha1234", "DOUBT");

        assertEquals("Saved doubts (1)", ((TextView) screen.findViewById(ViewIds.tvSavedTitle)).getText().toString());
        // Here the list is laid out by idling the main looper instead of by hand before its first
        // child is read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) screen.findViewById(ViewIds.rvSaved)).getChildAt(0);
        assertEquals("Why is the range largest at 45 degrees and not at 60?",
                ((TextView) row.findViewById(ViewIds.tvRowTitle)).getText().toString());
        Touch.tap(row);

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiscusQuestionsActivity.class.getName(), opened.getComponent().getClassName());
        DiscusQuestionsActivity discussion = Robolectric.buildActivity(DiscusQuestionsActivity.class, opened).setup().get();
        // The home fragment is the primary navigation fragment of the container fragment's child
        // manager; it is cast directly, so any other fragment in that slot fails the test with a
        // ClassCastException.
        DiscussQuestionHomeFragment home = (DiscussQuestionHomeFragment) discussion.getSupportFragmentManager()
                .findFragmentById(ViewIds.fcvContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        // The supplier searches the child fragments again on every call, because the tab may not
        // be attached when waiting starts; it gives null until a RecentQuestionFragment exists.
        Supplier<RecentQuestionFragment> tab = () -> (RecentQuestionFragment) home.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof RecentQuestionFragment).findFirst().orElse(null);
        // The discussion's tab lists the question, then its answer.
        StandInServer.waitFor(() -> tab.get() != null && tab.get().questions.size() == 2);
        // Entry 0 of the tab's list is the saved question and entry 1 is its answer, which is read
        // through getInfo rather than getTitle.
        assertEquals("Why is the range largest at 45 degrees and not at 60?", tab.get().questions.get(0).getTitle());
        assertEquals("Range depends on sin(2t), which peaks when 2t = 90 degrees, so t = 45 degrees.",
                tab.get().questions.get(1).getInfo());
    }
}
