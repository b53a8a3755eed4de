/*
 * Handles the GetUserSpecificCouponCode response by opening the system share sheet with an
 * invitation text. The text ends in a referrer link that carries the user's coupon code from
 * shared preferences.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.StringRes
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class CouponCodeShareResolver(val activity: NewCompProfileActivity):ResponseResolver<ApiResponse>(activity,"GetUserSpecificCouponCode") {
    /**
     * The response body s is not read. The code comes from the user_coupon_code preference, and if
     * that value is missing or empty, a short toast is shown instead of the share sheet.
     */
    override fun success(s: ApiResponse?) {
        if (!TextUtils.isEmpty(activity.defaultSharedPref.getString("user_coupon_code", ""))) {
            // The coupon code is appended to the end of the store link, so a code such as ABC
            // gives a link ending in &referrer=ABC.
            val sharesubtext =
                "Hey, I am using the StudyNook app for learning videos, tests & discussions. I am sure you would love it too!" +
                        " It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.valmerix&referrer=" +
                        activity.defaultSharedPref
                            .getString(
                                "user_coupon_code",
                                ""
                            )
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, sharesubtext)
            // createChooser makes the system show an app picker titled Share using instead of
            // opening a default app.
            activity.startActivity(Intent.createChooser(sharingIntent, "Share using"))
        } else {
            Toast.makeText(
                activity.baseContext,
                StringRes.something_went_wrong,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onError(error: APIError) {

    }

}
