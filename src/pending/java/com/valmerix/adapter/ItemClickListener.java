/*
 * Forwards a click on an expandable row to the owning adapter's clickListener, passing whatever
 * holder.g() returns together with the clicked view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ExpandableAdapter.ExpandableHolder holder;
    public final ExpandableAdapter owner;

    @Override
    public final void onClick(View it) {
       owner.clickListener.onItemClick(holder.g(),it);
    }

     public ItemClickListener(ExpandableAdapter lessonsAdapter, ExpandableAdapter.ExpandableHolder expandableHolder) {
        this.owner = lessonsAdapter;
        this.holder = expandableHolder;
    }
}
