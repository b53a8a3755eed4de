/*
 * Binds the views of a create-class-group dialog, and of other layouts that fill the same four
 * view slots plus a root. Each constructor sets variant, and getRoot uses it to cast rootView back
 * to the layout type that constructor received. The static inflate method builds the dialog layout
 * and checks each required child id in order. It returns a variant-1 binding, or throws naming the
 * first id whose result was null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CreateClassGroupDialogBinding implements ViewBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final View createButton;

    @NonNull
    public final View createGroupImage;

    @NonNull
    public final View nameInput;

    @NonNull
    public final ViewGroup rootView;
    /**
     * Variants 0 and 4 come from the ConstraintLayout constructors and 2 from the CardView
     * constructor. Variant 1 comes from inflate, and the int constructor accepts any value.
     */
    public final int variant;

    /**
     * The variant argument is stored without any check, so it must match the real type of rootView
     * or the cast in getRoot fails.
     */
    public CreateClassGroupDialogBinding(ViewGroup rootView, View nameInput, View createGroupImage, TextView cancelButton, TextView createButton, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.createGroupImage = createGroupImage;
        this.cancelButton = cancelButton;
        this.createButton = createButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Values 0, 1 and any unlisted value such as 4 cast to ConstraintLayout, 2 casts to
        // CardView and 3 to LinearLayout. For example, a binding made with the ImageView
        // constructor has variant 4 and takes the default branch.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (CardView) this.rootView;
            case 3:
                return (LinearLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    @NonNull
    public static CreateClassGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false yields a root that is not attached
        // to any view; attaching it is left to the caller.
        View root = inflater.inflate(LayoutIds.dialog_create_class_group, null, false);
        // i is reassigned before every lookup, so when a check fails it still holds the id that
        // came back null, and the exception message uses that id.
        int i = ViewIds.etClassGroupName;
        EditText etClassGroupName = (EditText) a.l(i, root);
        if (etClassGroupName != null) {
            i = ViewIds.ivCreateGroup;
            ImageView ivCreateGroup = (ImageView) a.l(i, root);
            if (ivCreateGroup != null) {
                i = ViewIds.tvCancel;
                TextView tvCancel = (TextView) a.l(i, root);
                if (tvCancel != null) {
                    i = ViewIds.tvCreate;
                    TextView tvCreate = (TextView) a.l(i, root);
                    if (tvCreate != null) {
                        i = ViewIds.tvCreateGroup;
                        // tvCreateGroup and tvWantCreate are only checked, not kept. A null result
                        // for either still ends in the exception.
                        TextView tvCreateGroup = (TextView) a.l(i, root);
                        if (tvCreateGroup != null) {
                            i = ViewIds.tvWantCreate;
                            TextView tvWantCreate = (TextView) a.l(i, root);
                            if (tvWantCreate != null) {
                                // The name field, image, cancel and create views fill the four
                                // slots in that order. Variant 1 makes getRoot cast to
                                // ConstraintLayout.
                                return new CreateClassGroupDialogBinding((ConstraintLayout) root, etClassGroupName, ivCreateGroup, tvCancel, tvCreate, 1);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public CreateClassGroupDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton, @NonNull RoundedImageView createGroupImage, @NonNull ConstraintLayout nameInput, @NonNull View createButton) {
        this.variant = 0;
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.createGroupImage = createGroupImage;
        this.nameInput = nameInput;
        this.createButton = createButton;
    }

    public CreateClassGroupDialogBinding(@NonNull CardView rootView, @NonNull CardView nameInput, @NonNull TextView cancelButton, @NonNull TextView createGroupImage, @NonNull TextView createButton) {
        this.variant = 2;
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.cancelButton = cancelButton;
        this.createGroupImage = createGroupImage;
        this.createButton = createButton;
    }

    public CreateClassGroupDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nameInput, @NonNull ImageView createGroupImage, @NonNull ImageView createButton, @NonNull TextView cancelButton) {
        this.variant = 4;
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.createGroupImage = createGroupImage;
        this.createButton = createButton;
        this.cancelButton = cancelButton;
    }
}
