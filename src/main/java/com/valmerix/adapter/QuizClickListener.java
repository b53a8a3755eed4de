/*
 * Starts TestDetailTableActivity for the tapped leaderboard item and passes it the test name and
 * the test's GUID.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.LeaderboardItem;
import com.valmerix.leaderboardgroupchat.TestDetailTableActivity;

/** Opens the class's results table of the tapped common test. */
public final class QuizClickListener implements View.OnClickListener {
    public final QuizListAdapter adapter;
    public final LeaderboardItem item;

    public QuizClickListener(QuizListAdapter adapter, LeaderboardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, TestDetailTableActivity.class);
        intent.putExtra("testName", item.d());
        intent.putExtra("TestGuid", item.getTestGuid());
        // The class id is copied from the intent that opened the adapter's activity; when that
        // intent has none, -1 is passed on.
        intent.putExtra("classId", adapter.activity.getIntent().getIntExtra("classId", -1));
        adapter.activity.startActivity(intent);
    }
}
