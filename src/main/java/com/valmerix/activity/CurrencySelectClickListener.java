package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The international block's currency label: lists the currencies the server converted the price
 * into (conversionItems) in a sheet; picking one is CurrencyItemClickListener's.
 */
public final class CurrencySelectClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public CurrencySelectClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(activity.new PlanAdapter(activity.conversionItems));
        activity.bottomSheet = new BottomSheetDialog(activity);
        activity.bottomSheet.setContentView(list);
        activity.bottomSheet.show();
    }
}
