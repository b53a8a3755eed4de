/*
 * Screen where the user picks a question to share in a class chat. Its two tabs list questions the
 * user asked and questions the user answered, and both get the classId from the launching intent.
 * A search typed here opens ClassAttachSearchActivity. If that screen returns RESULT_OK, this one
 * returns RESULT_OK and closes too, so a choice made in search ends the flow. Binding must be set
 * in onCreate before startSearch runs, since startSearch reads the search input from it.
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

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ActionBarBinding;
import com.valmerix.databinding.TabPagerBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachQuestionActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Taken from the "classId" extra in onCreate, with 0 when absent, and forwarded to both
     * fragments and to the search request.
     */
    public int classId;
    public TabPagerBinding binding;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        View view = getLayoutInflater().inflate(LayoutIds.activity_attach_question, null, false);
        // Bind the layout's views by hand; a missing view is reported by its resource name
        int missingId = ViewIds.etSearch;
        // Each view is null-checked before the next lookup. missingId always holds the id being
        // tried, so the final throw can name the view that was not found.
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
                            // The constructor order matches the named fields used below:
                            // searchInput, closeIcon (the search icon), tabLayout, toolbar and
                            // viewPager.
                            this.binding = new TabPagerBinding(root, searchInput, searchIcon, tabs, toolbar, pager);
                            setContentView(root);
                            this.classId = getIntent().getExtras().getInt("classId", DEFAULT_INT);
                            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                            this.binding.toolbar.tvTitle.setText(StringRes.select_a_question_to_share);
                            this.binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            // Page 0 is "Asked by Me" and page 1 is "Answered by Me", in the order
                            // of the addFragment calls. Each fragment carries its own Bundle with
                            // the classId.
                            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager);
                            int i = this.classId;
                            QuestionsAskedFragment fragment2 = new QuestionsAskedFragment();
                            Bundle arguments = new Bundle();
                            arguments.putInt("classId", i);
                            fragment2.setArguments(arguments);
                            tabPagerAdapter.addFragment(fragment2, "Asked by Me");
                            int i2 = this.classId;
                            ClassQuestionsAnsweredFragment fragment3 = new ClassQuestionsAnsweredFragment();
                            Bundle arguments2 = new Bundle();
                            arguments2.putInt("classId", i2);
                            fragment3.setArguments(arguments2);
                            tabPagerAdapter.addFragment(fragment3, "Answered by Me");
                            this.binding.viewPager.setAdapter(tabPagerAdapter);
                            // Pages scale down toward 0.85 as they slide away from center.
                            this.binding.viewPager.setPageTransformer(false, new com.valmerix.fragment.ScalePageTransformer());
                            this.binding.viewPager.addOnPageChangeListener(new AttachQuestionPageListener(this));
                            // This is called after setAdapter so the tabs follow the adapter's
                            // pages and titles.
                            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
                            // The back arrow closes the screen without setting a result.
                            this.binding.toolbar.ivBackButton.setOnClickListener(v -> finish());
                            // The search icon and the keyboard search action share startSearch.
                            this.binding.closeIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    AttachQuestionActivity.startSearch(AttachQuestionActivity.this);
                                }
                            });
                            this.binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for other
                                    // actions leaves them to the default handling.
                                    if (actionId != 3) {
                                        return false;
                                    }
                                    AttachQuestionActivity.startSearch(AttachQuestionActivity.this);
                                    return true;
                                }
                            });
                            // The normal exit; the throw below runs only after a failed lookup.
                            return;
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Text that is empty or null is ignored. Otherwise the query, type 3 for this question screen
     * and the classId are sent to ClassAttachSearchActivity, and the result comes back under
     * request code 6434.
     */
    public static void startSearch(AttachQuestionActivity attachQuestionActivity) {
        String f = androidx.compose.material3.d.f(attachQuestionActivity.binding.searchInput);
        if (!TextUtils.isEmpty(f)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", f);
            bundle.putInt("type", 3);
            bundle.putInt("classId", attachQuestionActivity.classId);
            Intent intent = new Intent(attachQuestionActivity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            attachQuestionActivity.startActivityForResult(intent, 6434);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request other than 6434, or a non-OK result, leaves this screen open so the user can
        // still pick from the tabs.
        if (requestCode != 6434 || resultCode != RESULT_OK) {
            return;
        }
        // -1 equals RESULT_OK, so the caller learns that a question was chosen; the screen then
        // closes.
        setResult(-1);
        finish();
    }
}
