/*
 * Fills the course-details row holding secondList from the next value posted to the fragment's
 * detailsLiveData, following the same pattern as the other two details observers. Non-empty
 * contents show the header, viewFifth and secondLayout, along with the summary, an optional
 * subtitle and a horizontal adapter-backed list. Null or empty contents hide viewFifth and
 * secondLayout instead. Afterwards it checks whether the rows owned by all three observers are
 * visible, hides layoutThird if they are, and then removes itself.
 */
package com.valmerix.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.CourseDetailsAdapter
import com.valmerix.datamodels.CourseDetailsObject

class CourseDetailsTitleObserver(val fragment: LearnFragmentNew) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val details = data as CourseDetailsObject?
        if (details != null) {
            if (details.contents != null && details.contents!!.size != 0) {
                val binding = fragment.requireBinding()
                binding.titleRowBinding.sectionHeader.visibility = View.VISIBLE
                binding.viewFifth.visibility = View.VISIBLE
                binding.titleRowBinding.secondLayout.visibility = View.VISIBLE

                val adapter = CourseDetailsAdapter(
                    details, fragment.activity, details.contents, details.course.title,
                    details.course.title, fragment.courseId, fragment.courseSlug, details.course.summary,
                    details.totalCount, details.isEnrolled, details.isFree
                )

                binding.titleRowBinding.secondTitle.text = details.course.summary

                if (TextUtils.isEmpty(details.subtitle)) {
                    binding.titleRowBinding.subtitleSecond.visibility = View.GONE
                } else {
                    binding.titleRowBinding.subtitleSecond.visibility = View.VISIBLE
                    binding.titleRowBinding.subtitleSecond.text = details.subtitle
                }

                val horizontalLayoutManager = LinearLayoutManager(fragment.activity, RecyclerView.HORIZONTAL, false)
                binding.titleRowBinding.secondList.layoutManager = horizontalLayoutManager
                binding.titleRowBinding.secondList.adapter = adapter
            } else {
                fragment.requireBinding().viewFifth.visibility = View.GONE
                fragment.requireBinding().titleRowBinding.secondLayout.visibility = View.GONE
            }
        }

        // Unlike the null check above, this runs for every emission, including null. It reads
        // sectionBody and firstLayout, which CourseDetailsListObserver and
        // CourseDetailsBannerObserver set, so layoutThird is hidden only if the state those
        // observers left when this runs has all three rows visible.
        val binding = fragment.requireBinding()
        if (binding.titleRowBinding.sectionBody.visibility == View.VISIBLE
            && binding.titleRowBinding.firstLayout.visibility == View.VISIBLE
            && binding.titleRowBinding.secondLayout.visibility == View.VISIBLE) {
            binding.layoutThird.visibility = View.GONE
        }

        fragment.discussViewModel.detailsLiveData.removeObserver(this)
    }
}
