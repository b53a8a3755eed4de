/*
 * Checks the Store tab of HomeActivity, opened at tab_index 1 and taken from the pager adapter.
 * Packages and top courses arrive by asynchronous loads, so each test waits on the packages
 * adapter or the top-course list before reading them. The offline test removes the network through
 * Robolectric's connectivity shadow, then pauses and resumes home. It then waits for a new adapter
 * instance, which shows the list was rebuilt from kept data. Taps are checked through the
 * PaymentBaseActivity intent each one starts and its bundle, course or category extras.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.AppHost;
import com.valmerix.StandInServer;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.adapter.StoreAdapter;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.fragment.PartnerFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The home screen's Store tab (PartnerFragment): study packages and top courses, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoreTabTest {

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

    @Test
    public void theStoreListsThePackagesAndATopCourseOfAPackageOpensItsPayment() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");

        // The home screen opened on its Store tab, as "tab_index" 1 does.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_index", 1)).setup().get();
        TabPagerAdapter pages = (TabPagerAdapter) ((DrawerContentBinding) home.binding2.titleView).viewPager.getAdapter();
        PartnerFragment store = (PartnerFragment) pages.getItem(1);
        // Both conditions are needed, because the packages adapter and the top-course list are
        // filled by separate loads.
        StandInServer.waitFor(() -> store.getBinding().rvStudyPackages.getAdapter() != null
                && !store.getTopCourses().isEmpty());

        // No paid package yet: the default item first, then the server's packages, Asha's exams first.
        StoreAdapter packages = (StoreAdapter) store.getBinding().rvStudyPackages.getAdapter();
        // Three items: the default item at position 0, then the two server packages with the
        // learner's exam first.
        assertEquals(3, packages.getItemCount());
        assertEquals("JEE Main Complete", packages.items.get(1).getTitle());
        assertEquals("NEET Biology Pack", packages.items.get(2).getTitle());

        // Top courses, most enrolled first; the first belongs to package 501, so a tap offers that package.
        assertEquals("JEE Main Physics: Mechanics", store.getTopCourses().get(0).getTitle());
        // Idling the looper lays out the top-course list, so position 0 has a holder.
        shadowOf(Looper.getMainLooper()).idle();
        store.getBinding().rvTopCourses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toPay = shadowOf(home).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", toPay.getComponent().getClassName());
        // A top course offers its whole package: bundleId 501, with courseId "0".
        assertEquals(501, toPay.getIntExtra("bundleId", 0));
        assertEquals("0", toPay.getStringExtra("courseId"));

        // A package card names its exam and price, and opens that package's plans.
        RecyclerView cards = store.getBinding().rvStudyPackages;
        // An exact width of 3000px leaves room for the card at position 2 to be laid out and get a
        // holder.
        cards.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        cards.layout(0, 0, 3000, cards.getMeasuredHeight());
        ProfileRowHolder card = (ProfileRowHolder) cards.findViewHolderForAdapterPosition(2);
        // The subtitle joins the exam name and the price with a middle dot.
        assertEquals("NEET · ₹799", card.subtitle.getText().toString());
        card.itemView.performClick();
        Intent toPlans = shadowOf(home).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", toPlans.getComponent().getClassName());
        assertEquals(502, toPlans.getIntExtra("bundleId", 0));
        // This package's category, 21, is passed as a string extra.
        assertEquals("21", toPlans.getStringExtra("catId"));
    }

    @Test
    public void offlineTheStoreListsThePackagesItKeptUnderOneDefaultItem() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_index", 1)).setup();
        TabPagerAdapter pages = (TabPagerAdapter) ((DrawerContentBinding) controller.get().binding2.titleView).viewPager.getAdapter();
        PartnerFragment store = (PartnerFragment) pages.getItem(1);
        StandInServer.waitFor(() -> store.getBinding().rvStudyPackages.getAdapter() != null);
        // Keeps the online adapter so the wait below can tell when a new one replaces it.
        Object online = store.getBinding().rvStudyPackages.getAdapter();

        // Back on the store without a network, the packages come from what the online list kept.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities on the active network make it look unconnected to the app.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Pausing and resuming makes the store load again, this time from kept data.
        controller.pause().resume();
        StandInServer.waitFor(() -> store.getBinding().rvStudyPackages.getAdapter() != online);

        StoreAdapter packages = (StoreAdapter) store.getBinding().rvStudyPackages.getAdapter();
        // Still three items: the one default item plus the two kept packages.
        assertEquals(3, packages.getItemCount());
        assertEquals("JEE Main Complete", packages.items.get(1).getTitle());
    }

    @Test
    public void theClaimOfferWatermarkOpensThePlansOfTheLearnersExam() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // Seeds the exam that the watermark's claim should pass on.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("catId", "11").putString("catName", "JEE Main").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_index", 1)).setup().get();
        TabPagerAdapter pages = (TabPagerAdapter) ((DrawerContentBinding) home.binding2.titleView).viewPager.getAdapter();
        PartnerFragment store = (PartnerFragment) pages.getItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Drops any start queued while home was set up, so the next read is the claim's own.
        shadowOf(home).getNextStartedActivity();

        // Asha has no plan, so the store's watermark offers one; its claim opens the plans of her exam.
        store.getBinding().watermark.titleText.performClick();
        Intent toPay = shadowOf(home).getNextStartedActivity();
        assertEquals("com.valmerix.activity.PaymentBaseActivity", toPay.getComponent().getClassName());
        assertEquals("11", toPay.getStringExtra("catId"));
        assertEquals("JEE Main", toPay.getStringExtra("catName"));
        // The default of -1 ensures the 0 read here was really stored: the claim names no package.
        assertEquals(0, toPay.getIntExtra("bundleId", -1));
    }
}
