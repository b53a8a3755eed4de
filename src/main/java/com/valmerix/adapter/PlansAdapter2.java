/*
 * Shows at most three subscription plans as selectable rows, each row being an inflated item
 * layout wrapped in a GiftingCongratsDialogBinding. onCreateViewHolder resolves every required
 * child view and throws if any is absent. onBindViewHolder fills in the title, price, optional
 * strike price, message and per-month cost, and marks the row at selectedPosition as selected. For
 * the best-value plan it also saves the per-month cost to the default SharedPreferences. Each
 * row's click listener receives the adapter, the holder and the plan, and selectedPosition is the
 * state they share.
 */
package com.valmerix.adapter;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.GiftingCongratsDialogBinding;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PlanSelectionCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class PlansAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Type of the callback handed in by the screen that shows the plans
    public interface PlanSelectionListener {
    }

    public final List<ViewMorePlansModel.ViewMorePlan> plans;
    public final String currency;

    /**
     * -1 means no row is selected. onBindViewHolder compares this value with each position it
     * binds.
     */
    public int selectedPosition;

    /**
     * The pattern #.# keeps at most one decimal place and drops a trailing zero: 1199.0 formats as
     * 1199, and 1199.5 stays 1199.5.
     */
    public final DecimalFormat priceFormat;

    public final SharedPreferences preferences;
    public final PlanSelectionCallback listener;

    public PlansAdapter2(Activity activity, ArrayList<ViewMorePlansModel.ViewMorePlan> plans, String currency, PlanSelectionCallback listener) {
        this.priceFormat = new DecimalFormat("#.#");
        this.selectedPosition = -1;
        this.plans = plans;
        this.currency = currency;
        this.preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Caps the rows at three: 2 plans show 2 rows and 5 plans show 3, so list items past index
        // 2 are never bound.
        return plans.size() < 4 ? plans.size() : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder holder_ = (PlanViewHolder) holder;
        ViewMorePlansModel.ViewMorePlan plan = plans.get(position);
        GiftingCongratsDialogBinding binding = holder_.binding;

        ((TextView) binding.giftedToPhoneTv).setText(plan.getTitle());
        // shareLinkButton first gets the title. When a strike price applies, the text is
        // overwritten further down, and that later value wins.
        binding.shareLinkButton.setText(plan.getTitle());

        // The selected row's model gets onSelected and its selected flag. Every other row that is
        // bound is unflagged, so the flags follow the rows as they are bound.
        if (selectedPosition == position) {
            binding.giftedToEmailTv.setSelected(true);
            plans.get(selectedPosition).onSelected();
            plans.get(selectedPosition).setSelected(true);
        } else {
            binding.giftedToEmailTv.setSelected(false);
            plans.get(position).setSelected(false);
        }

        // Highlight the best-value plan
        if (plan.isBestValue()) {
            // Runs on every bind of a best-value row, and apply writes in the background. For
            // example, a per-month cost of 416.666 is stored as 416.7.
            preferences.edit()
                    .putString("per_month_cost", priceFormat.format(plan.getPerMonthCost()))
                    .apply();

            // bringToFront moves the badge image to the top of its parent's drawing order, so
            // siblings do not cover it.
            binding.imageView.bringToFront();
            binding.imageView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(plan.getBadgeText())) {
                binding.loginWithEmailTv.setVisibility(View.VISIBLE);
                ((TextView) binding.loginWithEmailTv).setText(plan.getBadgeText());
            } else {
                binding.loginWithEmailTv.setVisibility(View.GONE);
            }
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.loginWithEmailTv.setVisibility(View.GONE);
        }

        // The price is appended directly after the currency string and then passed to
        // CommonUtil.formatPrice.
        SpannableString planPrice = CommonUtil.Companion.formatPrice(currency + plan.getPrice());
        binding.useCodeTv.setText(planPrice);

        // Display strike price
        if (plan.getOriginalPrice().doubleValue() != 0 && plan.getOriginalPrice() > plan.getFinalPrice()) {
            // Reached only when an original price is set and exceeds the final price. With
            // currency $ and an original price of 1199.0, the text is $1199, struck through in
            // full, with only the first character ($) at 80% size.
            String priceText = currency + priceFormat.format(plan.getOriginalPrice());
            SpannableString spannable = new SpannableString(priceText);
            spannable.setSpan(new StrikethroughSpan(), 0, priceText.length(), 0);
            spannable.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 0);
            binding.shareLinkButton.setText(spannable);
        }

        binding.subscriptionGiftedToTv.setText(plan.getMessage());

        // The per-month text is hidden for one-month plans, but its text is still set below.
        if (plan.getDurationMonths() == 1) {
            binding.visitAppTv.setVisibility(View.GONE);
        } else {
            binding.visitAppTv.setVisibility(View.VISIBLE);
        }

        // Math.round goes to the nearest whole number, with halves rounding up: 416.67 becomes
        // 417/month, shown after the currency.
        String pricePerMonth = Math.round(plan.getPerMonthCost().doubleValue()) + "/month";
        binding.visitAppTv.setText(CommonUtil.Companion.formatPrice(currency + pricePerMonth));

        // Handle plan selection
        binding.giftedToEmailTv.setOnClickListener(new ReviseClickListener(this, holder_, plan));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingVariable = LayoutIds.item_view_moreplans_popup;
        View convertView = inflater.inflate(bindingVariable, parent, false);
        // id is updated before each lookup. When a result comes back null, id still holds that
        // view's ID, and the exception below names it.
        int id = ViewIds.ivCheckPlan;
        ImageView image1 = (ImageView) androidx.cardview.widget.a.l(id, convertView);
        if (image1 != null) {
            id = ViewIds.ivPlanBestValue;
            ImageView image2 = (ImageView) androidx.cardview.widget.a.l(id, convertView);
            if (image2 != null) {
                // The row root must be a LinearLayout, or this cast throws. The same root becomes
                // the holder's itemView.
                LinearLayout planRoot = (LinearLayout) convertView;
                id = ViewIds.llPlan;
                LinearLayout planLayout = (LinearLayout) androidx.cardview.widget.a.l(id, convertView);
                if (planLayout != null) {
                    id = ViewIds.llPlanCost;
                    LinearLayout costLayout = (LinearLayout) androidx.cardview.widget.a.l(id, convertView);
                    if (costLayout != null) {
                        id = ViewIds.rlPlan;
                        RelativeLayout relative1 = (RelativeLayout) androidx.cardview.widget.a.l(id, convertView);
                        if (relative1 != null) {
                            id = ViewIds.tvPlanCostPrice;
                            TextView text1 = (TextView) androidx.cardview.widget.a.l(id, convertView);
                            if (text1 != null) {
                                id = ViewIds.tvPlanMessage;
                                TextView text2 = (TextView) androidx.cardview.widget.a.l(id, convertView);
                                if (text2 != null) {
                                    id = ViewIds.tvPlanPerMonth;
                                    TextView text3 = (TextView) androidx.cardview.widget.a.l(id, convertView);
                                    if (text3 != null) {
                                        id = ViewIds.tvPlanPrice;
                                        TextView text4 = (TextView) androidx.cardview.widget.a.l(id, convertView);
                                        if (text4 != null) {
                                            id = ViewIds.tvPlanShortMessage;
                                            TextView text5 = (TextView) androidx.cardview.widget.a.l(id, convertView);
                                            if (text5 != null) {
                                                id = ViewIds.tvPopular;
                                                TextView text6 = (TextView) androidx.cardview.widget.a.l(id, convertView);
                                                if (text6 != null) {
                                                    // All ten child views were found by this point. The
                                                    // binding and the holder wrap the same root view.
                                                    GiftingCongratsDialogBinding binding = new GiftingCongratsDialogBinding(planRoot, image1, image2, planLayout, text1, text2, text3, text4, text5, text6, 3);
                                                    PlanViewHolder viewHolder = new PlanViewHolder(planRoot);
                                                    viewHolder.binding = binding;
                                                    return viewHolder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing ID into its full resource name for the exception
        // message.
        String missingId = convertView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public PlanViewHolder(View view) {
            super(view);
        }

        public GiftingCongratsDialogBinding binding;
    }
}
