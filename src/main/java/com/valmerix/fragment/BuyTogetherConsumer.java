/*
 * Returns early if the fragment is no longer added. Otherwise it empties hiddenItems and either
 * hides the buy-together section when the reply has no packages, or fills hiddenItems from it and
 * builds a fresh CouponAdapter on that list. The adapter's visibleCount caps the rows drawn. The
 * tap handler reads hiddenItems at tap time to build the payment screen's extras.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.adapter.CouponAdapter;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.PurchaseListResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 1: the packages bought together in the learner's category (api/getDataBuyTogethrContent)
 * for RecommendedDocFragment. The first three show; "View all" shows the rest. A tapped package
 * opens its payment screen.
 */
public final class BuyTogetherConsumer implements Consumer<PurchaseListResponse> {
    public final RecommendedDocFragment fragment;
    public final int kind;

    public BuyTogetherConsumer(RecommendedDocFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(PurchaseListResponse response) {
        RecommendedDocFragment f = fragment;
        // A reply that arrives after the fragment has left its screen is dropped before any view
        // is touched.
        if (!f.isAdded()) {
            return;
        }
        // Cleared before the empty check, so an empty reply leaves no packages from an earlier
        // one.
        f.hiddenItems.clear();
        if (response == null || response.data == null || response.data.isEmpty()) {
            f.binding.llBuyTogether.setVisibility(View.GONE);
            return;
        }
        f.hiddenItems.addAll(response.data);
        f.binding.llBuyTogether.setVisibility(View.VISIBLE);
        f.hiddenItemsAdapter = new CouponAdapter(f.requireActivity(), f.hiddenItems, new CategoryItemClickListener() {
            @Override
            public void onCategoryClick(int position, String categoryId, String catName) {
                BundleItem item = (BundleItem) f.hiddenItems.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("catId", categoryId);
                bundle.putString("catName", catName);
                bundle.putString("courseId", item.getCourseId());
                // The bundle id arrives as text and is passed on as an int, e.g. "42" becomes 42.
                bundle.putInt("bundleId", Integer.parseInt(item.getBundleId()));
                bundle.putString("source", "Buy Together");
                Intent intent = new Intent(f.getActivity(), PaymentBaseActivity.class);
                intent.putExtras(bundle);
                f.startActivity(intent);
            }
        });
        // Five packages give visibleCount 3 and show "View all"; two give visibleCount 2 and hide
        // it.
        f.hiddenItemsAdapter.visibleCount = Math.min(3, f.hiddenItems.size());
        f.binding.tvViewallBuyTogether.setVisibility(f.hiddenItems.size() > 3 ? View.VISIBLE : View.GONE);
        f.binding.rvBuyTogether.setLayoutManager(new LinearLayoutManager(f.getActivity(), LinearLayoutManager.VERTICAL, false));
        f.binding.rvBuyTogether.setAdapter(f.hiddenItemsAdapter);
    }
}
