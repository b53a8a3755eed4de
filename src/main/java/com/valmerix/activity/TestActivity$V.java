/*
 * Click handler that unchecks rbFirst, rbThird and rbFourth, leaves rbSecond untouched, and
 * reveals the comment field with its hint so free text can be entered.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class TestActivity$V implements View.OnClickListener {
    public final com.valmerix.databinding.ReportOptionsBinding binding;

    public TestActivity$V(com.valmerix.databinding.ReportOptionsBinding binding) {
        this.binding = binding;
    }

    /**
     * Showing both views pairs with the handlers that hide them, so the comment box tracks
     * whichever option was clicked last.
     */
    @Override
    public final void onClick(View v) {
        ((RadioButton) binding.rbFirst).setChecked(false);
        ((RadioButton) binding.rbThird).setChecked(false);
        ((RadioButton) binding.rbFourth).setChecked(false);
        ((EditText) binding.etComment).setVisibility(View.VISIBLE);
        ((TextView) binding.tvCommentHint).setVisibility(View.VISIBLE);
    }
}
