/*
 * Handles the save-to-list API response for DocViewerActivity. On success it writes into the
 * activity's default preferences the ContentItem3's id as a long, under a key made from the same
 * id. It then shows the save snackbar once SAVED_TO_MY_LIST is above 2 and the activity is neither
 * finishing nor destroyed. Errors are ignored.
 */
package com.valmerix.activity

import android.os.Build
import android.view.View
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.ContentItem3
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.AppDialogs

class SaveToMyListResolver(val activity: DocViewerActivity, val view: View, changeId: String) : ResponseResolver<ApiResponse?>(activity, false, true, "AddToUsersSavedList", changeId) {
    override fun success(statusMessage: ApiResponse?) {
        // When the item is null, the key becomes the text "null" and the stored value is 0.
        activity.mContVModel.defaultPreferences.edit().putLong(
            (androidx.appcompat.graphics.drawable.d.i(activity) as ContentItem3?)?.getId().toString(),
            (androidx.appcompat.graphics.drawable.d.i(activity) as ContentItem3?)?.getId()?.toLong() ?: 0L
        ).apply()
        // Both branches make the same check. On API 23 and above it is wrapped, so an exception
        // while showing the snackbar is only printed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            try {
                if (activity.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) > 2 && !activity.isFinishing && !activity.isDestroyed)
                    AppDialogs.Popups.showSaveToMyListSnackbar(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else {
            if (activity.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) > 2 && !activity.isFinishing && !activity.isDestroyed)
                AppDialogs.Popups.showSaveToMyListSnackbar(view)
        }
    }

    override fun onError(error: APIError) {
    }

}
