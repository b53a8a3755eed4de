package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.CurrencyAmountResponse;

/**
 * A currency in the currency sheet: it becomes the chosen one (selectedPlan, newCurrencyType) and
 * the server converts the price into it; the price block is redrawn with the answer.
 */
public final class CurrencyItemClickListener implements View.OnClickListener {
    public final PaymentOptionActivity.PlanAdapter adapter;
    public final PaymentOptionActivity.PlanAdapter.PlanViewHolder holder;

    public CurrencyItemClickListener(PaymentOptionActivity.PlanAdapter adapter, PaymentOptionActivity.PlanAdapter.PlanViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PaymentOptionActivity activity = (PaymentOptionActivity) holder.itemView.getContext();
        CurrencyAmountResponse.CurrencyOption option = adapter.plans.get(holder.getAdapterPosition());
        for (CurrencyAmountResponse.CurrencyOption plan : adapter.plans) {
            plan.setSelected(false);
        }
        option.setSelected(true);
        activity.selectedPlan = option;
        activity.newCurrencyType = option.getCurrencyCode();
        if (activity.bottomSheet != null) {
            activity.bottomSheet.dismiss();
        }
        activity.fetchConvertedAmount(activity.finalAmount);
    }
}
