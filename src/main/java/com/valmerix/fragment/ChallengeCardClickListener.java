/*
 * Forwards a tap on the card to the ten option's layout with callOnClick. The card then runs the
 * same listener as a direct tap on that option, and does nothing if that layout has no listener.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.SevenDayChallengeBinding;

public final class ChallengeCardClickListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public ChallengeCardClickListener(SevenDayChallengeBinding sevenDayChallengeBinding) {
        this.binding = sevenDayChallengeBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((ConstraintLayout) this.binding.tenLayout).callOnClick();
    }
}
