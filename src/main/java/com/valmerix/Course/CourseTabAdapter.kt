package com.valmerix.Course

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The course screen's pages, one fragment a tab. CourseActionHandler titles each tab from [titles]
 * by its position, so there is a title for every fragment.
 */
class CourseTabAdapter(
    activity: FragmentActivity,
    val fragments: List<Fragment>,
    val titles: List<String>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
