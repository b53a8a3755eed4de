/*
 * Finishes a search pass on SearchResultFragment. The reply here only decides whether the
 * no-results placeholder and the enrolled courses appear; none of its items are added to any list.
 * Results already held in contentList, courseList and testList count as found. Both onNext and
 * onError stop the shimmer and clear FLAG_NOT_TOUCHABLE, so the window takes touches again either
 * way.
 */
package com.valmerix.fragment

import android.view.View
import android.view.WindowManager
import com.valmerix.R
import com.valmerix.datamodels.SearchAllResponse
import com.valmerix.util.CommonUtil
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The second search pass ends the loading: touches come back, and when neither pass found anything
 * the no-results view shows with the learner's enrolled courses; an error shows the error view.
 */
class SearchAllV2Observer(val fragment: SearchResultFragment, val query: String?) : Observer<SearchAllResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(response: SearchAllResponse) {
        fragment.binding.run {
            CommonUtil.stopShimmer(shimmerVIew.shimmerLayout)
            shimmerVIew.llShimmer.visibility = View.GONE
            // found covers what the fragment already holds. The placeholder needs found to be
            // false and all three reply lists to be null or empty.
            val found = fragment.contentList.isNotEmpty() || fragment.courseList.isNotEmpty() || fragment.testList.isNotEmpty()
            if (!found && response.courses.isNullOrEmpty() && response.contents.isNullOrEmpty() && response.tests.isNullOrEmpty()) {
                llAllRecyclers.visibility = View.GONE
                placeholder.root.visibility = View.VISIBLE
                placeholder.rlProgress.visibility = View.GONE
                placeholder.rlNoData.visibility = View.VISIBLE
                placeholder.llActions.visibility = View.GONE
                // For the query java, the message is the no_results_found_for string followed by "
                // 'java'".
                placeholder.tvPlaceholderMessage.text = String.format(fragment.getString(R.string.no_results_found_for) + " '%s'", query)
                placeholder.noDataLayout.visibility = View.VISIBLE
                llEnrolledCoursesss.visibility = View.VISIBLE
            }
        }
        // This runs after either branch, so touches come back whether or not anything was found.
        // When the fragment has no activity, the safe calls skip it.
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onError(e: Throwable) {
        fragment.binding.run {
            CommonUtil.stopShimmer(shimmerVIew.shimmerLayout)
            shimmerVIew.llShimmer.visibility = View.GONE
            placeholder.errorLyt.visibility = View.VISIBLE
        }
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onComplete() {}
}
