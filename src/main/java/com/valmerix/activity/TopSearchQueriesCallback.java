/*
 * Handles the reply of the getTopSearchQueries request for SearchActivity. A null or empty list
 * hides the trending section. Otherwise each query becomes a tappable TextView in the flow layout,
 * padded with the activity's padding values and wired to RecentSearchClickListener.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.retrofit2.ResponseResolver;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;

/**
 * Shows the most searched queries as chips under "trending"; a chip searches its query.
 */
public final class TopSearchQueriesCallback extends ResponseResolver<ArrayList<String>> {
    public final SearchActivity activity;

    public TopSearchQueriesCallback(SearchActivity activity, Context context, String params) {
        super(context, "getTopSearchQueries", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<String> queries) {
        // Null and empty replies are treated alike, and the whole section is hidden.
        if (queries == null || queries.isEmpty()) {
            activity.binding.llTrendingSearches.setVisibility(View.GONE);
            return;
        }
        activity.binding.llTrendingSearches.setVisibility(View.VISIBLE);
        // Old chips are removed first, so a repeated reply replaces the chips instead of adding a
        // second set.
        activity.binding.flTrending.removeAllViews();
        for (String query : queries) {
            TextView chip = new TextView(activity);
            chip.setPadding(activity.largePadding, activity.smallPadding, activity.largePadding, activity.smallPadding);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins go only on the top and the right, so chips in a row are spaced by
            // largePadding and each row sits largePadding below the one above it.
            params.setMargins(0, activity.largePadding, activity.largePadding, 0);
            chip.setLayoutParams(params);
            chip.setText(query);
            // The chip reuses the recent-search listener, so tapping it searches the same way as
            // tapping a recent search.
            chip.setOnClickListener(new RecentSearchClickListener(activity, query));
            activity.binding.flTrending.addView(chip);
        }
    }
}
