/*
 * Click handler for one report option: it unchecks the second, third and fourth radio buttons,
 * leaves rbFirst alone, and hides the comment box with its hint.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class TestActivity$T implements View.OnClickListener {
    public final com.valmerix.databinding.ReportOptionsBinding binding;

    public TestActivity$T(com.valmerix.databinding.ReportOptionsBinding binding) {
        this.binding = binding;
    }

    /**
     * Exclusivity comes only from clearing the others, so each option needs its own listener
     * naming the remaining three.
     */
    @Override
    public final void onClick(View v) {
        ((RadioButton) binding.rbSecond).setChecked(false);
        ((RadioButton) binding.rbThird).setChecked(false);
        ((RadioButton) binding.rbFourth).setChecked(false);
        ((EditText) binding.etComment).setVisibility(View.GONE);
        ((TextView) binding.tvCommentHint).setVisibility(View.GONE);
    }
}
