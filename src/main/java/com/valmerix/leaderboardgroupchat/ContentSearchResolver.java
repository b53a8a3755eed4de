/*
 * Handles the content search response for ClassAttachSearchActivity by updating that activity's
 * refresh indicator and placeholder panel. On success it hides the offline panel and posts a
 * ContentResultsPoster one second later, which stops the spinner and fills the list or shows the
 * no-results text. On failure it stops the spinner at once and shows either the offline panel or
 * the error text.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ContentSearchResolver extends ResponseResolver<ArrayList<Content>> {
    public final ClassAttachSearchActivity activity;

    /**
     * searchActivity supplies the views to update, while activity goes to the base resolver; the
     * search screen passes itself for both.
     */
    public ContentSearchResolver(ClassAttachSearchActivity searchActivity, Activity activity, String params) {
        super(activity, "Search_Content", params);
        this.activity = searchActivity;
    }

    @Override
    public final void onError(APIError error) {
        ClassAttachSearchActivity classAttachSearchActivity = this.activity;
        ((SwipeRefreshLayout) classAttachSearchActivity.binding.firstView).setRefreshing(false);
        ((NoInternetBinding) classAttachSearchActivity.binding.secondView).progressWheel.stopSpinning();
        ((NoInternetBinding) classAttachSearchActivity.binding.secondView).progressWheel.setVisibility(View.GONE);
        // Network errors show the offline panel. Any other error puts its message into the
        // placeholder text and keeps the offline panel hidden.
        if (error.isNetworkError()) {
            ((NoInternetBinding) classAttachSearchActivity.binding.secondView).noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            ((NoInternetBinding) classAttachSearchActivity.binding.secondView).placeholderText.setText(error.getMessage());
            ((NoInternetBinding) classAttachSearchActivity.binding.secondView).noInternetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Content> list) {
        ((NoInternetBinding) this.activity.binding.secondView).noInternetLayout.setVisibility(View.GONE);
        // Until the poster runs, the loading text and spinning wheel set by search stay visible.
        new Handler().postDelayed(new ContentResultsPoster(this, list), 1000L);
    }
}
