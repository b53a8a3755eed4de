/*
 * Fills one course-details row of the learn screen from the next value posted to the fragment's
 * detailsLiveData. When the value carries a non-empty contents list, it shows the section header,
 * viewFifth and firstLayout, sets the course summary and an optional subtitle, and attaches a
 * horizontal firstList backed by a CourseDetailsAdapter. With null or empty contents it hides
 * viewFifth and firstLayout instead, and a null value leaves the views untouched. Whatever
 * arrives, the observer then removes itself, so it reacts to one emission per registration.
 */
package com.valmerix.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.adapter.CourseDetailsAdapter
import com.valmerix.datamodels.CourseDetailsObject

class CourseDetailsBannerObserver(val fragment: LearnFragmentNew) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // The nullable cast lets null through but throws ClassCastException if the LiveData holds
        // any other type.
        val detailsData = o as CourseDetailsObject?
        if (detailsData != null) {
            if (detailsData.contents != null && detailsData.contents!!
                    .size != 0) {
                val binding = fragment.requireBinding()
                binding.titleRowBinding.sectionHeader.visibility = View.VISIBLE
                binding.viewFifth.visibility = View.VISIBLE
                binding.titleRowBinding.firstLayout.visibility = View.VISIBLE

                val adapter = CourseDetailsAdapter(
                    detailsData, fragment.activity, detailsData.contents,
                    detailsData.course.title, detailsData.course.title, fragment.courseId,
                    fragment.courseSlug, detailsData.course.summary, detailsData.totalCount,
                    detailsData.isEnrolled, detailsData.isFree
                )

                // The header shows course.summary, while course.title goes only to the adapter.
                binding.titleRowBinding.titleTextView.text = detailsData.course.summary

                if (TextUtils.isEmpty(detailsData.subtitle)) {
                    binding.titleRowBinding.subtitleView.visibility = View.GONE
                } else {
                    binding.titleRowBinding.subtitleView.visibility = View.VISIBLE
                    binding.titleRowBinding.subtitleView.text = detailsData.subtitle
                }


                val horizontalLayoutManager = LinearLayoutManager(
                    fragment.activity,
                    LinearLayoutManager.HORIZONTAL, false
                )
                binding.titleRowBinding.firstList.layoutManager = horizontalLayoutManager
                binding.titleRowBinding.firstList.adapter = adapter
            } else {
                fragment.requireBinding().viewFifth.visibility = View.GONE
                fragment.requireBinding().titleRowBinding.firstLayout.visibility = View.GONE
            }
        }

        fragment.discussViewModel.detailsLiveData.removeObserver(this)
    }
}
