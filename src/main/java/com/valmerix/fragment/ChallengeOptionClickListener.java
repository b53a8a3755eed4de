/*
 * Redirects a tap to the fifteen option's layout through callOnClick, so the tapped view behaves
 * exactly like that option and its listener does the selection work.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.SevenDayChallengeBinding;

public final class ChallengeOptionClickListener implements View.OnClickListener {
    public final SevenDayChallengeBinding binding;

    public ChallengeOptionClickListener(SevenDayChallengeBinding sevenDayChallengeBinding) {
        this.binding = sevenDayChallengeBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.binding.fifteenLayout.callOnClick();
    }
}
