/*
 * Wraps the views of a permission bottom sheet: a close icon, an image, an allow button, and title
 * and body texts under a LinearLayout root. inflate builds the layout with no parent and checks
 * each required id in turn. It returns the filled binding, or throws NullPointerException naming
 * the id that came back null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.a;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PermissionBottomSheetBinding implements ViewBinding {
    @NonNull
    public final TextView allowButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView permissionText;

    @NonNull
    public final TextView permissionTitle;

    public PermissionBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView image, @NonNull TextView allowButton, @NonNull TextView permissionText, @NonNull TextView permissionTitle) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.image = image;
        this.allowButton = allowButton;
        this.permissionText = permissionText;
        this.permissionTitle = permissionTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the returned root is not attached to any view; showing it is left to
        // the caller.
        View root = inflater.inflate(LayoutIds.permission_bottom_sheet, null, false);
        // The checks run in a fixed order and stop at the first null. For example, if both tvAllow
        // and tvPermissionTitle are missing, the message names tvAllow.
        int i = ViewIds.ivClose;
        ImageView ivClose = (ImageView) a.l(i, root);
        if (ivClose != null) {
            i = ViewIds.ivImage;
            ImageView ivImage = (ImageView) a.l(i, root);
            if (ivImage != null) {
                i = ViewIds.tvAllow;
                TextView tvAllow = (TextView) a.l(i, root);
                if (tvAllow != null) {
                    i = ViewIds.tvPermissionText;
                    TextView tvPermissionText = (TextView) a.l(i, root);
                    if (tvPermissionText != null) {
                        i = ViewIds.tvPermissionTitle;
                        TextView tvPermissionTitle = (TextView) a.l(i, root);
                        if (tvPermissionTitle != null) {
                            // Casting root to LinearLayout throws ClassCastException if the
                            // layout's outer element is of another type.
                            return new PermissionBottomSheetBinding((LinearLayout) root, ivClose, ivImage, tvAllow, tvPermissionText, tvPermissionTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
