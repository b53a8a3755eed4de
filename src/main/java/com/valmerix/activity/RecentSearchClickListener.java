/*
 * Runs a search again for one stored query when its view is tapped. It opens SearchResultActivity
 * with the query and a FROM_LEARN_SCR flag, waiting for a result under request code 9000. It then
 * records the query through the activity's saveRecentSearch.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

/**
 * A recent or trending search chip: searches its query again, as the search button does.
 */
public final class RecentSearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final String query;

    public RecentSearchClickListener(SearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onClick(View v) {
        // Offline, the call below runs and the method returns, so no search starts and the query
        // isn't recorded again.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            androidx.compose.animation.core.c.L(activity);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        bundle.putBoolean("FROM_LEARN_SCR", true);
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 9000);
        activity.saveRecentSearch(query);
    }
}
