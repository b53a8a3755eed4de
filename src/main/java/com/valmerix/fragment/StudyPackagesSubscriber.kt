package com.valmerix.fragment

import com.google.gson.Gson
import com.valmerix.datamodels.BundleItem2
import com.valmerix.util.CommonUtil
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The study packages of the partner screen's store: listed, and kept under "StudyPackages" for
 * when the screen opens offline.
 */
class StudyPackagesSubscriber(val fragment: PartnerFragment) : Observer<ArrayList<BundleItem2>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(list: ArrayList<BundleItem2>) {
        if (!fragment.isAdded) return
        PartnerFragment.showStoreList(fragment, list)
        CommonUtil.saveToCache(fragment.requireActivity(), "StudyPackages", Gson().toJson(list))
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
