/*
 * Builds the payment screen's launch extras from a tapped partner-screen bundle row: the position
 * picks a BundleItem from the fragment's list, and the category id and name the click passes in go
 * along with that bundle's id.
 */
package com.paytm.pgsdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.fragment.PartnerFragment;

/**
 * A tap on one of the bundles bought together, on the partner screen, opens that bundle's purchase
 * screen.
 */
public final class l implements CategoryItemClickListener {
    public final PartnerFragment fragment;

    public l(PartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategoryClick(int position, String categoryId, String catName) {
        // A position outside the fragment's bundle list opens nothing instead of throwing.
        if (position < 0 || position >= fragment.getBundles().size()) return;
        BundleItem item = fragment.getBundles().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("catId", categoryId);
        bundle.putString("catName", catName);
        // A null or empty bundle id is sent as 0; "42" is sent as 42.
        bundle.putInt("bundleId", TextUtils.isEmpty(item.getBundleId()) ? 0 : Integer.parseInt(item.getBundleId()));
        bundle.putString("courseId", "0");
        Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
