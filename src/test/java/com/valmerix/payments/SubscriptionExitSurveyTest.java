/*
 * Runs the older payment screen under Robolectric against StandInServer, which starts once for the
 * class and stops after it, so all three tests share one server. Each test gets a fresh signed-in
 * screen from open(). Two tests press back to reach the exit survey, then click its Submit or Skip
 * views through the screen's public dialog field, so they rely on the dialog's layout ids. The
 * third calls refreshUserData directly and watches shared preferences and the user cache.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The older payment screen's exit survey, and the profile it loads again after a confirmed purchase. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionExitSurveyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Signs a learner in, then builds the screen with the extras it reads: category 11 named JEE,
     * course "101" and bundle 501. setup() takes the activity through create, start and resume
     * before it is returned.
     */
    private static SubscriptionPaymentActivity_Depricated open() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionPaymentActivity_Depricated.class)
                .putExtra("catId", "11").putExtra("catName", "JEE").putExtra("courseId", "101").putExtra("bundleId", 501);
        return Robolectric.buildActivity(SubscriptionPaymentActivity_Depricated.class, intent).setup().get();
    }

    @Test
    public void backAsksWhyAndSubmitsTheReasonWithAComment() throws Exception {
        SubscriptionPaymentActivity_Depricated screen = open();
        screen.onBackPressed();
        assertTrue(screen.dialog.isShowing());

        // Submit with no reason picked is refused: the dialog stays up and the screen does not
        // finish.
        screen.dialog.findViewById(R.id.tvSubmit).performClick();
        assertTrue(screen.dialog.isShowing());
        assertFalse(screen.isFinishing());

        // The reason choices sit in a RadioGroup that is the first child of llTitle. Four options
        // are expected, and the third is checked before typing a comment.
        RadioGroup reasons = (RadioGroup) ((android.view.ViewGroup) screen.dialog.findViewById(R.id.llTitle)).getChildAt(0);
        assertEquals(4, reasons.getChildCount());
        ((RadioButton) reasons.getChildAt(2)).setChecked(true);
        ((EditText) screen.dialog.findViewById(R.id.etUserInput)).setText("After my exams");
        // With a reason and a comment, the same click sends the feedback, closes the dialog,
        // finishes the screen and toasts the success string.
        screen.dialog.findViewById(R.id.tvSubmit).performClick();

        assertTrue(screen.isFinishing());
        assertFalse(screen.dialog.isShowing());
        assertEquals(screen.getString(R.string.feedback_success_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skipLeavesWithoutFeedback() throws Exception {
        SubscriptionPaymentActivity_Depricated screen = open();
        screen.onBackPressed();
        // Skip finishes the screen and closes the dialog with no reason chosen; no toast is
        // checked here.
        screen.dialog.findViewById(R.id.tvSkip).performClick();

        assertTrue(screen.isFinishing());
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void aConfirmedPurchaseLoadsTheProfileAgain() throws Exception {
        SubscriptionPaymentActivity_Depricated screen = open();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        // The flag is set first so that its removal can mark the reload as done. Course 101 must
        // start unbought, so the final check shows the reload's effect.
        prefs.edit().putBoolean("banner_list_api_hit", true).apply();
        assertFalse(CommonUtil.isCoursePurchased(new UserCacheManager(screen), "101"));

        // What TransactionDetailsResolver does for a paid transaction whose reply holds no profile.
        screen.refreshUserData(true, "101,102");
        // Polls until the flag is gone, the sign that the profile reload has run.
        StandInServer.waitFor(() -> !prefs.contains("banner_list_api_hit"));

        assertFalse(prefs.contains("banner_list_api_hit"));
        // The profile is kept with the screen's course among the learner's courses.
        assertTrue(CommonUtil.isCoursePurchased(new UserCacheManager(screen), "101"));
    }
}
