/*
 * Category picker for asking a forum question. It reads a JSON array of ForumCategory from the
 * CategoryList extra with Gson and shows each name in a row. The tapped category is turned back
 * into JSON under "category" and returned with RESULT_OK before the screen finishes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.R;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.datamodels.ForumCategory;

import java.util.ArrayList;

/**
 * The ask screen's category step: lists the forum categories it passes ("CategoryList", JSON);
 * a tapped one goes back as the result ("category", JSON) with RESULT_OK.
 */
public class ForumActivity2 extends BaseActivity {
    /**
     * Filled once in onCreate and not changed afterwards, so the positions the adapter binds stay
     * valid.
     */
    public ArrayList<ForumCategory> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum2);
        // With no extras, or no CategoryList key, the text "[]" is parsed, which gives an empty
        // list and an empty screen.
        String json = getIntent().getExtras() != null ? getIntent().getExtras().getString("CategoryList", "[]") : "[]";
        ArrayList<ForumCategory> passed = new Gson().fromJson(json, new TypeToken<ArrayList<ForumCategory>>() {}.getType());
        // Gson can return null, for example for the JSON text null, so this check keeps addAll
        // from getting null.
        if (passed != null) {
            categories.addAll(passed);
        }
        RecyclerView list = findViewById(R.id.rvCategories);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<ProfileRowHolder>() {
            @NonNull
            @Override
            public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ProfileRowHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                // Rows have no subtitle. The listener uses the position the holder passes back and
                // returns the whole category object, not just its name.
                holder.bind(categories.get(position).getName(), null, (pos, view) -> {
                    // Leaving with Back sets no result, so the caller gets RESULT_CANCELED with no
                    // data.
                    setResult(RESULT_OK, new Intent().putExtra("category", new Gson().toJson(categories.get(pos))));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
    }
}
