package com.valmerix.activity

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.Toast
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reply of api/signUp for the sign-up screen. A profile is kept as the signed-in user and the
 * learner goes on to pick courses with the same extras as the deferred path (less the password);
 * an error is shown and the sign-up button, disabled by the screen, can be tapped again.
 */
class SignUpCallback(
    val activity: NewSignUpActivity,
    val context: Context,
    val params: String,
    val fullName: String,
    val email: String
) : Callback<UserProfile> {
    override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
        val profile = response.body()
        if (response.isSuccessful && profile != null) {
            activity.userCacheManager.setUserProfile(profile)
            activity.prefs.edit().putBoolean("is_signup", true).putBoolean("SignUpForStreak", true).apply()
            activity.analytics.logEvent("SignupScr_success", null)
            val intent = android.content.Intent(context, JoinNewCourseActivity::class.java)
            intent.putExtra("is_first_time", true)
            intent.putExtra("first_name", fullName.trim())
            intent.putExtra("email_address", email.trim())
            intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
            activity.startActivity(intent)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            fail(APIError.fromResponse(response).message)
        }
    }

    override fun onFailure(call: Call<UserProfile>, t: Throwable) {
        fail(APIError.fromThrowable(t).message)
    }

    private fun fail(message: String?) {
        (activity.binding.buttonOk as Button).isEnabled = true
        activity.analytics.logEvent("SignupScr_failed", null)
        Toast.makeText(context, message ?: APIError.DEFAULT_MESSAGE, Toast.LENGTH_LONG).show()
    }
}
