/*
 * Feeds a list view with one row per contact, showing a circular avatar, the name, and either the
 * last message date or a request icon. The row count is taken once from the list at construction.
 * getView reuses a recycled row when it is given one and rebinds every view on it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.Contact;
import com.valmerix.util.CircleTransform;

import java.util.ArrayList;

public final class ContactListAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<Contact> contacts;
    /**
     * Set only in the constructor, and 0 when the list is null, so later changes to contacts do
     * not change the row count.
     */
    public int count;

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object getItem(int position) {
        return this.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public ContactListAdapter(Activity activity, ArrayList<Contact> contacts) {
        this.activity = activity;
        this.contacts = contacts;
        int i = 0;
        if (contacts != null) {
            i = contacts.size();
        }
        this.count = i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Rows are inflated only when there is no convertView to reuse, so every branch below sets
        // the image and both visibilities rather than relying on layout defaults.
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(LayoutIds.item_view_contact_list, parent, false);
        }
        ImageView ivUserImage = (ImageView) view.findViewById(ViewIds.ivUserImage);
        TextView tvUserName = (TextView) view.findViewById(ViewIds.tvUserName);
        TextView tvLastMessageDate = (TextView) view.findViewById(ViewIds.tvLastMessageDate);
        ImageView ivRequest = (ImageView) view.findViewById(ViewIds.ivRequest);
        Contact contact = this.contacts.get(position);
        if (!TextUtils.isEmpty(contact.getImageUrl())) {
            // Spaces in the URL become '+' before loading. The image is fitted to the view,
            // center-cropped and clipped to a circle, with the placeholder shown while it loads.
            com.squareup.picasso.RequestCreator creator = com.squareup.picasso.Picasso.get().load(contact.getImageUrl().replace(" ", "+"));
            creator.fit();
            creator.centerCrop();
            creator.transform(new CircleTransform(0));
            creator.placeholder(DrawableIds.user_icon_placeholder);
            creator.into(ivUserImage, null);
        } else {
            // On a recycled row, an earlier request for another contact could finish later and
            // overwrite this placeholder, so that request is cancelled first.
            com.squareup.picasso.Picasso.get().cancelRequest(ivUserImage);
            ivUserImage.setImageResource(DrawableIds.user_icon_placeholder);
        }
        tvUserName.setText(contact.getName());
        // A request status of exactly "1" shows the request icon and hides the date. Null, empty
        // or any other value shows the date, or hides it when there is none.
        if (TextUtils.isEmpty(contact.getRequestStatus()) || !contact.getRequestStatus().equals("1")) {
            if (!TextUtils.isEmpty(contact.getLastMessageDate())) {
                tvLastMessageDate.setText(contact.getLastMessageDate());
                ivRequest.setVisibility(View.GONE);
                tvLastMessageDate.setVisibility(View.VISIBLE);
            } else {
                tvLastMessageDate.setText("");
                ivRequest.setVisibility(View.GONE);
                tvLastMessageDate.setVisibility(View.GONE);
            }
            return view;
        }
        ivRequest.setVisibility(View.VISIBLE);
        tvLastMessageDate.setVisibility(View.GONE);
        return view;
    }
}
