/*
 * Holds a ConstraintLayout root, an image, three radio buttons and three labels passed in by the
 * caller, and returns that root from getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioOptionsBinding implements ViewBinding {
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final ImageView image;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final ConstraintLayout root;
    /**
     * Arguments arrive as root, image, the three buttons, then the three labels, which is not the
     * order in which the fields are declared.
     */
    public RadioOptionsBinding(ConstraintLayout root, ImageView image, RadioButton option1, RadioButton option2, RadioButton option3, TextView label1, TextView label2, TextView label3) {
        this.root = root;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.image = image;
    }
    @Override
    public final View getRoot() {
        return this.root;
    }
}
