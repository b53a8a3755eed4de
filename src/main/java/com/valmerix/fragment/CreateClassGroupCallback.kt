package com.valmerix.fragment

import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.ClassGroup
import com.valmerix.retrofit2.ResponseResolver

/** A class group made from the discuss feed's create sheet opens at once. */
class CreateClassGroupCallback(
    val fragment: DiscussFeedFragment,
    activity: FragmentActivity?,
    params: String,
    val className: String,
) : ResponseResolver<ClassGroup?>(activity, "createClassGroup", params) {
    override fun success(group: ClassGroup?) {
        if (group != null && fragment.isAdded) fragment.onClassGroupClicked(group)
    }
}
