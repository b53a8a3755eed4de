/*
 * Selects the fifteen-minute option of the seven-day challenge's goal picker. Its row and radio
 * are turned on, the five and ten options are turned off, and 15 is kept in the activity's
 * pendingTabIndex.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RadioButton;
import com.valmerix.databinding.SevenDayChallengeBinding;

public final class ThirdOptionClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeBinding binding;

    public ThirdOptionClickListener(HomeActivity activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // Rows and radios are set together so that the highlighted row matches the checked radio.
        binding.fiveLayout.setSelected(false);
        binding.tenLayout.setSelected(false);
        binding.fifteenLayout.setSelected(true);
        ((RadioButton) binding.fiveRadio).setChecked(false);
        ((RadioButton) binding.tenRadio).setChecked(false);
        ((RadioButton) binding.fifteenRadio).setChecked(true);
        // The chosen daily goal in minutes.
        activity.pendingTabIndex = 15;
    }
}
