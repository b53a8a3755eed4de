/*
 * Handles a tap on the fifteen option of the seven-day challenge popup. It logs an analytics
 * event, stores 15 in the LearnFragment's selectedDays, and updates the binding so the fifteen
 * layout and radio are the only ones selected and checked.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.SevenDayChallengeBinding;

public final class Challenge15MinClickListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;
    public final LearnFragment fragment;

    public Challenge15MinClickListener(LearnFragment learnFragment, SevenDayChallengeBinding sevenDayChallengeBinding) {
        this.fragment = learnFragment;
        this.binding = sevenDayChallengeBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LearnFragment learnFragment = this.fragment;
        learnFragment.analytics.logEvent("Popup_7D_Chllnge_15min_click", null);
        learnFragment.selectedDays = 15;
        SevenDayChallengeBinding sevenDayChallengeBinding = this.binding;
        ((ConstraintLayout) sevenDayChallengeBinding.fiveLayout).setSelected(false);
        ((ConstraintLayout) sevenDayChallengeBinding.tenLayout).setSelected(false);
        sevenDayChallengeBinding.fifteenLayout.setSelected(true);
        ((RadioButton) sevenDayChallengeBinding.fiveRadio).setChecked(false);
        ((RadioButton) sevenDayChallengeBinding.tenRadio).setChecked(false);
        ((RadioButton) sevenDayChallengeBinding.fifteenRadio).setChecked(true);
    }
}
