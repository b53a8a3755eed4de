/*
 * Inflates one row layout for a RecyclerView and collects a user image plus rank, score and name
 * labels from it, throwing if any of the four is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.a;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Layouts;
import com.valmerix.ViewIds;

public final class ItemClassTopListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView userImage;
    public final TextView rank;
    public final TextView score;
    public final TextView userName;

    public ItemClassTopListBinding(LinearLayout rootView, ImageView userImage, TextView rank, TextView score, TextView userName) {
        this.rootView = rootView;
        this.userImage = userImage;
        this.rank = rank;
        this.score = score;
        this.userName = userName;
    }

    public static ItemClassTopListBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
        // params while returning the row's own root instead of the parent, so the RecyclerView can
        // attach the row itself.
        View root = inflater.inflate(Layouts.item_class_top_list, parent, false);
        int id = ViewIds.ivUserImage;
        ImageView userImage = (ImageView) a.l(id, root);
        if (userImage != null) {
            id = ViewIds.tvRank;
            TextView rank = (TextView) a.l(id, root);
            if (rank != null) {
                id = ViewIds.tvScore;
                TextView score = (TextView) a.l(id, root);
                if (score != null) {
                    id = ViewIds.tvUserName;
                    TextView userName = (TextView) a.l(id, root);
                    if (userName != null) {
                        return new ItemClassTopListBinding((LinearLayout) root, userImage, rank, score, userName);
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first of the four that came
        // back null, such as tvScore when the image and rank were found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
