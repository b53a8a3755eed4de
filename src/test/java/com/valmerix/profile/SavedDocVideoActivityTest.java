package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.ViewIds;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.SavedDocVideoActivity;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My Saved List's documents, opened with the list the server gives, as MySavedListActivity opens them. */
@RunWith(RobolectricTestRunner.class)
public class SavedDocVideoActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theSavedDocumentsAreListedAndATapOpensTheDocument() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(cache.getToken(), "token").build();
        ArrayList<SavedItem> saved = RestClient.getApiService().getDocAndVideoSavedContent(params.getMap()).execute().body();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedDocVideoActivity.class)
                .putExtra("TYPE", "DOC").putExtra("LIST", saved);
        SavedDocVideoActivity screen = Robolectric.buildActivity(SavedDocVideoActivity.class, intent).setup().get();

        assertEquals("Saved documents (1)", ((TextView) screen.findViewById(ViewIds.tvSavedTitle)).getText().toString());
        RecyclerView list = screen.findViewById(ViewIds.rvSaved);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView title = list.getChildAt(0).findViewById(ViewIds.tvRowTitle);
        assertEquals("Kinematics notes", title.getText().toString());

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DocViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2001L, opened.getLongExtra("conId", 0));
        assertEquals("p", opened.getStringExtra("contentType"));
    }
}
