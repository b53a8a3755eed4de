package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The course's up-next list for the result screen: it becomes the screen's contentPages, with the
 * quiz's own position in it, and the bottom bar offers the item after it.
 */
public final class ResultCallback extends ResponseResolver<ArrayList<ContentPageList>> {
    public final TestResultActivity activity;

    public ResultCallback(TestResultActivity activity, Activity context, String params) {
        super(context, "TestResult_GetUpNextContent", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<ContentPageList> pages) {
        if (pages == null || activity.isFinishing()) return;
        activity.contentPages = pages;
        for (int i = 0; i < pages.size(); i++) {
            if (String.valueOf(pages.get(i).getQuizId()).equals(activity.quizId)) activity.position = i;
        }
        activity.updateNextUpView();
        TabPagerAdapter adapter = activity.pagerAdapter;
        QuizScoreFragment fragment = (QuizScoreFragment) adapter.getItem(0);
        fragment.contentPages = pages;
        fragment.position = activity.position;
    }

    @Override
    public void onError(APIError error) {
    }
}
