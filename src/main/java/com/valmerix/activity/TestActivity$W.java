/*
 * Click handler that unchecks rbFirst, rbSecond and rbThird, leaves rbFourth untouched, and shows
 * the comment field and its hint.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public final class TestActivity$W implements View.OnClickListener {
    public final com.valmerix.databinding.ReportOptionsBinding binding;

    public TestActivity$W(com.valmerix.databinding.ReportOptionsBinding binding) {
        this.binding = binding;
    }

    /**
     * Like the rbSecond handler, this one reveals etComment; the other two option handlers hide it
     * again.
     */
    @Override
    public final void onClick(View v) {
        ((RadioButton) binding.rbSecond).setChecked(false);
        ((RadioButton) binding.rbThird).setChecked(false);
        ((RadioButton) binding.rbFirst).setChecked(false);
        ((EditText) binding.etComment).setVisibility(View.VISIBLE);
        ((TextView) binding.tvCommentHint).setVisibility(View.VISIBLE);
    }
}
