/*
 * Holds one of two layouts behind a single type, marked by variant. inflate builds variant 1 from
 * item_view_more_plans, while the constructor whose first parameter is a RelativeLayout builds
 * variant 0 from references a caller supplies. inflate runs a.l for eleven child ids in order and
 * throws a NullPointerException naming the first one that comes back null. Otherwise it passes
 * nine children and the LinearLayout root to the variant-1 constructor. Fields are typed View or
 * Object so each can hold either variant's member, and getRoot uses variant to choose between
 * ivCheckPlan and root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ViewMorePlanItemBinding implements androidx.viewbinding.ViewBinding {
    // Selects which layout this binding holds: 0 has a RelativeLayout root, 1 a LinearLayout root.
    public final int variant;

    /**
     * In variant 1 this is the item's root. In variant 0 it is a LinearLayout inside the
     * RelativeLayout held by ivCheckPlan.
     */
    public final LinearLayout root;

    /**
     * Typed View rather than ImageView because variant 0 stores its RelativeLayout root here.
     */
    public final View ivCheckPlan;

    /**
     * Object because variant 0 stores nested binding objects here and in llPlan and
     * tvPlanPerMonth, while variant 1 stores views; check variant before casting.
     */
    public final Object ivPlanBestValue;

    public final Object llPlan;

    public final TextView tvPlanCostPrice;

    public final View tvPlanMessage;

    public final Object tvPlanPerMonth;

    public final View tvPlanPrice;

    public final View tvPlanShortMessage;

    public final View tvPopular;

    /**
     * Fixes variant 1, so getRoot returns root. inflate calls it after every required child was
     * found.
     */
    public ViewMorePlanItemBinding(
            LinearLayout root,
            ImageView ivCheckPlan,
            ImageView ivPlanBestValue,
            LinearLayout llPlan,
            TextView tvPlanCostPrice,
            TextView tvPlanMessage,
            TextView tvPlanPerMonth,
            TextView tvPlanPrice,
            TextView tvPlanShortMessage,
            TextView tvPopular) {
        this.variant = 1;
        this.root = root;
        this.ivCheckPlan = ivCheckPlan;
        this.ivPlanBestValue = ivPlanBestValue;
        this.llPlan = llPlan;
        this.tvPlanCostPrice = tvPlanCostPrice;
        this.tvPlanMessage = tvPlanMessage;
        this.tvPlanPerMonth = tvPlanPerMonth;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanShortMessage = tvPlanShortMessage;
        this.tvPopular = tvPopular;
    }

    @NonNull
    public static ViewMorePlanItemBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final RecyclerView parent) {
        // Passing the RecyclerView builds the item's layout params for it, while false leaves
        // adding the view to the RecyclerView.
        View root_ = inflater.inflate(LayoutIds.item_view_more_plans, parent, false);
        int id;
        ImageView ivCheckPlan_ = (ImageView) androidx.cardview.widget.a.l(ViewIds.ivCheckPlan, root_);
        if (ivCheckPlan_ == null) {
            id = ViewIds.ivCheckPlan;
        } else {
            final ImageView ivPlanBestValue_ =
                    (ImageView) androidx.cardview.widget.a.l(ViewIds.ivPlanBestValue, root_);
            if (ivPlanBestValue_ == null) {
                id = ViewIds.ivPlanBestValue;
            } else {
                // Cast after two lookups, so an item root that is not a LinearLayout throws
                // ClassCastException only once ivCheckPlan and ivPlanBestValue were found.
                final LinearLayout root = (LinearLayout) root_;
                final LinearLayout llPlan_ = (LinearLayout) androidx.cardview.widget.a.l(ViewIds.llPlan, root_);
                if (llPlan_ == null) {
                    id = ViewIds.llPlan;
                } else {
                    // llPlanCost and rlPlan must exist, but neither is stored in the binding.
                    final LinearLayout llPlanCost_ =
                            (LinearLayout) androidx.cardview.widget.a.l(ViewIds.llPlanCost, root_);
                    if (llPlanCost_ == null) {
                        id = ViewIds.llPlanCost;
                    } else {
                        final RelativeLayout rlPlan = (RelativeLayout) androidx.cardview.widget.a.l(ViewIds.rlPlan, root_);
                        if (rlPlan == null) {
                            id = ViewIds.rlPlan;
                        } else {
                            final TextView tvPlanCostPrice_ =
                                    (TextView) androidx.cardview.widget.a.l(ViewIds.tvPlanCostPrice, root_);
                            if (tvPlanCostPrice_ == null) {
                                id = ViewIds.tvPlanCostPrice;
                            } else {
                                final TextView tvPlanMessage_ = (TextView) androidx.cardview.widget.a.l(ViewIds.tvPlanMessage, root_);
                                if (tvPlanMessage_ == null) {
                                    id = ViewIds.tvPlanMessage;
                                } else {
                                    final TextView tvPlanPerMonth_ =
                                            (TextView) androidx.cardview.widget.a.l(ViewIds.tvPlanPerMonth, root_);
                                    if (tvPlanPerMonth_ == null) {
                                        id = ViewIds.tvPlanPerMonth;
                                    } else {
                                        final TextView tvPlanPrice_ =
                                                (TextView) androidx.cardview.widget.a.l(ViewIds.tvPlanPrice, root_);
                                        if (tvPlanPrice_ == null) {
                                            id = ViewIds.tvPlanPrice;
                                        } else {
                                            final TextView tvPlanShortMessage_ =
                                                    (TextView) androidx.cardview.widget.a.l(ViewIds.tvPlanShortMessage, root_);
                                            if (tvPlanShortMessage_ == null) {
                                                id = ViewIds.tvPlanShortMessage;
                                            } else {
                                                final TextView tvPopular_ =
                                                        (TextView) androidx.cardview.widget.a.l(ViewIds.tvPopular, root_);
                                                if (tvPopular_ == null) {
                                                    id = ViewIds.tvPopular;
                                                } else {
                                                    // The root plus nine children match the first
                                                    // constructor by type, which gives variant 1.
                                                    return new ViewMorePlanItemBinding(root, ivCheckPlan_, ivPlanBestValue_,
                                                            llPlan_, tvPlanCostPrice_, tvPlanMessage_, tvPlanPerMonth_,
                                                            tvPlanPrice_, tvPlanShortMessage_, tvPopular_);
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
        // For an item lacking tvPlanMessage, the first six checks pass, id becomes
        // ViewIds.tvPlanMessage and the message ends in id/tvPlanMessage; tvPlanPerMonth and later
        // ids are not checked.
        final String missingId = root_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Variant 0 returns the RelativeLayout stored in ivCheckPlan. Any other value, 1 included,
        // returns root.
        switch (variant) {
            case 0:
                return (RelativeLayout) ivCheckPlan;
            default:
                return root;
        }
    }

    /**
     * Fixes variant 0. Parameter names follow the field each one fills, not the view it holds, so
     * a ProgressBar ends up in tvPlanPrice and RecyclerViews in tvPlanShortMessage and tvPopular.
     */
    public ViewMorePlanItemBinding(
            RelativeLayout ivCheckPlan,
            InfinityBannerBinding2 ivPlanBestValue,
            LayoutVariantBinding llPlan,
            LinearLayout root,
            NestedScrollView tvPlanMessage,
            NoInternetBinding tvPlanPerMonth,
            ProgressBar tvPlanPrice,
            RecyclerView tvPlanShortMessage,
            RecyclerView tvPopular,
            TextView tvPlanCostPrice) {
        this.variant = 0;
        this.ivCheckPlan = ivCheckPlan;
        this.ivPlanBestValue = ivPlanBestValue;
        this.llPlan = llPlan;
        this.root = root;
        this.tvPlanMessage = tvPlanMessage;
        this.tvPlanPerMonth = tvPlanPerMonth;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanShortMessage = tvPlanShortMessage;
        this.tvPopular = tvPopular;
        this.tvPlanCostPrice = tvPlanCostPrice;
    }
}
