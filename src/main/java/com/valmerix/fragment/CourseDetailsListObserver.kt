/*
 * Fills the course-details row holding thirdList from the next value posted to the fragment's
 * detailsLiveData. With a non-empty contents list it shows the section header and sectionBody,
 * writes the course summary and an optional subtitle, and attaches a horizontal thirdList backed
 * by a CourseDetailsAdapter. Null or empty contents hide sectionBody, and a null value leaves the
 * views untouched. The observer removes itself on every path, so it handles a single emission per
 * registration.
 */
package com.valmerix.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.adapter.CourseDetailsAdapter
import com.valmerix.datamodels.CourseDetailsObject

class CourseDetailsListObserver(val fragment: LearnFragmentNew) : Observer<Any?> {
    override fun onChanged(o: Any?) {

        val detailsData = o as CourseDetailsObject?
        if (detailsData != null) {
            if (detailsData.contents != null && detailsData.contents!!
                    .size != 0
            ) {
                val binding = fragment.requireBinding()
                binding.titleRowBinding.sectionHeader.visibility = View.VISIBLE
                // viewFifth is hidden in both branches here, whereas CourseDetailsBannerObserver
                // and CourseDetailsTitleObserver show it when they have contents, so its final
                // state depends on which observer runs last.
                binding.viewFifth.visibility = View.GONE
                binding.titleRowBinding.sectionBody.visibility = View.VISIBLE

                val adapter = CourseDetailsAdapter(
                    detailsData, fragment.activity, detailsData.contents,
                    detailsData.course.title, detailsData.course.title, fragment.courseId,
                    fragment.courseSlug, detailsData.course.summary, detailsData.totalCount,
                    detailsData.isEnrolled,
                    detailsData.isFree
                )

                binding.titleRowBinding.titleView.text = detailsData.course.summary

                // TextUtils.isEmpty treats both null and "" as no subtitle, collapsing
                // descriptionView.
                if (TextUtils.isEmpty(detailsData.subtitle)) {
                    binding.titleRowBinding.descriptionView.visibility = View.GONE
                } else {
                    binding.titleRowBinding.descriptionView.visibility = View.VISIBLE
                    binding.titleRowBinding.descriptionView.text = detailsData.subtitle
                }


                val horizontalLayoutManager = LinearLayoutManager(
                    fragment.activity,
                    LinearLayoutManager.HORIZONTAL, false
                )
                binding.titleRowBinding.thirdList.layoutManager = horizontalLayoutManager
                binding.titleRowBinding.thirdList.adapter = adapter
            } else {
                fragment.requireBinding().viewFifth.visibility = View.GONE
                fragment.requireBinding().titleRowBinding.sectionBody.visibility = View.GONE
            }
        }

        fragment.discussViewModel.detailsLiveData.removeObserver(this)
    }
}
