package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.SevenDayChallengeBinding;

public final class SecondRadioClickListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public SecondRadioClickListener(SevenDayChallengeBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The radio's row is selected the same way as a tap on the row itself.
        ((View) binding.tenLayout).performClick();
    }
}
