/*
 * Selects the middle, ten-minute option of the seven-day challenge goal picker. It sets all three
 * rows and radios by hand, so exactly one row and one radio end up on, and stores the choice on
 * the activity.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RadioButton;
import com.valmerix.databinding.SevenDayChallengeBinding;

public final class SecondOptionClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final SevenDayChallengeBinding binding;

    public SecondOptionClickListener(HomeActivity activity, SevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // All three are written on every tap rather than toggled, so the picker lands in the same
        // state whatever was chosen before.
        binding.fiveLayout.setSelected(false);
        binding.tenLayout.setSelected(true);
        binding.fifteenLayout.setSelected(false);
        ((RadioButton) binding.fiveRadio).setChecked(false);
        ((RadioButton) binding.tenRadio).setChecked(true);
        ((RadioButton) binding.fifteenRadio).setChecked(false);
        // The chosen daily goal in minutes.
        activity.pendingTabIndex = 10;
    }
}
