/*
 * Screen where the user picks a document or video to share in a class chat. It binds its layout's
 * views and builds two tabs, recent and saved items, each given the classId from the launching
 * intent. Typed search text is sent to ClassAttachSearchActivity. When that search screen returns
 * RESULT_OK, this screen returns RESULT_OK to its own caller and closes, so a choice made in
 * search ends the whole pick flow. startSearch reads the search field through binding, so onCreate
 * must have finished binding before it can run.
 */
package com.valmerix.leaderboardgroupchat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Course.ScreenActionListener;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ActionBarBinding;
import com.valmerix.databinding.TabbedScrollBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachContentActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Read once from the "classId" extra and passed to both tab fragments and to the search
     * screen; it stays 0 when the extra is absent.
     */
    public int classId;
    public TabbedScrollBinding binding;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        View view = getLayoutInflater().inflate(LayoutIds.activity_attach_content, null, false);
        // Bind the layout's views by hand; a missing view is reported by its resource name
        int missingId = ViewIds.etSearch;
        // Each lookup is null-checked before the next one. On the first null, control falls to the
        // throw at the end, with missingId still naming that view.
        EditText searchInput = (EditText) androidx.cardview.widget.a.l(missingId, view);
        if (searchInput != null) {
            missingId = ViewIds.ivSearch2;
            ImageView searchIcon = (ImageView) androidx.cardview.widget.a.l(missingId, view);
            if (searchIcon != null) {
                missingId = ViewIds.tabs;
                CustomTabLayout tabs = (CustomTabLayout) androidx.cardview.widget.a.l(missingId, view);
                if (tabs != null) {
                    missingId = ViewIds.toolbar;
                    View toolbarView = androidx.cardview.widget.a.l(missingId, view);
                    if (toolbarView != null) {
                        ActionBarBinding toolbar = ActionBarBinding.bind(toolbarView);
                        missingId = ViewIds.viewPager;
                        ViewPager pager = (ViewPager) androidx.cardview.widget.a.l(missingId, view);
                        if (pager != null) {
                            LinearLayout root = (LinearLayout) view;
                            // The casts below show how the binding's fields map to views:
                            // primaryView is the search input, secondaryView the search icon,
                            // tertiaryView the tabs, content the toolbar and lastView the pager.
                            this.binding = new TabbedScrollBinding(root, searchInput, searchIcon, tabs, toolbar, pager);
                            setContentView(root);
                            this.classId = getIntent().getExtras().getInt("classId", DEFAULT_INT);
                            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            ((ActionBarBinding) this.binding.content).tvTitle.setText("Select a Doc/Video to share");
                            ((ActionBarBinding) this.binding.content).ivBackButton.setVisibility(View.VISIBLE);
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            // Tab order follows the addFragment calls: "Recently Viewed" is page 0
                            // and "Saved List" is page 1. Each fragment gets its own arguments
                            // Bundle carrying the same classId.
                            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager);
                            int i = this.classId;
                            RecentlyViewedFragment fragment2 = new RecentlyViewedFragment();
                            Bundle arguments = new Bundle();
                            arguments.putInt("classId", i);
                            fragment2.setArguments(arguments);
                            tabPagerAdapter.addFragment(fragment2, "Recently Viewed");
                            int i2 = this.classId;
                            SavedListFragment fragment3 = new SavedListFragment();
                            Bundle arguments2 = new Bundle();
                            arguments2.putInt("classId", i2);
                            fragment3.setArguments(arguments2);
                            tabPagerAdapter.addFragment(fragment3, "Saved List");
                            ((ViewPager) this.binding.lastView).setAdapter(tabPagerAdapter);
                            ((ViewPager) this.binding.lastView).setPageTransformer(false, new androidx.appcompat.widget.O());
                            ((ViewPager) this.binding.lastView).addOnPageChangeListener(new AttachContentPageListener(this));
                            ((CustomTabLayout) this.binding.tertiaryView).setupWithViewPager((ViewPager) this.binding.lastView);
                            ((ActionBarBinding) this.binding.content).ivBackButton.setOnClickListener(new ScreenActionListener(this, 8));
                            ((ImageView) this.binding.secondaryView).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    // The icon tap and the keyboard search action both lead to the
                                    // same search launch.
                                    AttachContentActivity.startSearch(AttachContentActivity.this);
                                }
                            });
                            ((EditText) this.binding.primaryView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Any other
                                    // action returns false, so default editor handling still runs.
                                    if (actionId != 3) {
                                        return false;
                                    }
                                    AttachContentActivity.startSearch(AttachContentActivity.this);
                                    return true;
                                }
                            });
                            // Returning here skips the throw below, which only a failed lookup
                            // reaches.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Empty or null text does nothing, so an empty query is never sent. Otherwise
     * ClassAttachSearchActivity opens with the query, type 1 for this content screen and the
     * classId, and its result arrives under request code 683.
     */
    public static void startSearch(AttachContentActivity attachContentActivity) {
        String f = androidx.compose.material3.d.f((EditText) attachContentActivity.binding.primaryView);
        if (!TextUtils.isEmpty(f)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", f);
            bundle.putInt("type", 1);
            bundle.putInt("classId", attachContentActivity.classId);
            Intent intent = new Intent(attachContentActivity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            attachContentActivity.startActivityForResult(intent, 683);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 683 closes this screen. A cancelled search leaves the
        // user here to pick again.
        if (requestCode != 683 || resultCode != RESULT_OK) {
            return;
        }
        // -1 is RESULT_OK; the successful pick is passed on to the activity that started this one.
        setResult(-1);
        finish();
    }
}
