/*
 * Applies the result of an exam text search to the join-course screen. A non-empty list replaces
 * the activity's exam list and, when an adapter exists, becomes its items before a refresh. An
 * empty list clears the shown items and shows a no-data panel whose message quotes the search text
 * in bold through HTML. Errors are ignored.
 */
package com.valmerix.activity;

import android.view.View;
import android.app.Activity;
import android.text.Html;

import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ExamSearchResolver extends ResponseResolver<ArrayList<ExamSearchModel>> {
    public final JoinNewCourseActivity activity;
    public final String searchText;

    public ExamSearchResolver(final JoinNewCourseActivity activity, final Activity activity2, final String s, final String searchText) {
        super(activity2, "GetExamWithText_search", s);
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override
    public final void onError(final APIError apiError) {
    }

    @Override
    public void success(final ArrayList<ExamSearchModel> list) {
        if (list.size() > 0) {
            this.activity.binding.examSearchLayout.rlNoData.setVisibility(View.GONE);
            list.size();
            // The old list is cleared before the reference is swapped, so any holder of the
            // previous list object sees it empty.
            this.activity.examList.clear();
            this.activity.examList = list;
            if (this.activity.adapter != null) {
                this.activity.adapter.items = list;
                this.activity.adapter.notifyDataSetChanged();
            }
        }
        else {
            // With no adapter yet, the old list is left as it is and only the no-data panel is
            // shown.
            if (this.activity.adapter != null) {
                this.activity.examList.clear();
                this.activity.adapter.notifyDataSetChanged();
            }
            final JoinNewCourseActivity activity = this.activity;
            // For a search of abc the text becomes the localized no-results string, then
            // <b>'abc'</b>. <br>, then the try-again string, all rendered as HTML.
            final StringBuilder sb = new StringBuilder();
            sb.append(activity.getString(com.valmerix.StringRes.no_results_found_for));
            sb.append(" <b>'");
            sb.append(this.searchText);
            sb.append("'</b>. <br>");
            sb.append(this.activity.getString(com.valmerix.StringRes.you_can_try_again));
            this.activity.binding.examSearchLayout.tvNoResult.setText(Html.fromHtml(sb.toString()));
            this.activity.binding.examSearchLayout.rlNoData.setVisibility(View.VISIBLE);
        }
    }
}
