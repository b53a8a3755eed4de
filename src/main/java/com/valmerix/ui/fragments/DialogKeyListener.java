package com.valmerix.ui.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The locked-feature dialog cannot be cancelled, so back closes the discuss screen behind it
 * instead of uncovering the locked questions.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final DiscussQuestionHomeFragment fragment;

    public DialogKeyListener(DiscussQuestionHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        dialog.dismiss();
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        return true;
    }
}
