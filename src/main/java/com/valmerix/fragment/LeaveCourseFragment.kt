package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmerix.R
import com.valmerix.activity.MixedClickRouter

/**
 * Shown once the learner has left their courses: its button opens the course picker as the only
 * screen of the task (MixedClickRouter kind 4).
 */
class LeaveCourseFragment : Fragment() {
    /** The fragment the router starts the picker from: this one. */
    val fragment: Fragment
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_leave_course, container, false)
        root.findViewById<View>(R.id.btnJoinCourses)!!.setOnClickListener(MixedClickRouter(this, 4))
        return root
    }
}
