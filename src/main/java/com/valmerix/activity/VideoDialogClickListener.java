/*
 * Shows the tutorial bottom sheet on each click and makes the binding's primaryView close it.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.databinding.IncorrectTestBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class VideoDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final IncorrectTestBinding binding;

    public VideoDialogClickListener(BottomSheetDialog dialog, IncorrectTestBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Setting the listener again on every click replaces the previous one, so repeated opens
        // leave a single dismiss handler.
        dialog.show();
        ((TextView) binding.primaryView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }
}
