/*
 * Applies the getUserTimeline reply to a TimelineFragment. Both outcomes stop the pull-to-refresh
 * spinner and hide the progress wheel. A successful reply appends its items to the fragment's
 * allItems and displayedItems and then redraws the adapter, while an error puts the error's
 * message in the placeholder. Whether the placeholder shows after success depends on the whole
 * shown list, not on the reply alone.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.view.View;

import com.valmerix.StringRes;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The timeline of TimelineFragment's user (api/getUserTimeline): the items join allItems and the shown list, and the
 * placeholder goes; an empty timeline leaves the placeholder with its "no more feed" text, and a failure shows the
 * error there.
 */
public final class TimelineResponseResolver extends ResponseResolver<ArrayList<SavedItem>> {
    public final TimelineFragment fragment;

    public TimelineResponseResolver(TimelineFragment fragment, Activity activity, String params) {
        super(activity, "getUserTimeline", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<SavedItem> list) {
        // The reply can arrive after the fragment has left its activity; its views and getString
        // are then not touched.
        if (!fragment.isAdded()) return;
        // Only success clears forceRefresh; onError leaves the flag as it was.
        fragment.forceRefresh = false;
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.progressWheel.stopSpinning();
        fragment.progressWheel.setVisibility(View.GONE);
        // A null reply counts as no items: the adapter is still notified and the placeholder check
        // still runs.
        if (list != null) {
            // Items are appended, not replaced, so anything already in both lists stays and both
            // grow by the same items.
            fragment.allItems.addAll(list);
            fragment.displayedItems.addAll(list);
        }
        fragment.adapter.notifyDataSetChanged();
        // For example, an empty reply with nothing shown before brings up the placeholder with the
        // no-more-feed text, while an empty reply after earlier items keeps it hidden.
        if (fragment.displayedItems.isEmpty()) {
            fragment.placeholderText.setText(fragment.getString(StringRes.no_more_feed_for_today));
            fragment.placeholderLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.placeholderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(APIError error) {
        if (!fragment.isAdded()) return;
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.progressWheel.stopSpinning();
        fragment.progressWheel.setVisibility(View.GONE);
        fragment.placeholderLayout.setVisibility(View.VISIBLE);
        fragment.placeholderText.setText(error.getMessage());
    }
}
