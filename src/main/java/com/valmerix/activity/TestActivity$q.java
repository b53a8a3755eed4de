/*
 * Tab listener that switches the question overview between a list (tab 0) and a grid (tab 1); any
 * other tab position does nothing. Each pick builds a fresh QuestionAdapter over all questions,
 * swaps the layout manager and sets isGridMode, which the scroll listener reads to choose its
 * manager.
 */
package com.valmerix.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

public final class TestActivity$q implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public final LinearLayoutManager linearLayoutManager;

    public final GridLayoutManager gridLayoutManager;

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public TestActivity$q(GridLayoutManager gridLayoutManager, LinearLayoutManager linearLayoutManager, TestActivity activity) {
        this.activity = activity;
        this.linearLayoutManager = linearLayoutManager;
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch(tab.getPosition()) {
            case 0:
                // The range 0 to questions.size() covers every question; the second argument is
                // the only one that differs between the two tabs.
                activity.questionAdapter = activity.new QuestionAdapter(activity.questions, true, false, 0, activity.questions.size());
                activity.questionsRecyclerView.setLayoutManager(linearLayoutManager);
                activity.isGridMode = false;
                activity.analytics.logEvent("TestScr_rbScr_list_tab_click", null);
                // With no section data the new adapter is attached directly. Otherwise
                // sectionAdapter stays attached and is flagged and notified to redraw, and the
                // fresh questionAdapter is only stored in the field.
                if (activity.sectionQuestions == null || activity.sectionQuestions.isEmpty()) {
                    activity.questionsRecyclerView.setAdapter(activity.questionAdapter);
                } else {
                    activity.sectionAdapter.needsRefresh = true;
                    activity.sectionAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                activity.questionAdapter = activity.new QuestionAdapter(activity.questions, false, false, 0, activity.questions.size());
                activity.questionsRecyclerView.setLayoutManager(gridLayoutManager);
                activity.isGridMode = true;
                activity.analytics.logEvent("TestScr_rbScr_grid_tab_click", null);
                if (activity.sectionQuestions == null || activity.sectionQuestions.isEmpty()) {
                    activity.questionsRecyclerView.setAdapter(activity.questionAdapter);
                } else {
                    activity.sectionAdapter.needsRefresh = true;
                    activity.sectionAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
