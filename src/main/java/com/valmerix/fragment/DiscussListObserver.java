/*
 * Copies the first non-empty discussion list from the DiscussTabViewModel into
 * SearchContentFragment's courses, refreshes its courseAdapter, then unregisters itself.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

public final class DiscussListObserver implements Observer {
    public final DiscussTabViewModel viewModel;
    public final SearchContentFragment fragment;

    public DiscussListObserver(SearchContentFragment searchContentFragment, DiscussTabViewModel discussTabViewModel) {
        this.fragment = searchContentFragment;
        this.viewModel = discussTabViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // Null or empty emissions are ignored and keep the observer registered. After one
        // non-empty list, it removes itself from discussList, so later changes are not applied.
        if (arrayList != null && arrayList.size() != 0) {
            SearchContentFragment searchContentFragment = this.fragment;
            searchContentFragment.courses.clear();
            searchContentFragment.courses.addAll(arrayList);
            searchContentFragment.courseAdapter.notifyDataSetChanged();
            this.viewModel.discussList.removeObserver(this);
        }
    }
}
