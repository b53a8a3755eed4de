package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The data binding of the class group's chat (layout group_chat), as GroupChatBinding hands it its views: the
 * search bar's back and search icons, the no-internet placeholder, the chat list, the dimming overlay and the search
 * prompt. It binds no observable fields.
 */
public abstract class DataBindingBase extends androidx.databinding.ViewDataBinding {
    public final ImageView ivBackButton2;
    public final ImageView ivSearch2;
    public final NoInternetBinding placeHolder;
    public final RecyclerView rvGroupChat;
    public final View transOverlay;
    public final TextView tvSearchPrompt;

    public DataBindingBase(View root, ImageView ivBackButton2, ImageView ivSearch2, NoInternetBinding placeHolder,
                           RecyclerView rvGroupChat, View transOverlay, TextView tvSearchPrompt) {
        super(null, root, 0);
        this.ivBackButton2 = ivBackButton2;
        this.ivSearch2 = ivSearch2;
        this.placeHolder = placeHolder;
        this.rvGroupChat = rvGroupChat;
        this.transOverlay = transOverlay;
        this.tvSearchPrompt = tvSearchPrompt;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
