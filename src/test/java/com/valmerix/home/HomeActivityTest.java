package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import org.robolectric.shadows.ShadowAlertDialog;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.AppHost;
import com.valmerix.ShadowFirebaseCrashlytics;
import com.valmerix.StandInServer;
import com.valmerix.ViewIds;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.PartnerFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The home screen the launcher opens for a cached learner: its four tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFirebaseCrashlytics.class, instrumentedPackages = "com.google.firebase.crashlytics")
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

    @Before
    public void picasso() {
        // The Profile tab's picture loads through Picasso.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    private static HomeActivity openHome(Intent intent) throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static DrawerContentBinding content(HomeActivity home) {
        return (DrawerContentBinding) home.binding2.titleView;
    }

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
        assertEquals(0, content.viewPager.getCurrentItem());
        // No exam picked yet (catName "0"): the title reads Home.
        assertEquals("Home", content.tvCategory.getText().toString());

        content.ivSearch.performClick();
        Intent toSearch = shadowOf(home).getNextStartedActivity();
        assertEquals("com.valmerix.activity.SearchActivity", toSearch.getComponent().getClassName());
        assertTrue(toSearch.getBooleanExtra("show_category_courses", false));
    }

    @Test
    public void theStartTabComesFromTheIntentAndOneOutOfRangeFallsBackToLearn() throws Exception {
        HomeActivity onProfile = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tab_index", 2));
        assertEquals(2, content(onProfile).viewPager.getCurrentItem());

        HomeActivity outOfRange = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tab_index", 7));
        assertEquals(0, content(outOfRange).viewPager.getCurrentItem());
    }

    @Test
    public void theHomeOnlyStripShowsOnTheLearnTabAlone() throws Exception {
        HomeActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        DrawerContentBinding content = content(home);

        content.tabs.getTabAt(1).select();
        assertEquals(View.GONE, content.homeOnlyView.getVisibility());
        content.tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, content.homeOnlyView.getVisibility());
    }

    @Test
    public void homeKeepsTheServersAnswerThatThisVersionIsTheNewest() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("update_found", true).putBoolean("force_update", true).commit();

        Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        StandInServer.waitFor(() -> prefs.contains("update_app_check_hit") && !prefs.getBoolean("update_found", true));

        // The server's version (472) is the app's own, so no update is kept.
        assertTrue(prefs.contains("update_app_check_hit"));
        assertFalse(prefs.getBoolean("update_found", true));
        assertFalse(prefs.contains("force_update"));
    }

    @Test
    public void theCouponSheetsCodeIsAnsweredWhetherTheServerKeepsItOrNot() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();

        // The sheet's default code, which the server does not know.
        home.applyCouponCode("SAVE200", true);
        StandInServer.waitFor(() -> home.alertDialog != null && home.alertDialog.isShowing());
        AlertDialog refused = home.alertDialog;
        assertEquals("This coupon code is not valid", shadowOf(refused).getMessage().toString());

        home.applyCouponCode("WELCOME10", true);
        StandInServer.waitFor(() -> home.alertDialog != refused && home.alertDialog.isShowing());
        assertEquals("Coupon WELCOME10 applied", shadowOf(home.alertDialog).getMessage().toString());
        assertEquals("Success", shadowOf(home.alertDialog).getTitle().toString());
    }
}
