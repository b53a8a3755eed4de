/*
 * Fills the purchases section of the screen from a purchase list response. Each bundle is checked
 * against the user's cached purchased-bundle entries and may be added to the activity's items with
 * one of three rotating colours. It then builds the adapter, limits visible rows to five with a
 * view-all link, and hides the section when nothing was added. Error, completion and subscription
 * callbacks take no visible action.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.PurchaseListResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

public final class PurchasesObserver implements Observer<PurchaseListResponse> {
    public final MyPurchasesActivity activity;

    public PurchasesObserver(final MyPurchasesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(final Throwable t) {
        t.getMessage().toString();
    }

    @Override
    public final void onNext(final PurchaseListResponse purchaseListResponse) {
        // 8 is View.GONE; the progress bar is hidden before any checks, whatever the response
        // holds.
        this.activity.binding.progressBar.setVisibility(8);
        final ArrayList<Integer> list = new ArrayList<>();
        list.add(com.valmerix.ColorRes.infinityColor1);
        list.add(com.valmerix.ColorRes.infinityColor2);
        list.add(com.valmerix.ColorRes.infinityColor3);
        // A null response, null data or an empty list hides the whole purchases layout.
        if (purchaseListResponse != null && purchaseListResponse.data != null && purchaseListResponse.data.size() != 0) {
            androidx.compose.foundation.layout.Y.n(1, activity.binding.rvPurchases);
            final Iterator<com.valmerix.datamodels.BundleItem> iterator = purchaseListResponse.data.iterator();
            // The colour index is shared across all bundles, so added bundles get colours 1, 2, 3,
            // 1 and so on in order.
            int n = 0;
            while (iterator.hasNext()) {
                final com.valmerix.datamodels.BundleItem bundleItem = iterator.next();
                final String bundleId = bundleItem.getBundleId();
                if (activity.userCacheManager.getUserData().getPurchasedBundles() != null && activity.userCacheManager.getUserData().getPurchasedBundles().size() > 0) {
                    final Iterator<com.valmerix.datamodels.BundleIdEntry> iterator2 = activity.userCacheManager.getUserData().getPurchasedBundles().iterator();
                    // A bundle is added at the first entry whose id list does not contain it; if
                    // every entry contains it, or the user has no entries, it is skipped.
                    while (true) {
                        if (iterator2.hasNext()) {
                            if (!iterator2.next().getBundleIds().contains(bundleId)) {
                                // cycle through the three accent colours
                                if (n > 2) {
                                    n = 0;
                                }
                                // The fourth added bundle sees n = 3, which is reset to 0, so it
                                // gets the first colour.
                                bundleItem.setColor(list.get(n));
                                ++n;
                                // Items are appended to the activity's list, which this method
                                // does not clear first.
                                activity.items.add(bundleItem);
                                break;
                            }
                            continue;
                        }
                        break;
                    }
                }
            }
            activity.adapter = new com.valmerix.adapter.CouponAdapter(this.activity, activity.items, new androidx.compose.animation.core.p0(this, 3));
            // With 7 items the view-all link shows and the adapter displays 5; with 3 items the
            // link is hidden and all 3 show.
            if (activity.items.size() > 5) {
                activity.binding.tvViewAll.setVisibility(0);
                activity.adapter.visibleCount = 5;
            }
            else {
                activity.binding.tvViewAll.setVisibility(8);
                activity.adapter.visibleCount = activity.items.size();
            }
            activity.binding.rvPurchases.setAdapter(activity.adapter);
            // The section is also hidden when the response had data but no bundle passed the
            // check.
            if (activity.items.size() == 0) {
                this.activity.binding.purchasesLayout.setVisibility(8);
            }
        }
        else {
            this.activity.binding.purchasesLayout.setVisibility(8);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
    }
}
