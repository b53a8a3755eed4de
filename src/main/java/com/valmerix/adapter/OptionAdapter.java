/*
 * Shows a list of option strings, each in a text view inside a row layout, with the row at
 * selectedIndex drawn in the selected state. Tapping a row passes this adapter and the row's bound
 * position to an OptionClickListener.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ContainerBinding2;

import java.util.List;

public final class OptionAdapter extends RecyclerView.Adapter {
    public com.valmerix.callback.ViewClickListener listener;
    public List<String> items;
    public Context context;
    /**
     * Compared with each bound position. An index outside the list range leaves every row
     * unselected.
     */
    public int selectedIndex;

    @Override
    public int getItemCount() {
        return items.size();
    }



    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public ContainerBinding2 binding;

        public OptionViewHolder(View v) {
            super(v);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int position) {
        OptionViewHolder  viewHolder = (OptionViewHolder) viewHolder1;
        ((TextView)viewHolder.binding.content).setText(items.get(position));

        // Both branches set the state so that a recycled view does not keep the selection of the
        // row it showed before.
        if(selectedIndex==position){
            ((TextView)viewHolder.binding.content).setSelected(true);

        }else {
            ((TextView)viewHolder.binding.content).setSelected(false);
        }

        ((LinearLayout) viewHolder.binding.root).setOnClickListener(new OptionClickListener(this,position));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the root's layout parameters in the XML are not
        // applied against the RecyclerView.
        View v1 = LayoutInflater.from(context).inflate(LayoutIds.tv_dynamic_dialog,null, false);
        int i = ViewIds.tvEasy;
        TextView rvChats2 = (TextView) androidx.cardview.widget.a.l(i, v1);
        if (rvChats2 == null) {
            // A missing text view fails at creation, with the exception naming the missing
            // resource.
            throw new NullPointerException("Missing required view with ID: ".concat(v1.getResources().getResourceName(i)));
        }
        LinearLayout rvChats = (LinearLayout) v1;
        ContainerBinding2 rvChats3 = new ContainerBinding2(1, rvChats2, rvChats);


        OptionViewHolder viewHolder = new OptionViewHolder(rvChats);
        viewHolder.binding = rvChats3;


        return viewHolder;
    }
}
