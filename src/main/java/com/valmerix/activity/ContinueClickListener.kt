package com.valmerix.activity

import android.content.Intent
import android.view.View
import com.valmerix.util.CommonUtil

/**
 * Practice/Continue on the last viewed chapter's card: opens that chapter's practice test. Without
 * access to the course, only the first five practice opens are free; after that the plans open.
 */
class ContinueClickListener(private val isAccess: Boolean, private val activity: PracticeReviseActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!isAccess && activity.practiceOpenCount >= 5) {
            CommonUtil.openSubscription(activity, "Practice Revise")
            return
        }
        val prefs = activity.preferences!!
        val intent = Intent(activity, TestActivity::class.java)
        intent.putExtra("courseId", activity.courseId)
        intent.putExtra("subCourseId", prefs.getString("latestViewedChapterId", ""))
        intent.putExtra("name", prefs.getString("latestViewedChapterName", ""))
        activity.startActivity(intent)
    }
}
