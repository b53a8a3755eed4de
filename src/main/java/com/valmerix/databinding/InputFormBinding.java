/*
 * Keeps direct references to the views of an input form rooted in a ConstraintLayout, so callers
 * reach each view through a field instead of searching by id. The constructor only copies its
 * arguments into final fields and does no lookup, cast or null check. @NonNull is an annotation
 * for tooling, and nothing here enforces it at run time. getRoot hands the stored root back for
 * attaching to a window or parent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText etFirst;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextInputLayout tilFirst;

    // The last four text views are accepted but not kept
    public InputFormBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutFirst,
            @NonNull TextInputEditText etFirst, @NonNull ImageView imageView,
            @NonNull TextInputLayout tilFirst, @NonNull LinearLayout layoutSecond,
            @NonNull TextView textFifth, @NonNull TextView textFirst, @NonNull TextView textFourth,
            @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textSixth) {
        this.rootView = rootView;
        this.layoutFirst = layoutFirst;
        this.etFirst = etFirst;
        this.imageView = imageView;
        this.tilFirst = tilFirst;
        this.layoutSecond = layoutSecond;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
    }

    /**
     * Returns the exact ConstraintLayout given as the first constructor argument, widened to View
     * as ViewBinding requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
