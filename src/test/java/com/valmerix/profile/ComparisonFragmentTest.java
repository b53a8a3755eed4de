/*
 * Signs a learner in and attaches ComparisonFragment to a plain activity, passing the other
 * learner's id, name and follow counts as arguments. The test waits until the other learner's
 * attempt count, the tests they share and the category names have all loaded from StandInServer.
 * It then checks each side's count, the single shared test, the tests card and the shared
 * categories in their order.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.StandInServer;
import com.valmerix.fragment.ComparisonFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Comparison tab of another learner's profile (NewProfileActivity's arguments), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ComparisonFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void meeraComparesHerCountsTestsAndExamsWithAsha() throws Exception {
        StandInServer.signIn("Meera", "meera@example.com", "meera1234");
        Bundle args = new Bundle();
        // The learner compared against is user "1", shown under the name passed next.
        args.putString("user_id", "1");
        args.putString("other_user_name", "Asha Verma");
        args.putInt("followers", 1);
        args.putInt("following", 1);
        ComparisonFragment compare = new ComparisonFragment();
        compare.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, compare).commitNow();
        // Three separate loads fill the screen, so the wait holds until all three have something.
        // getTests() is checked for null before its size.
        StandInServer.waitFor(() -> compare.getOtherUserTestAttemptedText().getText().length() > 0
                && compare.getTests() != null && !compare.getTests().isEmpty()
                && !compare.getCategoryNames().isEmpty());

        // Meera took two tests, Asha one.
        assertEquals("2", compare.getUserTestAttemptedText().getText().toString());
        assertEquals("1", compare.getOtherUserTestAttemptedText().getText().toString());
        // Both took the Cell Structure Quiz; both follow JEE Main and NEET.
        assertEquals(1, compare.getTests().size());
        assertEquals(View.VISIBLE, compare.getTestsCard().getVisibility());
        // List equality also pins the order, with JEE Main before NEET.
        assertEquals(List.of("JEE Main", "NEET"), compare.getCategoryNames());
    }
}
