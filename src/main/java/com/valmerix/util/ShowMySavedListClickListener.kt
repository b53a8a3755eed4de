package com.valmerix.util

import android.content.Intent
import android.view.View

/** "View" on the saved-to-my-list snackbar: opens the saved list (MySavedListActivity, by class name until it joins the build). */
class ShowMySavedListClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        AppDialogs.appContext.startActivity(
            Intent().setClassName(AppDialogs.appContext, "com.valmerix.activity.MySavedListActivity")
        )
    }
}
