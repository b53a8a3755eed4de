/*
 * Routes a click by kind, reading its two untyped arguments differently: for 2, first is the
 * activity and second the dialog; for 11, only second is used, as the profile screen. Kind 11
 * closes the dialog first, then reports in the background and shows the outcome as a toast.
 */
package com.valmerix.Course

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.valmerix.activity.HomeActivity
import com.valmerix.datamodels.StatusResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.NewCompProfileActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A dialog button; kind picks the action (2: the home screen's seven-day challenge sheet closes
 * without a goal; 11: the profile's report dialog reports the viewed user, closes the dialog and
 * tells whether the server took the report).
 */
class DialogClickListener(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) {
            val activity = first as HomeActivity
            // The dialog is dismissed only while its activity is still alive; otherwise the click
            // does nothing.
            if (!activity.isFinishing && !activity.isDestroyed) {
                (second as Dialog).dismiss()
            }
            return
        }
        // Any kind other than 2 or 11 is ignored.
        if (kind != 11) return
        val activity = second as NewCompProfileActivity
        activity.alertDialog?.dismiss()
        val params = CommonParams.Builder()
            .add(activity.userCacheManager.token, "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(activity.userId, "userId")
            .build()
        RestClient.getApiService().reportUser(params.map).enqueue(object : Callback<StatusResponse> {
            override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
                // Only a body with status 200 counts as reported; a missing body or any other
                // status shows the failure message.
                val message = if (response.body()?.status == 200) "This user has been reported" else "Could not report this user"
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }

            // A network or parsing failure shows the same message as a rejected report.
            override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                Toast.makeText(activity, "Could not report this user", Toast.LENGTH_LONG).show()
            }
        })
    }
}
