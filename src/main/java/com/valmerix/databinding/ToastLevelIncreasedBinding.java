/*
 * Holds a LinearLayout root with one image and two text views, and serves both a level-up toast
 * and a group-chat contact row. The two inflate overloads differ in layout and parent handling and
 * set variant 1 and 0 respectively, yet getRoot returns rootView for every variant. Each overload
 * checks its required children in order and throws naming the first id that came back null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ToastLevelIncreasedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivInspirationToast;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvSubHeading;

    public final int variant;

    public ToastLevelIncreasedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInspirationToast, @NonNull TextView tvHeading, @NonNull TextView tvSubHeading, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivInspirationToast = ivInspirationToast;
        this.tvHeading = tvHeading;
        this.tvSubHeading = tvSubHeading;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return the same field, so variant has no effect on the result.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    @NonNull
    public static ToastLevelIncreasedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the toast view is built detached and its outer layout parameters
        // are left to whoever shows it.
        View root = inflater.inflate(LayoutIds.toast_level_increased, null, false);
        int i = ViewIds.ivInspirationToast;
        ImageView ivInspirationToast = (ImageView) a.l(i, root);
        if (ivInspirationToast != null) {
            // mCardView is required but not stored.
            i = ViewIds.mCardView;
            if (((CardView) a.l(i, root)) != null) {
                i = ViewIds.tvHeading;
                TextView tvHeading = (TextView) a.l(i, root);
                if (tvHeading != null) {
                    i = ViewIds.tvSubHeading;
                    TextView tvSubHeading = (TextView) a.l(i, root);
                    if (tvSubHeading != null) {
                        return new ToastLevelIncreasedBinding((LinearLayout) root, ivInspirationToast, tvHeading, tvSubHeading, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Passing the RecyclerView as parent with attachToRoot false lets the inflater create layout
     * parameters for that parent without adding the view. Attaching the row is left to the
     * RecyclerView.
     */
    public static ToastLevelIncreasedBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(LayoutIds.item_group_chat_contact_list, parent, false);
        int i = ViewIds.ivUserImage;
        ImageView ivUserImage = (ImageView) a.l(i, root);
        if (ivUserImage != null) {
            i = ViewIds.tvGroupAdmin;
            TextView tvGroupAdmin = (TextView) a.l(i, root);
            if (tvGroupAdmin != null) {
                i = ViewIds.tvUserName;
                TextView tvUserName = (TextView) a.l(i, root);
                if (tvUserName != null) {
                    // The row's user image, admin label and user name fill the image, heading and
                    // subheading slots, with variant 0.
                    return new ToastLevelIncreasedBinding((LinearLayout) root, ivUserImage, tvGroupAdmin, tvUserName, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
