/*
 * Jumps the test screen to a question picked from the grid or list of question numbers. Before
 * moving, it logs the tap, records the time spent on the current pager page and updates the
 * question status. It refreshes the question list if a refresh is pending, then parses the tapped
 * label into a page index and collapses the sliding panel if it is open.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.util.SquareTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class GridQuestionClickListener implements View.OnClickListener {
    public final TestActivity.TestGridHolder holder;
    public final TextView numberView;

    public GridQuestionClickListener(final TestActivity.TestGridHolder holder, final SquareTextView numberView) {
        this.holder = holder;
        this.numberView = numberView;
    }

    @Override
    public final void onClick(final View view) {
        if (!this.holder.isListMode) {
            this.holder.testActivity.analytics.logEvent("TestScr_rbScr_grid_ques_click", null);
        }
        else {
            this.holder.testActivity.analytics.logEvent("TestScr_rbScr_list_ques_click", null);
        }
        this.holder.testActivity.analytics.logEvent("TestScr_optScr_ques_click", null);
        final TestActivity testActivity = this.holder.testActivity;
        // The end time is stored before saving, so the spent time is measured for the page still
        // showing rather than the target page.
        testActivity.questionEndTime = System.currentTimeMillis();
        final TestActivity testActivity2 = this.holder.testActivity;
        testActivity.saveTimeSpent(testActivity.questionPager.getCurrentItem(), testActivity2.questionEndTime - testActivity2.questionStartTime);
        this.holder.testActivity.updateQuestionStatus();
        if (this.holder.testActivity.refreshPending) {
            this.holder.testActivity.refreshQuestionList();
        }
        // grid labels are 1-based question numbers
        final int n = Integer.parseInt(this.numberView.getText().toString()) - 1;
        // A label of 5 selects pager index 4; text that is not an integer makes parseInt throw
        // before the pager moves.
        this.holder.testActivity.questionPager.setCurrentItem(n);

        // Both expanded and anchored count as open and are collapsed; any other panel state is
        // left as it is.
        if (this.holder.testActivity.binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED ||
            this.holder.testActivity.binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
            this.holder.testActivity.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
