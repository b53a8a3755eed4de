package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioButton;

import com.valmerix.databinding.ReminderConfirmationBinding;

/**
 * The "Infinity courses" option of the course filter sheet: filterType becomes 1, the label shows the option's
 * text, the sheet closes and the selected category loads again from its first page.
 */
public final class InfinityCoursesRadioListener implements View.OnClickListener {
    public final RecommendedCourseFragment fragment;
    public final ReminderConfirmationBinding dialogBinding;

    public InfinityCoursesRadioListener(RecommendedCourseFragment fragment, ReminderConfirmationBinding dialogBinding) {
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public void onClick(View v) {
        fragment.filterType = 1;
        fragment.binding.tvPlanCostPrice.setText(((RadioButton) v).getText());
        fragment.filterDialog.dismiss();
        fragment.selectCategory(Math.max(fragment.selectedCategoryPosition, 0));
    }
}
