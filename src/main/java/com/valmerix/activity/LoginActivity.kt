/*
 * Signs a learner in with email and password. onCreate wires the fields and buttons. signIn checks
 * the input on the device, disables the login button and posts the credentials; the asynchronous
 * reply then goes to signedIn or to failed. signedIn caches the returned profile and restarts the
 * app from its launch intent on a cleared task. failed re-enables the button and shows an error
 * dialog, whose retry link dismisses the dialog held in the dialog field. The Google card only
 * logs an event and shows a toast.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.valmerix.Course.ScreenActionListener
import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ReminderDialogBinding
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.EditTextValidator
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Email and password sign-in, started without extras by the sign-up screen ("Already have an
 * account?") and the course screens: api/login signs an existing account in and refuses an unknown
 * email or a wrong password. The signed-in user is kept by UserCacheManager and the app restarts
 * from its launcher, which routes by that user. A refusal shows its reason in the error dialog,
 * whose "reset by code" link (ScreenActionListener 4) opens the mobile-number screen.
 * Google answers "not signed in" here.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /** A dialog this screen shows over itself; callers dismiss it when they move on. */
    var dialog: Dialog? = null

    /**
     * These are bound in onCreate with a non-null assertion, so a layout without these ids fails
     * as the screen starts.
     */
    lateinit var emailField: EditText
    lateinit var passwordField: EditText
    lateinit var loginButton: Button
    lateinit var validator: EditTextValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        validator = EditTextValidator(this)
        emailField = findViewById<EditText>(R.id.etEmail)!!
        passwordField = findViewById<EditText>(R.id.etPassword)!!
        loginButton = findViewById<Button>(R.id.btnLogin)!!
        loginButton.setOnClickListener(this)
        findViewById<CardView>(R.id.cvGoogleButton)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tvSignUp)!!.setOnClickListener(this)
        // Done on the keyboard acts as a tap on login, but only while the button is enabled, so it
        // cannot start a second request while one is pending. Returning true marks the action as
        // consumed; any other action is left unhandled.
        passwordField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (loginButton.isEnabled) loginButton.performClick()
                true
            } else false
        }
        firebaseAnalytics.logEvent("LoginScr_view", null)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnLogin -> signIn()
            R.id.cvGoogleButton -> {
                firebaseAnalytics.logEvent("LoginScr_google_button_click", null)
                Toast.makeText(this, R.string.login_google_unavailable, Toast.LENGTH_LONG).show()
            }
            R.id.tvSignUp -> {
                // By class name while the sign-up screen waits for AppDialogs to join the build.
                startActivity(Intent().setClassName(this, "com.valmerix.activity.NewSignUpActivity"))
                finish()
            }
        }
    }

    private fun signIn() {
        // The email check is left to EditTextValidator; a false result stops here with nothing
        // sent.
        if (!validator.validateEmail(emailField)) return
        val password = passwordField.text.toString()
        // Only the trimmed length is checked, but the untrimmed password is the one sent. "  abc
        // " counts as 3 and is refused, while " abcdef" passes and goes out with its leading
        // space.
        if (password.trim().length < 6) {
            firebaseAnalytics.logEvent("LoginScr_invalid_password_popup", null)
            validator.showError(passwordField, getString(R.string.error_password_minimum_6_characters))
            return
        }
        val email = emailField.text.toString().trim()
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(email, "Email")
        builder.add(password, "Password")
        val params = CommonParams(builder)
        // The button is disabled before the call and re-enabled only in failed; on success the
        // screen finishes, so the button stays off.
        loginButton.isEnabled = false
        ProgressDialogHelper.show(this)
        RestClient.getApiService().login(params.toMap()).enqueue(object : Callback<UserProfile> {
            override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
                val profile = response.body()
                // A 2xx status with an empty body is treated as a failure, as is any error status;
                // both take their message from APIError.
                if (response.isSuccessful && profile != null) {
                    signedIn(profile)
                } else {
                    failed(APIError.fromResponse(response).message)
                }
            }

            override fun onFailure(call: Call<UserProfile>, t: Throwable) {
                failed(APIError.fromThrowable(t).message)
            }
        })
    }

    private fun signedIn(profile: UserProfile) {
        ProgressDialogHelper.dismiss()
        UserCacheManager(this).setUserProfile(profile)
        firebaseAnalytics.logEvent("LoginScr_login_success", null)
        setResult(Activity.RESULT_OK)
        // Starting the launch intent with NEW_TASK and CLEAR_TASK drops this screen's task, so the
        // app starts afresh with the cached user. If the package has no launcher entry, the screen
        // just finishes with RESULT_OK.
        val launcher = packageManager.getLaunchIntentForPackage(packageName)
        if (launcher != null) {
            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(launcher)
        }
        finish()
    }

    private fun failed(message: String?) {
        ProgressDialogHelper.dismiss()
        loginButton.isEnabled = true
        firebaseAnalytics.logEvent("LoginScr_loginFail", null)
        val error = ReminderDialogBinding.inflateErrorDialog(layoutInflater)
        // A null message falls back to APIError.DEFAULT_MESSAGE.
        error.root.findViewById<TextView>(R.id.tvPhoneConnectTitle)!!.text = message ?: APIError.DEFAULT_MESSAGE
        val retry = error.secondaryView as TextView
        retry.setText(R.string.retry)
        // The lambda reads the dialog field when it is tapped, and by then the field holds the
        // dialog assigned a few lines below.
        retry.setOnClickListener { dialog?.dismiss() }
        (error.tertiaryView as TextView).setText(R.string.login_reset_by_code)
        error.tertiaryView.setOnClickListener(ScreenActionListener(this, 4))
        dialog = Dialog(this).apply { setContentView(error.root) }
        dialog!!.show()
    }
}
