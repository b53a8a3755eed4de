package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.AttemptedTestFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The profile's Tests tab (AttemptedTestFragment.newInstance(1)): the learner's taken tests and their results. */
@RunWith(RobolectricTestRunner.class)
public class AttemptedTestFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
    }

    /** Meera's Tests tab, as MyProfileFragment adds it, once the server's list is in. */
    private static AttemptedTestFragment openTestsTab() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        AttemptedTestFragment tab = AttemptedTestFragment.newInstance(1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StandInServer.waitFor(() -> tab.tests.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Lays the list out so that both rows have views.
        tab.testsRecyclerView.measure(0, 0);
        tab.testsRecyclerView.layout(0, 0, 1000, 2000);
        return tab;
    }

    private static List<String> titles(AttemptedTestFragment tab) {
        List<String> titles = new ArrayList<>();
        for (Test t : tab.tests) {
            titles.add(t.getTitle());
        }
        return titles;
    }

    @org.junit.Test
    public void aTakenTestsResultOpensFromItsRow() throws Exception {
        online();
        AttemptedTestFragment tab = openTestsTab();
        // Latest first.
        assertEquals(List.of("Cell Structure Quiz", "Kinematics Quiz"), titles(tab));

        tab.testsRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(ViewIds.cvViewResult).performClick();
        Intent toResult = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals("com.valmerix.activity.TestResultActivity", toResult.getComponent().getClassName());
        assertEquals("301", toResult.getStringExtra("quizId"));
        assertEquals("Kinematics Quiz", toResult.getStringExtra("quizName"));
        assertEquals("quiz-301", toResult.getStringExtra("quizGuid"));
        assertEquals("101", toResult.getStringExtra("courseId"));
    }

    @org.junit.Test
    public void theScoreHeaderSortsAscendingThenReversesAndOfflineRowsOpenNothing() throws Exception {
        AttemptedTestFragment tab = openTestsTab();
        // Kinematics Quiz at 43.75 %, Cell Structure Quiz at 100 %.
        tab.scoreView.performClick();
        assertEquals(List.of("Kinematics Quiz", "Cell Structure Quiz"), titles(tab));
        tab.scoreView.performClick();
        assertEquals(List.of("Cell Structure Quiz", "Kinematics Quiz"), titles(tab));

        // No network: a tap on a row only says so.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        tab.testsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("Please check your internet connection and try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
    }
}
