/*
 * Shows the categories the learner follows, taken from the cached profile, in a plain ListView,
 * and lets a tap leave one. categories and the ArrayAdapter's names are kept in step by position:
 * onCreate fills both in the same order, and both lose the left entry on success. leave sends the
 * category id with the token. On success it updates the cached profile, the in-memory list, the
 * saved preferences and the adapter, then shows the server's message.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The categories the learner follows, under the title its caller gives
 * ("leaveCategoryActivityTitle"). A tapped one is left on the server (api/leaveCategory), and
 * leaves the list, the cached profile and the kept exams (CAT_ARRAYLIST, catId, catName).
 */
public class LeaveCategoryActivity extends BaseActivity {
    /**
     * Runs parallel to the adapter's names; a tapped position indexes this list, so the two must
     * change together.
     */
    private final ArrayList<CourseDictionary.UserCategoriesOfInterest> categories = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_category);
        String title = getIntent().getStringExtra("leaveCategoryActivityTitle");
        ((TextView) findViewById(R.id.tvTitle)).setText(title != null ? title : getString(R.string.change_your_exam));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        UserProfile profile = new UserCacheManager(this).getUserProfile();
        // With no profile or no categories, the list stays empty and the empty text shows.
        if (profile != null && profile.getCategories() != null) {
            categories.addAll(profile.getCategories());
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (CourseDictionary.UserCategoriesOfInterest category : categories) {
            adapter.add(category.getName());
        }
        ListView list = findViewById(R.id.lvCategories);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> leave(categories.get(position)));
        findViewById(R.id.tvEmpty).setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void leave(CourseDictionary.UserCategoriesOfInterest category) {
        UserCacheManager cache = new UserCacheManager(this);
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(cache.getToken(), "token").add(category.getId(), "CategoryId").build();
        RestClient.getApiService().leaveCategory(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(this, "leaveCategory", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        UserProfile profile = cache.getUserProfile();
                        // The cached profile is matched by id, while the in-memory list below
                        // removes the same object that was tapped.
                        profile.getCategories().removeIf(c -> c.getId() == category.getId());
                        cache.setUserProfile(profile);
                        categories.remove(category);
                        // The exams kept, and the learner's exam when it was this one: the first that remains, or none.
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LeaveCategoryActivity.this);
                        // CAT_ARRAYLIST is rewritten as Gson JSON of the categories that remain;
                        // an empty list writes "[]".
                        SharedPreferences.Editor editor = prefs.edit().putString("CAT_ARRAYLIST", new Gson().toJson(categories));
                        // Matched by name against the saved catName. For example, leaving
                        // "Physics" while catName is "Physics" and "Maths" remains sets catId and
                        // catName to Maths.
                        if (category.getName().equals(prefs.getString("catName", ""))) {
                            if (categories.isEmpty()) {
                                editor.remove("catId").remove("catName");
                            } else {
                                editor.putString("catId", String.valueOf(categories.get(0).getId())).putString("catName", categories.get(0).getName());
                            }
                        }
                        // A single apply writes the list and the exam change together.
                        editor.apply();
                        // ArrayAdapter.remove drops the first entry with this name and refreshes
                        // the ListView.
                        adapter.remove(category.getName());
                        // Emptiness is read after the removal, so leaving the last category shows
                        // the empty text.
                        findViewById(R.id.tvEmpty).setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                        Toast.makeText(LeaveCategoryActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(APIError error) {
                        // On failure nothing local changes, and the category stays listed.
                        Toast.makeText(LeaveCategoryActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
