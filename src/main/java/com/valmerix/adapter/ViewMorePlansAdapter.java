/*
 * Lists subscription plans in a RecyclerView, showing each plan's price, struck-through list
 * price, per-month cost and best-value badge, and tracks which plan is selected. Only the first
 * itemCount plans are shown, so nothing appears until setItemCount is called. Selection reaches
 * the caller through PlanSelectListener, with fromClick true from a tap and false when a selected
 * or preselected row is bound. Binding a best-value plan also writes its price strings to default
 * SharedPreferences.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.ViewMorePlanItemBinding;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.util.CommonUtil;

import java.text.DecimalFormat;
import java.util.List;

public final class ViewMorePlansAdapter extends RecyclerView.Adapter<ViewMorePlansAdapter.PlanViewHolder> {

    /**
     * Selection state lives in the plan objects; the adapter marks plans through setSelected
     * rather than keeping its own set.
     */
    private final List<ViewMorePlansModel.ViewMorePlan> plans;
    /**
     * Starts at 0 and is independent of plans.size(); it must not exceed that size, because
     * onBindViewHolder reads plans by position.
     */
    private int itemCount;
    private final String currencySymbol;
    private final SharedPreferences prefs;
    private final PlanSelectListener listener;
    private final boolean emoneyEnabled = false;
    /**
     * Keeps at most one decimal and drops a trailing zero, e.g. 199.0 becomes "199" and 12.34
     * becomes "12.3".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("#.#");
    /**
     * -1 until the first tap, so no row matches it before then.
     */
    private int selectedPosition=-1;
    /**
     * Only ever set to true and never cleared, so at most one preselection is applied in the
     * adapter's life.
     */
    private boolean anySelected;

    public ViewMorePlansAdapter(Context context,
                                List<ViewMorePlansModel.ViewMorePlan> plans, String currencySymbol, PlanSelectListener planSelectListener) {
        this.plans = plans;
        this.currencySymbol = currencySymbol;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.listener = planSelectListener;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is cast to RecyclerView, so inflation fails with ClassCastException under any
        // other parent.
        ViewMorePlanItemBinding binding = ViewMorePlanItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup);
        PlanViewHolder holder = new PlanViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(PlanViewHolder viewHolder, int position) {
        final ViewMorePlansModel.ViewMorePlan plan = plans.get(position);

        ((TextView) viewHolder.binding.tvPlanShortMessage).setText(plan.getShortMessage());
        viewHolder.binding.tvPlanCostPrice.setText(plan.getShortMessage());

        // After a tap, rebinding the tapped row runs resetSelection and setSelected(true) on its
        // plan and reports it to the listener again, this time with fromClick false.
        if(selectedPosition==position){
            plans.get(selectedPosition).resetSelection();
            plans.get(selectedPosition).setSelected(true);
            listener.onPlanSelected((LinearLayout) viewHolder.binding.llPlan, viewHolder.getBindingAdapterPosition(),
                    plans.get(viewHolder.getBindingAdapterPosition()).getPlanItems(), false);

        }else {

            if (plan.isPreselected()) {
                // Stops at the first selected plan. If that plan has different months, another
                // plan holds the selection and this preselected one is left unmarked. If it has
                // the same months, or no plan is selected, this plan is selected and reported.
                for (int i = 0; i < plans.size(); i++) {
                    if (plans.get(i).isSelected()) {
                        if (!plans.get(i).getMonths().equals(plan.getMonths())) {
                            anySelected = true;
                        }
                        break;
                    }
                }
                if (!anySelected) {
                    anySelected = true;
                    plan.setSelected(true);
                    listener.onPlanSelected((LinearLayout) viewHolder.binding.llPlan, viewHolder.getBindingAdapterPosition(),
                            plans.get(viewHolder.getBindingAdapterPosition()).getPlanItems(), false);
                }
            }
        }
        // Keys are written each time a best-value row binds, so the stored values come from the
        // last best-value plan bound; e.g. a per-month cost of 12.34 is stored as "12.3".
        if (plan.isBestValue()) {
            if (emoneyEnabled) {
                prefs.edit().putString("originalPriceBeforeDiscounts", priceFormat.format(plan.getOriginalPrice())).apply();
                prefs.edit().putString("emoneyAmountAvailable", plan.getEmoneyAmount()).apply();
                prefs.edit().putString("totalCoursesAvailable", String.valueOf(plan.getTotalCourses())).apply();
            }
            prefs.edit().putString("per_month_cost", priceFormat.format(plan.getPerMonthCost())).apply();
            prefs.edit().putString("originalPriceBeforeDiscounts", String.valueOf(plan.getOriginalPrice())).apply();
            prefs.edit().putString("emoneyAmountAvailable", plan.getEmoneyAmount()).apply();
            prefs.edit().putString("emoneyAmountAvailable", plan.getEmoneyAmount()).apply();
            prefs.edit().putString("priceAfterEmoneyApply", CommonUtil.Companion.formatPrice(currencySymbol + plan.getFinalPrice()).toString()).apply();
            prefs.edit().putString("showingprice", currencySymbol + priceFormat.format(plan.getShowingPrice())).apply();
            ((ImageView) viewHolder.binding.ivPlanBestValue).bringToFront();
            ((ImageView) viewHolder.binding.ivPlanBestValue).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(plan.getPopularText())) {
                ((TextView) viewHolder.binding.tvPopular).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.binding.tvPopular).setText(plan.getPopularText());
            }
        } else {
            ((ImageView) viewHolder.binding.ivPlanBestValue).setVisibility(View.GONE);
            ((TextView) viewHolder.binding.tvPopular).setVisibility(View.GONE);
        }
        SpannableString s = CommonUtil.Companion.formatPrice(currencySymbol + plan.getFinalPrice());
        ((TextView) viewHolder.binding.tvPlanPrice).setText(s);
        ((LinearLayout) viewHolder.binding.llPlan).setSelected(plan.isSelected());
        // tvPlanCostPrice keeps the short message set above unless the showing price is nonzero
        // and above the discounted price. e.g. "$" with 499 over 399 gives "$499", struck through,
        // with its first character at 80% size.
        if (plan.getShowingPrice() != 0 && plan.getShowingPrice() > plan.getDiscountedPrice()) {
            String mPrice = currencySymbol + priceFormat.format(plan.getShowingPrice());
            SpannableString spannableString = new SpannableString(mPrice);
            spannableString.setSpan(new StrikethroughSpan(), 0, mPrice.length(), 0);
            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 0);
            viewHolder.binding.tvPlanCostPrice.setText(spannableString);
        }

        ((TextView) viewHolder.binding.tvPlanMessage).setText(plan.getMessage());
        // Hidden for one-month plans and for a per-month cost under 1; the text is set below
        // either way.
        if (plan.getMonths() == 1 || plan.getPerMonthCost() < 1) {
            ((TextView) viewHolder.binding.tvPlanPerMonth).setVisibility(View.GONE);
        } else {
            ((TextView) viewHolder.binding.tvPlanPerMonth).setVisibility(View.VISIBLE);
        }
        String label = priceFormat.format(plan.getPerMonthCost()) + "/month";
        ((TextView) viewHolder.binding.tvPlanPerMonth).setText(CommonUtil.Companion.formatPrice(currencySymbol + label));

        ((LinearLayout) viewHolder.binding.llPlan).setOnClickListener(v -> {
            // NO_POSITION is returned while the row is being removed or before layout has placed
            // it, so such taps are ignored.
            int clickedPosition = viewHolder.getAbsoluteAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = clickedPosition;

            // An already selected plan only triggers a redraw; the rebind of selectedPosition then
            // reports it with fromClick false.
            if (plans.get(selectedPosition).isSelected()) {
                notifyDataSetChanged();
            } else {
                plans.get(selectedPosition).setSelected(true);
                notifyDataSetChanged();
                // Uses the layout position, which can differ from the adapter position read above
                // while an update is pending.
                listener.onPlanSelected((LinearLayout) viewHolder.binding.llPlan, viewHolder.getLayoutPosition(), plans.get(viewHolder.getLayoutPosition()).getPlanItems(), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Redraws every row with the new count; a count above plans.size() makes onBindViewHolder
     * index past the list.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }

    final class PlanViewHolder extends RecyclerView.ViewHolder {
        private ViewMorePlanItemBinding binding;

        public PlanViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * planItems is the raw list from the plan's getPlanItems; fromClick tells taps apart from
     * reports made while binding.
     */
    public interface PlanSelectListener {
        void onPlanSelected(LinearLayout planLayout, int position, List planItems, boolean fromClick);
    }
}
