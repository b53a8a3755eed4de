/*
 * Opens ErrorActivity with the extras a failing call passes and checks both retry paths, chosen by
 * the isFragment flag. When true, retry finishes the screen with RESULT_OK and returns api_name so
 * the host can repeat that request. When false, retry finishes and starts destination_class again.
 * The screen is driven only by its extras, so these tests use no server.
 */
package com.valmerix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.activity.ErrorActivity;
import com.valmerix.activity.RecommendedDocActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The error screen a failed call opens (as the profile analysis does), and its retry. */
@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    /**
     * Only isFragment differs between the two tests. destination_class is a class name string,
     * which the non-fragment path starts.
     */
    private static Intent failed(boolean isFragment) {
        return new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class)
                .putExtra("error_code", 500).putExtra("error_message", "Server unavailable")
                .putExtra("screen_name", "AnalysisFragment_New").putExtra("isFragment", isFragment)
                .putExtra("api_name", "UserProfile_Analysis_v1")
                .putExtra("destination_class", RecommendedDocActivity.class.getName());
    }

    @Test
    public void retryFromAFragmentReturnsToItsHostToAskAgain() {
        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, failed(true)).setup().get();
        assertEquals("Server unavailable", ((TextView) screen.findViewById(R.id.tvMessage)).getText().toString());
        // error_code is an int extra; 500 is shown as "Error code 500".
        assertEquals("Error code 500", ((TextView) screen.findViewById(R.id.tvSubTitle)).getText().toString());

        screen.findViewById(R.id.btnRetry).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result intent returns the failed call's name, so the host knows which request to
        // repeat.
        assertEquals("UserProfile_Analysis_v1", shadowOf(screen).getResultIntent().getStringExtra("api_name"));
    }

    @Test
    public void retryFromAScreenOpensThatScreenAgain() {
        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, failed(false)).setup().get();
        screen.findViewById(R.id.btnRetry).performClick();
        assertTrue(screen.isFinishing());
        // No result is checked here; the screen's next started intent must target the class named
        // in destination_class.
        assertEquals(RecommendedDocActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
