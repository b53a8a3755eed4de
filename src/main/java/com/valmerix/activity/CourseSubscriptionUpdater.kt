/*
 * A coroutine body that refreshes the course subscription flag and switches the bottom bar between
 * its buy and subscribed states. The flag is recomputed only when the course id or the base course
 * id is non-empty; otherwise its previous value decides the layout.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.CoroutineScope

internal class CourseSubscriptionUpdater(private val activity: ContentDisplayActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!TextUtils.isEmpty(activity.mContVModel.courseId) || !TextUtils.isEmpty(
                activity.baseCourseID
            )
        ) {
            // baseCourseID takes priority whenever it is non-null, and the view model's course id
            // is the fallback.
            val baseCourseID = activity.baseCourseID ?: activity.mContVModel.courseId!!
            activity.mContVModel.isActiveSubscriptionOfCourseID.value = CommonUtil.isCourseSubscribed(
                activity.mContVModel.userCacheManager!!,
                baseCourseID
            )
        }
        // A null flag is treated like false, which shows the lock and buy layouts.
        if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == true) {
            activity.binding.contentBottomLayout.buyLayout.visibility =
                View.GONE
            activity.binding.contentBottomLayout.subscribedLayout.visibility =
                View.VISIBLE
        } else {
            activity.binding.contentBottomLayout.lockLayout.visibility =
                View.VISIBLE
            activity.binding.contentBottomLayout.buyLayout.visibility =
                View.VISIBLE
            activity.binding.contentBottomLayout.subscribedLayout.visibility =
                View.GONE
        }
    }
}
