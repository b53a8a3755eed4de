/*
 * Picks the five-minute option of the seven-day challenge goal picker. The five row is selected
 * and its radio checked, while the ten and fifteen rows and radios are cleared, so only one option
 * shows as chosen. Then 5 is stored in HomeActivity's pendingTabIndex.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RadioButton;
import com.valmerix.databinding.SevenDayChallengeBinding;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeBinding binding;

    public FirstOptionClickListener(HomeActivity activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // Row selection and radio state are set separately here, so each has to be reset for all
        // three options.
        binding.fiveLayout.setSelected(true);
        binding.tenLayout.setSelected(false);
        binding.fifteenLayout.setSelected(false);
        ((RadioButton) binding.fiveRadio).setChecked(true);
        ((RadioButton) binding.tenRadio).setChecked(false);
        ((RadioButton) binding.fifteenRadio).setChecked(false);
        // The chosen daily goal in minutes.
        activity.pendingTabIndex = 5;
    }
}
