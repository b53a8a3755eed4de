/*
 * Places each received package list in rvStudyPackages through a new StoreAdapter tagged "Search",
 * replacing any earlier adapter. Replies that arrive after the fragment detaches are dropped, and
 * errors leave the list as it was.
 */
package com.valmerix.fragment

import com.valmerix.adapter.StoreAdapter
import com.valmerix.datamodels.BundleItem2
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The study packages (api/getStudyPackages) listed in the all-results search (SearchAllFragment).
 */
class StudyPackagesObserver(val fragment: SearchAllFragment) : Observer<ArrayList<BundleItem2>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(list: ArrayList<BundleItem2>) {
        if (!fragment.isAdded) return
        fragment.binding!!.rvStudyPackages.adapter = StoreAdapter("Search", fragment.activity, list, false)
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
