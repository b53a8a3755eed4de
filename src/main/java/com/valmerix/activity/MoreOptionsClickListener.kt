package com.valmerix.activity

import android.view.View
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.activities.ProfileMenuListener

/** The profile's second "more" button (kind 9): opens the same options menu as the first. */
class MoreOptionsClickListener(private val activity: NewCompProfileActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 9) ProfileMenuListener(activity, 1).onClick(v)
    }
}
