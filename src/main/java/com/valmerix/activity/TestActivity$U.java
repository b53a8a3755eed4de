/*
 * Click handler that clears rbFirst, rbSecond and rbFourth, leaves rbThird as the one option it
 * does not touch, and hides the comment field and its hint.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class TestActivity$U implements View.OnClickListener {
    public final com.valmerix.databinding.ReportOptionsBinding binding;

    public TestActivity$U(com.valmerix.databinding.ReportOptionsBinding binding) {
        this.binding = binding;
    }

    /**
     * Hiding etComment here undoes the reveal that the rbSecond and rbFourth handlers perform, so
     * the box follows the last option clicked.
     */
    @Override
    public final void onClick(View v) {
        ((RadioButton) binding.rbSecond).setChecked(false);
        ((RadioButton) binding.rbFirst).setChecked(false);
        ((RadioButton) binding.rbFourth).setChecked(false);
        ((EditText) binding.etComment).setVisibility(View.GONE);
        ((TextView) binding.tvCommentHint).setVisibility(View.GONE);
    }
}
