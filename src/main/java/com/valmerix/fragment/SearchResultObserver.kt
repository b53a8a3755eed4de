package com.valmerix.fragment

import android.view.View
import com.valmerix.R
import com.valmerix.datamodels.Content
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The content found for query on the search screen: all of it is listed, with the documents and
 * videos kept apart for the Docs and Video filters. Nothing found shows the no-result card and
 * the learner's enrolled courses instead.
 */
class SearchResultObserver(val fragment: SearchContentFragment, val query: String?) : Observer<ArrayList<Content>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(list: ArrayList<Content>) {
        if (!fragment.isAdded) return
        fragment.allContents.clear()
        fragment.documentContents.clear()
        fragment.videoContents.clear()
        fragment.displayedContents.clear()
        for (content in list) {
            fragment.allContents.add(content)
            if (content.getType() == "v") fragment.videoContents.add(content) else fragment.documentContents.add(content)
        }
        fragment.displayedContents.addAll(fragment.allContents)
        fragment.contentAdapter.notifyDataSetChanged()
        showResult(list.isEmpty())
    }

    override fun onError(e: Throwable) {
        if (fragment.isAdded) showResult(true)
    }

    override fun onComplete() {
    }

    private fun showResult(empty: Boolean) {
        val binding = fragment.binding
        binding.shimmerFrameLayout.stopShimmer()
        binding.shimmerFrameLayout.visibility = View.GONE
        binding.rvSubCourses.visibility = if (empty) View.GONE else View.VISIBLE
        binding.placeholder.tvActualAmountLabel.visibility = if (empty) View.VISIBLE else View.GONE
        binding.placeholder.textViewPromotion.text = String.format(fragment.getString(R.string.no_results_found_for) + " '%s'\n " + fragment.getString(R.string.you_can_try_again), query)
        binding.llEnrolledCourses.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
