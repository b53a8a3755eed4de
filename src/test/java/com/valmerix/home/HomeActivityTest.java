/*
 * Tests HomeActivity for a signed-in learner against StandInServer. It covers the four-tab pager
 * and its labels, the start tab from tab_index, back presses with the drawer and the exit sheet,
 * the drawer's items, the version check, flash cards, support feedback, coupons, the
 * practice-reminder alarms and the share sheet. openHome signs in and builds a fully set-up Home,
 * and the casts of binding2's views reach the pager, the drawer layout and the drawer menu. The
 * server runs once for the class and AppHost restarts before each test, so server-side state
 * carries across tests while the app side starts fresh. Several tests drain getNextStartedActivity
 * first, so only intents from their own taps are checked.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.Touch;
import com.valmerix.ViewIds;
import com.valmerix.R;
import com.valmerix.activity.ChangeAddRemoveClassActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.adapterk.FlashCardAdapter;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.databinding.ContentBinding;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.databinding.ItemFlashCardQuestionBinding;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.UserCacheManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home screen the launcher opens for a cached learner: its four tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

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
     * Signs in before building so Home finds a cached learner; setup() takes the activity through
     * create, start and resume.
     */
    private static HomeActivity openHome(Intent intent) throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /**
     * binding2.titleView is typed loosely, so it is cast to the binding that holds the pager, the
     * tabs and the title bar.
     */
    private static DrawerContentBinding content(HomeActivity home) {
        return (DrawerContentBinding) home.binding2.titleView;
    }

    /**
     * Reads the label from the TextView inside the tab's custom view.
     */
    private static String tabLabel(DrawerContentBinding content, int index) {
        return ((TextView) content.tabs.getTabAt(index).getCustomView().findViewById(ViewIds.tab)).getText().toString();
    }

    @Test
    public void homeOpensOnLearnWithItsFourTabsAndTheSearchIconOpensSearch() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        DrawerContentBinding content = content(home);
        TabPagerAdapter pages = (TabPagerAdapter) content.viewPager.getAdapter();

        assertEquals(4, pages.getCount());
        assertTrue(pages.getItem(0) instanceof LearnFragmentNew);
        assertTrue(pages.getItem(1) instanceof PartnerFragment);
        assertTrue(pages.getItem(2) instanceof MyProfileFragment);
        assertTrue(pages.getItem(3) instanceof DiscussFeedFragment);
        assertEquals("Home", tabLabel(content, 0));
        assertEquals("Store", tabLabel(content, 1));
        assertEquals("Profile", tabLabel(content, 2));
        assertEquals("More", tabLabel(content, 3));
        // With no tab_index extra, Home starts on page 0.
        assertEquals(0, content.viewPager.getCurrentItem());
        // On a first launch the Learn tab picks Asha's first exam, and the title names it.
        StandInServer.waitFor(() -> !"Home".equals(content.tvCategory.getText().toString()));
        assertEquals("Valmerix JEE Main", content.tvCategory.getText().toString());

        content.ivSearch.performClick();
        Intent toSearch = shadowOf(home).getNextStartedActivity();
        assertEquals("com.valmerix.activity.SearchActivity", toSearch.getComponent().getClassName());
        // The search intent asks for category courses through show_category_courses.
        assertTrue(toSearch.getBooleanExtra("show_category_courses", false));
    }

    @Test
    public void theStartTabComesFromTheIntentAndOneOutOfRangeFallsBackToLearn() throws Exception {
        HomeActivity onProfile = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tab_index", 2));
        assertEquals(2, content(onProfile).viewPager.getCurrentItem());

        // Index 7 is past the four pages, so Home falls back to page 0 instead of selecting it.
        HomeActivity outOfRange = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tab_index", 7));
        assertEquals(0, content(outOfRange).viewPager.getCurrentItem());
    }

    @Test
    public void theHomeOnlyStripShowsOnTheLearnTabAlone() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        DrawerContentBinding content = content(home);

        // Selecting the Store tab hides homeOnlyView, and returning to tab 0 shows it again.
        content.tabs.getTabAt(1).select();
        assertEquals(View.GONE, content.homeOnlyView.getVisibility());
        content.tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, content.homeOnlyView.getVisibility());
    }

    /** A back press a second after the last, as a person presses it. */
    private static void pressBack(HomeActivity home) throws InterruptedException {
        // Home counts a second between presses by the wall clock (System.currentTimeMillis).
        Thread.sleep(1100);
        // The sleep moves the wall clock past the second, and idleFor moves the looper's own clock
        // by the same amount so delayed main-thread work also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        home.onBackPressed();
        // Runs whatever the back press posted, such as a page change or a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer's last state change: Robolectric draws no frames, so a slide starts (settling) but never ends. */
    private static int[] drawerState(DrawerLayout drawer) {
        // A one-element array lets the anonymous listener write a value the caller reads later; it
        // reads idle until the first change arrives.
        int[] state = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        return state;
    }

    @Test
    public void backClosesTheDrawerThenReturnsToTheHomeTab() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        DrawerContentBinding content = content(home);
        DrawerLayout drawer = (DrawerLayout) home.binding2.messageView;
        int[] state = drawerState(drawer);

        // Opened without animation, the drawer is fully open, so the back press starts an animated
        // close that shows up as STATE_SETTLING.
        drawer.openDrawer(GravityCompat.START, false);
        pressBack(home);
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
        // Closing without animation takes the drawer away, so the next back press reaches the tab
        // handling.
        drawer.closeDrawer(GravityCompat.START, false);

        content.tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // From the Profile tab, back returns to page 0 and Home stays open.
        pressBack(home);
        assertEquals(0, content.viewPager.getCurrentItem());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backOnHomeOffersTheStreakBeforeLeaving() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));

        // No study today (first launch): the exit sheet counts the ten minutes still to go.
        pressBack(home);
        // Back on the Home tab shows the exit sheet as the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Only 10 more minutes left",
                ((TextView) sheet.findViewById(R.id.tvMessage)).getText().toString());
        // The quit button on the sheet finishes Home.
        sheet.findViewById(R.id.tvQuit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aFingersTapReachesEachTabTheBarsIconsAndTheDrawersItems() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        DrawerContentBinding content = content(home);

        // Counting down from the last tab means each tap changes the page, since tab 0 is already
        // current at start.
        for (int tab = 3; tab >= 0; tab--) {
            Touch.tap(content.tabs.getTabAt(tab).view);
            assertEquals(tab, content.viewPager.getCurrentItem());
        }
        Touch.tap(content.ivSearch);
        assertEquals("com.valmerix.activity.SearchActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Touch.tap(content.ivNavButton);
        DrawerLayout drawerLayout = (DrawerLayout) home.binding2.messageView;
        // The drawer slides open over the frames that follow; the test draws them.
        Touch.drawFrames(home.getWindow().getDecorView());
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));
        ContentBinding drawer = (ContentBinding) home.binding2.okayView;
        Touch.tap(drawer.flashCard);
        // The flash-card activity starts only after a server answer, so the wait peeks and leaves
        // the intent for the read below.
        StandInServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("com.valmerix.ui.FlashCardActivityNew", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(drawer.tvShareApp);
        // Share app opens a material BottomSheetDialog in place of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeKeepsTheServersAnswerThatThisVersionIsTheNewest() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Stale flags saying an update was found and forced are written first, so the test shows
        // Home overwrites them.
        prefs.edit().putBoolean("update_found", true).putBoolean("force_update", true).commit();

        Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        // update_app_check_hit marks that the check ran; waiting for it together with a cleared
        // update_found avoids reading before the answer is stored.
        StandInServer.waitFor(() -> prefs.contains("update_app_check_hit") && !prefs.getBoolean("update_found", true));

        // The server's version (472) is the app's own, so no update is kept.
        assertTrue(prefs.contains("update_app_check_hit"));
        assertFalse(prefs.getBoolean("update_found", true));
        // force_update is removed, not just set to false.
        assertFalse(prefs.contains("force_update"));
    }

    @Test
    public void theDrawersFlashCardsOpenTheServersDeckWhichGradesAnAnswer() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what Home started on opening
        }
        ((ContentBinding) home.binding2.okayView).flashCard.performClick();
        StandInServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent opened = shadowOf(home).getNextStartedActivity();
        // The intent names the deck by content_ID, and the same intent then builds
        // FlashCardActivityNew.
        assertEquals("2007", opened.getStringExtra("content_ID"));
        FlashCardActivityNew cards = Robolectric.buildActivity(FlashCardActivityNew.class, opened).setup().get();
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, so holders are looked
        // up through that list.
        RecyclerView pager = (RecyclerView) cards.getBinding().vPagerFlashCard.getChildAt(0);
        // The first holder exists only once the deck has loaded and been laid out.
        StandInServer.waitFor(() -> pager.findViewHolderForAdapterPosition(0) != null);
        ItemFlashCardQuestionBinding card = ((FlashCardAdapter.QuestionViewHolder) pager.findViewHolderForAdapterPosition(0)).getBinding();
        // The first card of chapter Kinematics' quiz: "... Its speed after 5 s is", answer b (10 m/s).
        card.llOptionA.performClick();
        // Picking option A, the wrong one, still marks it selected, shows answer b and reveals the
        // solution.
        assertTrue(card.llOptionA.isSelected());
        assertEquals("b", card.tvAnswer.getText().toString());
        assertEquals(View.VISIBLE, card.llSolution.getVisibility());
    }

    @Test
    public void theSideMenuAndTitleOpenWhatTheirHandlersName() throws Exception {
        // A cached catName is written before Home opens, so Home has an exam name to show in its
        // title.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catName", "JEE Main").commit();
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        DrawerContentBinding content = content(home);
        ContentBinding menu = (ContentBinding) home.binding2.okayView;

        // The exam's title slides the side menu open.
        int[] state = drawerState((DrawerLayout) home.binding2.messageView);
        assertTrue(content.tvCategory.isEnabled());
        content.tvCategory.performClick();
        // STATE_SETTLING is as far as the slide gets here, and it shows that the title's click
        // started opening the drawer.
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);

        assertEquals("Change your exam", menu.tvJoinLeave.getText().toString());
        // The join/leave item opens ChangeAddRemoveClassActivity.
        menu.tvJoinLeave.performClick();
        assertEquals(ChangeAddRemoveClassActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void supportFeedbackReachesTheServerBeforeTheLearnerIsThanked() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ContentBinding menu = (ContentBinding) home.binding2.okayView;

        menu.tvSupport.performClick();
        Dialog support = ShadowDialog.getLatestDialog();
        ((EditText) support.findViewById(R.id.etUserInput)).setText("The videos stop after a minute");
        // Submitting posts to the server; the wait ends when a different dialog, the thank-you
        // one, becomes the latest.
        support.findViewById(R.id.tvFeedbackSubmit).performClick();
        StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() != support);
        assertFalse(support.isShowing());
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("Your feedback matters to us", ((TextView) thanks.findViewById(R.id.tvThankYou)).getText().toString());
        assertTrue(thanks.findViewById(R.id.tvThankYou).isShown());
        // Only the thank-you text shows, while the comment box, the rating bar and imR1 stay
        // hidden.
        assertFalse(thanks.findViewById(R.id.etComment).isShown() || thanks.findViewById(R.id.mRatingBar).isShown()
                || thanks.findViewById(R.id.imR1).isShown());

        // Signed out on the server's side: nothing is taken, so no thanks and the sheet stays.
        new UserCacheManager(home).clear();
        menu.tvSupport.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.etUserInput)).setText("The videos stop after a minute");
        again.findViewById(R.id.tvFeedbackSubmit).performClick();
        StandInServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your feedback could not be sent. Please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isShowing());
        // The same dialog is still the latest, so no thank-you dialog was opened.
        assertEquals(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theFeedbacksDeviceInfoCarriesTheAppVersion() {
        // The spaces on both sides make the check match the whole version field rather than the
        // start of a longer value.
        assertTrue(com.valmerix.util.CommonUtil.Companion.getDeviceInfo(RuntimeEnvironment.getApplication())
                .contains(" AppVersion: 4.7.2_class4 "));
    }

    @Test
    public void thePracticeReminderTellsTheLearnerTheirStudyTime() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Eleven minutes read today, as the streak keeps it.
        home.getSharedPreferences("pref_streak_cache", 0).edit().putLong("streak_duration", 660).commit();

        // The daily study-progress alarm that Home sets, fired as the morning comes.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(home.getSystemService(android.app.AlarmManager.class))
                .getScheduledAlarms().stream().filter(a -> a.operation != null && AlarmReciever.class.getName().equals(
                        shadowOf(a.operation).getSavedIntent().getComponent().getClassName())).findFirst().get();
        // Sending the PendingIntent delivers its broadcast to AlarmReciever, and idling the looper
        // lets the receiver run and post.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        // Exactly one notification is posted, and with 660 seconds stored its title is the
        // congratulating one.
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("You did it! \ud83c\udfaf",
                shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentTitle().toString());
    }

    @Test
    public void theCouponSheetsCodeIsAnsweredWhetherTheServerKeepsItOrNot() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();

        // The sheet's default code, which the server does not know.
        home.applyCouponCode("SAVE200", true);
        // Each server reply replaces home.alertDialog, so the second wait looks for a showing
        // dialog other than the refused one.
        StandInServer.waitFor(() -> home.alertDialog != null && home.alertDialog.isShowing());
        AlertDialog refused = home.alertDialog;
        assertEquals("This coupon code is not valid", shadowOf(refused).getMessage().toString());

        home.applyCouponCode("WELCOME10", true);
        StandInServer.waitFor(() -> home.alertDialog != refused && home.alertDialog.isShowing());
        assertEquals("Coupon WELCOME10 applied", shadowOf(home.alertDialog).getMessage().toString());
        assertEquals("Success", shadowOf(home.alertDialog).getTitle().toString());
    }

    /**
     * Opens the drawer with a tap and drawn frames, since the slide finishes only as frames are
     * drawn, and returns the drawer's menu binding.
     */
    private static ContentBinding openDrawerByHand(HomeActivity home) {
        Touch.tap(content(home).ivNavButton);
        Touch.drawFrames(home.getWindow().getDecorView());
        assertTrue(((DrawerLayout) home.binding2.messageView).isDrawerOpen(GravityCompat.START));
        return (ContentBinding) home.binding2.okayView;
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void thePracticeReminderIsSetFromASuggestedTimeAndTheWheelsThenSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Touch.tap(openDrawerByHand(home).tvStudyReminder);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's wheels need a drawn frame to be laid out before they take a drag.
        Touch.drawFrames(sheet.getWindow().getDecorView());

        // Evening (6:00 PM), then the minute wheel turned on by thirty rows.
        Touch.tap(sheet.findViewById(R.id.llEvening));
        View minutes = sheet.findViewById(R.id.whReminderMinute);
        // Each wheel row is 44dp, so the drag is thirty rows converted to pixels for this density;
        // it moves the minute from :00 to :30, giving 6:30 PM.
        Touch.dragUp(minutes, 30 * (int) (44 * home.getResources().getDisplayMetrics().density));
        Touch.drawFrames(sheet.getWindow().getDecorView());
        // Set stores the time as text under study_reminder_alarm_time, closes the sheet and
        // confirms the time in a toast.
        Touch.tap(sheet.findViewById(R.id.tvSetReminder));

        assertFalse(sheet.isShowing());
        assertEquals("6:30 PM", home.prefs.getString("study_reminder_alarm_time", ""));
        assertEquals("Practice reminder set for 6:30 PM", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void aSetPracticeReminderPostsDailyAtItsTimeAndTurnOffCancelsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ContentBinding drawer = openDrawerByHand(home);
        Touch.tap(drawer.tvStudyReminder);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Touch.drawFrames(sheet.getWindow().getDecorView());
        // Night picks 9:00 PM without any wheel change.
        Touch.tap(sheet.findViewById(R.id.llNight));
        Touch.drawFrames(sheet.getWindow().getDecorView());
        Touch.tap(sheet.findViewById(R.id.tvSetReminder));

        // A daily alarm at 9:00 PM, which posts the reminder when it goes off.
        ShadowAlarmManager alarms = shadowOf(home.getSystemService(android.app.AlarmManager.class));
        // The reminder alarm is picked out by its PendingIntent's request code.
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.getScheduledAlarms().stream()
                .filter(a -> a.operation != null && shadowOf(a.operation).getRequestCode() == 89764).findFirst().get();
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(reminder.triggerAtTime);
        // The trigger time is read back as local hour and minute, so 9:00 PM is expected as
        // "21:00".
        assertEquals("21:00", String.format("%d:%02d", at.get(java.util.Calendar.HOUR_OF_DAY), at.get(java.util.Calendar.MINUTE)));
        // An interval of INTERVAL_DAY shows that the alarm repeats daily.
        assertEquals(android.app.AlarmManager.INTERVAL_DAY, reminder.interval);
        reminder.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        // The reminder notification is posted under the same id as the alarm's request code.
        assertEquals("Practice Reminder", shadowOf(shadowOf(notifications).getNotification(89764)).getContentTitle().toString());

        // Turn off takes the alarm away, and the sheet still opens for a new time.
        Touch.tap(drawer.tvStudyReminder);
        // The turn-off button is in the sheet the second tap opens; afterwards no alarm with that
        // request code remains.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDisable));
        assertFalse(alarms.getScheduledAlarms().stream().anyMatch(a -> a.operation != null && shadowOf(a.operation).getRequestCode() == 89764));
        Touch.tap(drawer.tvStudyReminder);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvSetReminder) != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void eachLearnAndEarnTileDoesItsJobAtAFingersTap() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what Home started on opening
        }
        ContentBinding drawer = openDrawerByHand(home);
        Touch.tap(drawer.tvShareApp);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Touch.drawFrames(sheet.getWindow().getDecorView());

        // The copy button puts an invite text containing "Join me!" on the clipboard.
        Touch.tap(sheet.findViewById(R.id.tvShareCode2));
        assertTrue(home.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString()
                .contains("Join me!"));
        // Refer closes the sheet and starts an intent whose wrapped EXTRA_INTENT text links to the
        // app's store listing by package name.
        Touch.tap(sheet.findViewById(R.id.llRefer));
        assertFalse(sheet.isShowing());
        Intent app = shadowOf(home).getNextStartedActivity();
        assertTrue(app.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .contains("details?id=" + home.getPackageName()));

        // The sheet is opened again because the refer tap closed it.
        Touch.tap(drawer.tvShareApp);
        Dialog again = ShadowDialog.getLatestDialog();
        Touch.drawFrames(again.getWindow().getDecorView());
        Touch.tap(again.findViewById(R.id.llShareInviteCode));
        assertFalse(again.isShowing());
        Intent invite = shadowOf(home).getNextStartedActivity();
        // The invite is sent through a chooser whose wrapped intent carries the "Join me!" text.
        assertEquals(Intent.ACTION_CHOOSER, invite.getAction());
        assertTrue(invite.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .contains("Join me!"));
    }

    @Test
    public void everyItemTheDrawerShowsAnswersATap() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ContentBinding drawer = (ContentBinding) home.binding2.okayView;
        // The menu's items, and those that More unfolds.
        for (ViewGroup items : new ViewGroup[] {(ViewGroup) drawer.tvJoinLeave.getParent(), drawer.llMenuLayout}) {
            // Only direct children are checked, and only visible TextViews among them; other view
            // types are skipped.
            for (int i = 0; i < items.getChildCount(); i++) {
                View item = items.getChildAt(i);
                // The version line at the foot is a label, not an item.
                if (item instanceof TextView && item.getVisibility() == View.VISIBLE && item != drawer.tvVersion) {
                    // The item's own text is the failure message, so a failing run names the item
                    // that has no click listener.
                    assertTrue(((TextView) item).getText().toString(), item.hasOnClickListeners());
                }
            }
        }
    }
}
