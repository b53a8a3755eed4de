/*
 * Checks where SplashActivity sends the app. With an empty cache it goes to sign-up; for a learner
 * signed in through StandInServer it goes to Home. When launched from a group invite link, it goes
 * through Home into that group. The nextScreen helpers build the launcher, require it to finish,
 * and return the intent it started, which later tests feed into the next activity. The two tests
 * that need the server start and stop it inside try/finally, so it is stopped even when an
 * assertion fails.
 */
package com.valmerix.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.SplashActivity;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher routes by the cached user: sign-up without one, the home screen with one (and what opened the app). */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private Intent nextScreen() {
        // Builds the launcher with a default intent that carries no data or extras.
        return nextScreen(Robolectric.buildActivity(SplashActivity.class));
    }

    private Intent nextScreen(ActivityController<SplashActivity> launch) {
        // Every launch must end with the launcher finishing; the returned intent is removed from
        // the shadow's queue.
        SplashActivity splash = launch.setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutACachedUserSplashOpensSignUp() {
        // No server runs and nothing is cached here, so the launcher has no user to route on.
        assertEquals("com.valmerix.activity.NewSignUpActivity", nextScreen().getComponent().getClassName());
    }

    @Test
    public void aCachedLearnersLaunchReachesHome() throws Exception {
        StandInServer.start();
        try {
            AppHost.start();
            // signIn leaves a learner in the cache, and the cached user is what the launcher
            // routes on.
            StandInServer.signIn("Asha", "asha@example.com", "asha1234");
            Intent next = nextScreen();
            assertEquals("com.valmerix.activity.HomeActivity", next.getComponent().getClassName());

            // Home opens on what the build gives the app (Firebase with Crashlytics, Facebook, Picasso), nothing more.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            assertFalse(home.isFinishing());
            // Reads the drawer's tab strip through binding2.titleView, cast to
            // DrawerContentBinding.
            assertEquals(4, ((DrawerContentBinding) home.binding2.titleView).tabs.getTabCount());
        } finally {
            StandInServer.stop();
        }
    }

    @Test
    public void ravisLaunchFromAshasGroupInviteLinkMakesHimAMemberAndOpensTheGroup() throws Exception {
        StandInServer.start();
        try {
            AppHost.start();
            // The invite link is the one on the first class group returned for the first learner's
            // token. A second learner then signs in, and that later session is the one the launch
            // below runs as.
            String link = RestClient.getApiService().getClassGroups(new CommonParams.Builder().add(StandInServer.signIn(
                    "Asha", "asha@example.com", "asha1234").getToken(), "token").build().getMap()).execute().body()
                    .get(0).getInviteLink();
            String ravi = StandInServer.signIn("Ravi", "ravi@example.com", "ravi1234").getToken();

            // The link, tapped in a message, opens the launcher, which hands it on to Home.
            Intent tapped = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            // The browsable VIEW intent must resolve to the launcher, which shows the app's link
            // filter points there.
            assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(tapped, 0).activityInfo.name);
            // The intent the launcher starts becomes Home's intent, carrying the link on to Home.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                    nextScreen(Robolectric.buildActivity(SplashActivity.class, tapped))).setup().get();
            // A one-element array lets the lambda keep the matching intent, since a local variable
            // captured by a lambda must be effectively final.
            Intent[] group = new Intent[1];
            StandInServer.waitFor(() -> {
                // Each poll removes one started intent, and any that is not GroupDetailActivity is
                // dropped. The wait therefore looks past other screens Home starts first.
                Intent started = shadowOf(home).getNextStartedActivity();
                if (started != null && new ComponentName(home, GroupDetailActivity.class).equals(started.getComponent())) {
                    group[0] = started;
                }
                return group[0] != null;
            });
            assertNotNull(group[0]);

            GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, group[0]).setup().get();
            // The title and member count are read only once contactsAdapter is set, after the
            // members have loaded.
            StandInServer.waitFor(() -> screen.contactsAdapter != null);
            assertEquals("JEE 2025 Study Circle Group", screen.binding.toolbar.tvTitle.getText().toString());
            // The participant count includes the learner who joined through the link.
            assertEquals("3 Participants", screen.binding.totalParticipants.getText().toString());
            // The joining learner's own group list now starts with the group, which shows the join
            // reached the server.
            assertEquals("JEE 2025 Study Circle", RestClient.getApiService().getClassGroups(new CommonParams.Builder()
                    .add(ravi, "token").build().getMap()).execute().body().get(0).getName());
        } finally {
            StandInServer.stop();
        }
    }
}
