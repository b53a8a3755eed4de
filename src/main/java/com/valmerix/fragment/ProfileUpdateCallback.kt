/*
 * Implements two unrelated callbacks whose untyped target and data are cast per method.
 * onProfileUpdated expects the edit-profile activity and the new ProfileInfo; onItemClick expects
 * a Course list and the LearnFragmentNew showing it. Calling either method with the other's values
 * throws at the cast.
 */
package com.valmerix.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.R
import com.valmerix.callback.ViewClickListener
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.ProfileInfo
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CircleTransform
import com.valmerix.util.CourseNavigator
import com.squareup.picasso.Picasso

class ProfileUpdateCallback(val target: Any, val data: Any?) : ViewClickListener, CommonDialog.DialogCallback {
    override fun onProfileUpdated() {
        val activity = target as EditProfileActivityKot
        val updatedProfile = data as ProfileInfo?

        // 1. Update local model
        activity.userProfile?.setName(updatedProfile?.getName())
        // The name and URL are copied even when null, before the cache is written from the same
        // object.
        activity.userProfile?.setImageUrl(updatedProfile?.getImageUrl())

        // 2. Update cache
        activity.userCacheManager?.setUserProfile(activity.userProfile)

        // 3. Update the UI image
        if (!TextUtils.isEmpty(updatedProfile?.getImageUrl())) {
            val picasso = Picasso.get()
            val imgUrl = updatedProfile?.getImageUrl()?.replace("http:", "https:")
            val creator = picasso.load(imgUrl)
            creator.placeholder(R.drawable.user_icon_placeholder)
            creator.transform(CircleTransform(0))
            creator.into(activity.imageView, null)
        }

        // 4. Notify listeners that the profile was updated
        val broadcastIntent = Intent("profile_updated")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent)
    }

    override fun onItemClick(position: Int, view: View?) {
        val mBannerArray = target as MutableList<Course>
        val instance = data as LearnFragmentNew

        // Clicks outside the list, or while canNavigate is false, are ignored; only a valid click
        // opens the course and is logged.
        if (position <= -1 || position >= mBannerArray.size || !instance.canNavigate) {
            return
        }

        val m: Course = mBannerArray[position]
        CourseNavigator.open(instance.requireActivity(), m.getCourseId())
        instance.firebaseAnalytics!!.logEvent("Sub_courses_for_you_click", null)
    }
}
