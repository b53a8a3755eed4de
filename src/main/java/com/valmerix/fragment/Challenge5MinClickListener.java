/*
 * Handles a tap that logs the five-minute popup event and stores 10 in the LearnFragment's
 * selectedDays. It then updates the binding so the ten layout and ten radio are the only ones
 * selected and checked.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.SevenDayChallengeBinding;

public final class Challenge5MinClickListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;
    public final LearnFragment fragment;

    public Challenge5MinClickListener(LearnFragment learnFragment, SevenDayChallengeBinding sevenDayChallengeBinding) {
        this.fragment = learnFragment;
        this.binding = sevenDayChallengeBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LearnFragment learnFragment = this.fragment;
        learnFragment.analytics.logEvent("Popup_7D_Chllnge_5min_click", null);
        learnFragment.selectedDays = 10;
        SevenDayChallengeBinding sevenDayChallengeBinding = this.binding;
        ((ConstraintLayout) sevenDayChallengeBinding.fiveLayout).setSelected(false);
        ((ConstraintLayout) sevenDayChallengeBinding.tenLayout).setSelected(true);
        sevenDayChallengeBinding.fifteenLayout.setSelected(false);
        ((RadioButton) sevenDayChallengeBinding.fiveRadio).setChecked(false);
        ((RadioButton) sevenDayChallengeBinding.tenRadio).setChecked(true);
        ((RadioButton) sevenDayChallengeBinding.fifteenRadio).setChecked(false);
    }
}
