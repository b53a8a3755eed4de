/*
 * Makes the tapped plan row the selected position in PlansAdapter2, rebinds all rows, and passes
 * that position to the adapter's listener.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ViewMorePlansModel;

/** A plan row of PlansAdapter2: it becomes the selected plan, and the screen showing the plans hears which. */
public final class ReviseClickListener implements View.OnClickListener {
    public final PlansAdapter2 adapter;
    public final PlansAdapter2.PlanViewHolder holder;
    public final ViewMorePlansModel.ViewMorePlan plan;

    public ReviseClickListener(PlansAdapter2 adapter, PlansAdapter2.PlanViewHolder holder, ViewMorePlansModel.ViewMorePlan plan) {
        this.adapter = adapter;
        this.holder = holder;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A row tapped while it is being removed or updated has no position, so the tap is ignored
        // instead of selecting -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.selectedPosition = position;
        // All rows are rebound, so the row that held the old selection is rebound against the new
        // one.
        adapter.notifyDataSetChanged();
        adapter.listener.onPlanSelected(adapter.selectedPosition);
    }
}
