package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.fragment.SearchQuestionFragment;
import com.valmerix.fragment.SearchResultFragment;
import com.valmerix.fragment.SearchContentFragment;
import com.valmerix.fragment.SearchTestFragment;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The results of one search ("query"), in tabs: everything (SearchAllFragment), questions, documents
 * and videos, tests. A search that asks a question ("isFromQuestion", with "caseAskQ" and "conId")
 * shows the question results (SearchResultFragment) alone. The fragments read the query, its type
 * and the content asked about from here.
 */
public class SearchResultActivity extends BaseActivity {

    public static String searchQuery = "";
    /** How the search was asked ("caseAskQ"): 1 from the forum, 4 on a content; 0 a plain search. */
    public static int searchType;
    /** The content a question is asked on ("conId"), or "" for none. */
    public static String contentId = "";

    public TabLayout tabLayout;
    public Bundle fragmentArgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        searchQuery = extras.getString("query", "");
        searchType = extras.getInt("caseAskQ", 0);
        contentId = extras.containsKey("conId") ? String.valueOf(extras.getLong("conId")) : "";
        boolean isFromQuestion = extras.getBoolean("isFromQuestion", false);
        ((TextView) findViewById(R.id.tvSearchQuery)).setText(searchQuery);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        fragmentArgs = new Bundle();
        fragmentArgs.putString("query", searchQuery);
        fragmentArgs.putString("sourceUrl", "");
        fragmentArgs.putBoolean("isFromQuestion", isFromQuestion);
        fragmentArgs.putParcelableArrayList("categoryFilterList", userCategories());

        tabLayout = findViewById(R.id.tabLayout);
        if (isFromQuestion) {
            tabLayout.setVisibility(View.GONE);
            showFragment(new SearchResultFragment());
            return;
        }
        for (int title : new int[]{R.string.all, R.string.questions, R.string.docs_videos, R.string.tests}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tabFragment(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showFragment(tabFragment(0));
    }

    /** Selects the tab at index (0 all, 1 questions, 2 documents and videos, 3 tests). */
    public void openTab(int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) tab.select();
    }

    public Fragment tabFragment(int index) {
        if (index == 1) return new SearchQuestionFragment();
        if (index == 2) return new SearchContentFragment();
        if (index == 3) return new SearchTestFragment();
        return new SearchAllFragment();
    }

    public void showFragment(Fragment fragment) {
        fragment.setArguments(new Bundle(fragmentArgs));
        getSupportFragmentManager().beginTransaction().replace(R.id.flSearchResults, fragment).commitNow();
    }

    /** The categories the user follows, offered as the results' category filter. */
    public ArrayList<Category> userCategories() {
        ArrayList<Category> categories = new ArrayList<>();
        UserProfile profile = new UserCacheManager(this).getUserProfile();
        if (profile != null && profile.getCategories() != null) {
            for (CourseDictionary.UserCategoriesOfInterest category : profile.getCategories()) {
                categories.add(new Category(String.valueOf(category.getCatId()), 0, category.getName(), null));
            }
        }
        return categories;
    }
}
