/*
 * Applies a finished search to a ClassAttachSearchActivity: it ends the refresh and spinner, then
 * shows either a count header and a fresh TestsAdapter over the results, or a no-results
 * placeholder that repeats the query. It changes views, so it must run on the thread that owns
 * them.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.TestsAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

    public final class SearchResultsUpdater implements Runnable {

        public final ClassAttachSearchActivity holder;
        /**
         * A raw list passed straight to TestsAdapter as its items.
         */
        public final ArrayList results;

        public SearchResultsUpdater(ClassAttachSearchActivity holder, ArrayList results) {
            this.holder = holder;
            this.results = results;
        }

        @Override
        public final void run() {
            ClassAttachSearchActivity activity = this.holder;
            ((SwipeRefreshLayout) activity.binding.firstView).setRefreshing(false);
            ((NoInternetBinding) activity.binding.secondView).progressWheel.stopSpinning();
            ((NoInternetBinding) activity.binding.secondView).progressWheel.setVisibility(View.GONE);
            ArrayList results = this.results;
            // With 4 results and query algebra, the header reads Showing 4 tests for: followed by
            // algebra, which fromHtml renders bold.
            if (results.size() != 0) {
                int size = results.size();
                ((TextView) activity.binding.thirdTag).setText(CommonUtil.Companion.fromHtml("Showing " + size + " tests for: <b>" + activity.searchQuery + "</b>"));
                ((TextView) activity.binding.thirdTag).setVisibility(View.VISIBLE);
                ((NoInternetBinding) activity.binding.secondView).contentLayout.setVisibility(View.GONE);

                // A new adapter is built for every run and takes the activity's classId, with
                // false as its last flag.
                TestsAdapter adapter = new TestsAdapter(activity, results, activity.classId, false);
                ((RecyclerView) activity.binding.thirdView).setAdapter(adapter);
            } else {
                ((TextView) activity.binding.thirdTag).setVisibility(View.GONE);
                ((NoInternetBinding) activity.binding.secondView).contentLayout.setVisibility(View.VISIBLE);
                ((NoInternetBinding) activity.binding.secondView).placeholderText.setText("No results found for this '" + activity.searchQuery + "'. You can try again with a different keyword.");
            }

        }
    }
