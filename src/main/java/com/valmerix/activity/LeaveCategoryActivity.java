package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The categories the learner follows, under the title its caller gives
 * ("leaveCategoryActivityTitle").
 */
public class LeaveCategoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_category);
        String title = getIntent().getStringExtra("leaveCategoryActivityTitle");
        ((TextView) findViewById(R.id.tvTitle)).setText(title != null ? title : getString(R.string.change_your_exam));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ArrayList<String> names = new ArrayList<>();
        UserProfile profile = new UserCacheManager(this).getUserProfile();
        if (profile != null && profile.getCategories() != null) {
            for (CourseDictionary.UserCategoriesOfInterest category : profile.getCategories()) {
                names.add(category.getName());
            }
        }
        ((ListView) findViewById(R.id.lvCategories)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        findViewById(R.id.tvEmpty).setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
