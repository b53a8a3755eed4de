package com.valmerix.adapterk

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.ProfileRowHolder
import com.valmerix.model.CoursesListForStatsFilterData

/**
 * The analysis screen's course filter: the overall analysis ("All courses", the empty entry at
 * position 0) and each course by name, the selected one in bold. A tap hands the course and its
 * position to onClick.
 */
class CourseHeaderAdapter(private val onClick: ((CoursesListForStatsFilterData, Int) -> Unit)? = null) :
    RecyclerView.Adapter<ProfileRowHolder>() {
    private val courses = ArrayList<CoursesListForStatsFilterData>()
    var selectedPosition = 0

    fun setCourses(list: List<CoursesListForStatsFilterData>?) {
        courses.clear()
        list?.let { courses.addAll(it) }
        notifyDataSetChanged()
    }

    fun notifyItems() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileRowHolder(parent)

    override fun getItemCount() = courses.size

    override fun onBindViewHolder(holder: ProfileRowHolder, position: Int) {
        val course = courses[position]
        holder.bind(if (position == 0) "All courses" else course.name, null) { pos, _ -> onClick?.invoke(courses[pos], pos) }
        holder.title.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
    }
}
