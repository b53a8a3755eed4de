/*
 * Runs a sign-up screen that collects a full name, email, password, optional gender and a terms
 * checkbox. It registers the user either through the app's own sign-up API or through Google
 * sign-in followed by a social-login API call. onCreate checks the layout's views, builds the
 * binding, applies the stored dark-mode choice and wires text watchers, editor actions and click
 * listeners back into this activity. Each edit runs updateSubmitState, which only restyles the
 * submit button and logs analytics, while the checks that can stop submission run in onClick.
 * Google sign-in starts in onClick with request code 810 and finishes in onActivityResult, and
 * onStop signs the Google client out.
 */
package com.valmerix.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.callback.ExitCallback
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FormScrollBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.AppDialogs
import com.valmerix.util.CommonUtil
import com.valmerix.util.EditTextValidator
import com.valmerix.util.MiscUtils
import com.valmerix.util.SignInHelper
import com.valmerix.util.UserCacheManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Objects

/**
 * Keeps form state across callbacks: binding and lastNameField are set once in onCreate,
 * passwordVisible follows the eye icon, and firstFieldFilled limits the first-filled analytics
 * event to one per instance.
 */
class NewSignUpActivity : BaseActivity(), View.OnClickListener {
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * False means the password is masked; the R.id.ivShow branch of onClick flips it together with
     * the icon and the input type.
     */
    var passwordVisible = false
    /**
     * Sent as the sex parameter of the Google social-login request; as a val holding an empty
     * string it never changes.
     */
    val gender = ""
    /**
     * Read from the clicked_link preference in onCreate and appended after " URL: " in the
     * registrationUrl of the email sign-up request.
     */
    var referrerUrl: String? = null
    var tempText = ""

    lateinit var binding: FormScrollBinding
    lateinit var userCacheManager: UserCacheManager
    lateinit var formValidator: EditTextValidator
    lateinit var vibrator: Vibrator
    lateinit var analytics: FirebaseAnalytics
    lateinit var prefs: SharedPreferences
    lateinit var typeface: Typeface
    lateinit var googleButtonText: TextView
    lateinit var googleButtonCard: CardView
    lateinit var lastNameField: EditText
    /**
     * Set the first time the name passes the checks in updateSubmitState, so
     * SignupScr_first_filled is logged only once per activity instance.
     */
    var firstFieldFilled: Boolean = false

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Runs in a fixed order: window setup, super, view checks and binding, night mode,
     * setContentView, then helpers, listeners and the screen-view event; listeners come after the
     * binding because each one reads it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature must be requested before any content is set, so it and the
        // fullscreen flags come before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        // Inflated without a parent; it is attached later through setContentView(binding.root).
        val rootView = layoutInflater.inflate(R.layout.activity_new_sign_up, null, false)
        // every required view has to be present in the inflated layout
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
        // Each lookup result is cast to a nullable view type, and a null result throws the
        // NullPointerException from missingView with the resource name, so a layout lacking any of
        // these ids fails at startup rather than later.
        val signUpButton = androidx.cardview.widget.a.l(R.id.btnSignUp, rootView) as Button?
            ?: throw missingView(R.id.btnSignUp)
        val termsBox = androidx.cardview.widget.a.l(R.id.cbTerms, rootView) as CheckBox?
            ?: throw missingView(R.id.cbTerms)
        val googleCard = androidx.cardview.widget.a.l(R.id.cvGoogleButton, rootView) as CardView?
            ?: throw missingView(R.id.cvGoogleButton)
        val emailField = androidx.cardview.widget.a.l(R.id.etEmail, rootView) as EditText?
            ?: throw missingView(R.id.etEmail)
        val firstNameField = androidx.cardview.widget.a.l(R.id.etFirstName, rootView) as EditText?
            ?: throw missingView(R.id.etFirstName)
        // Kept here, because the binding does not take this view.
        lastNameField = androidx.cardview.widget.a.l(R.id.etLastName, rootView) as EditText?
            ?: throw missingView(R.id.etLastName)
        val passwordField = androidx.cardview.widget.a.l(R.id.etPassword, rootView) as EditText?
            ?: throw missingView(R.id.etPassword)
        val logoImage = androidx.cardview.widget.a.l(R.id.ivLogo, rootView) as ImageView?
            ?: throw missingView(R.id.ivLogo)
        val showImage = androidx.cardview.widget.a.l(R.id.ivShow, rootView) as ImageView?
            ?: throw missingView(R.id.ivShow)
        // The two radio buttons, tvGoogleButton and tvLogin are only checked for presence; the
        // results are discarded and findViewById fetches some of them again below.
        androidx.cardview.widget.a.l(R.id.rbFemale, rootView) as RadioButton?
            ?: throw missingView(R.id.rbFemale)
        androidx.cardview.widget.a.l(R.id.rbMale, rootView) as RadioButton?
            ?: throw missingView(R.id.rbMale)
        val genderGroup = androidx.cardview.widget.a.l(R.id.rgGender, rootView) as RadioGroup?
            ?: throw missingView(R.id.rgGender)
        val placeholderLayout = androidx.cardview.widget.a.l(R.id.rlPlaceholder, rootView) as RelativeLayout?
            ?: throw missingView(R.id.rlPlaceholder)
        androidx.cardview.widget.a.l(R.id.tvGoogleButton, rootView) as TextView?
            ?: throw missingView(R.id.tvGoogleButton)
        androidx.cardview.widget.a.l(R.id.tvLogin, rootView) as TextView?
            ?: throw missingView(R.id.tvLogin)
        val termsText = androidx.cardview.widget.a.l(R.id.tvTerms, rootView) as TextView?
            ?: throw missingView(R.id.tvTerms)

        // The checked views are passed in constructor order; the rest of the class reaches them
        // through the binding's properties such as etOneDigit, etOneDigitFirst, etOneDigitSecond
        // and buttonOk.
        binding = FormScrollBinding(
            rootView as RelativeLayout, signUpButton, termsBox, googleCard, emailField, firstNameField,
            passwordField, logoImage, showImage, genderGroup, placeholderLayout, termsText
        )

        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // On API 31 (S) and above the app night mode goes through UiModeManager, below that
        // through AppCompatDelegate; any value other than the two explicit strings follows the
        // system.
        when (CommonUtil.getDarkModeSetting(this)) {
            "dark_mode_no" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            "dark_mode_yes" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

        setContentView(binding.root)
        com.facebook.internal.CallbackManagerImpl()
        userCacheManager = UserCacheManager(this)
        formValidator = EditTextValidator(this)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        analytics = FirebaseAnalytics.getInstance(this)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Defaults to an empty string when the key is absent, which leaves the URL part out of
        // registrationUrl.
        referrerUrl = prefs.getString("clicked_link", "")
        // Loaded once and reapplied to the password field whenever its input type is toggled,
        // since changing the input type can replace the field's typeface.
        typeface = Typeface.createFromAsset(assets, "fonts/lato_regular.ttf")

        // The terms string is parsed as HTML, and LinkMovementMethod makes its links respond to
        // taps.
        binding.tvEnterOneTimePassword.text = CommonUtil.fromHtml(getString(R.string.terms_and_conditions))
        binding.tvEnterOneTimePassword.movementMethod = LinkMovementMethod.getInstance()

        // These lookups run after setContentView on the same tree that was checked above, so the
        // !! cannot fail for these ids.
        googleButtonText = findViewById<TextView>(R.id.tvGoogleButton)!!
        val tvLogin = findViewById<TextView>(R.id.tvLogin)!!
        googleButtonCard = findViewById<CardView>(R.id.cvGoogleButton)!!

        // Masking with 0xffffff drops the alpha byte so the color fits the #RRGGBB form of a font
        // tag, e.g. 0xFF1A73E8 becomes "#1a73e8".
        val hex = "#%06x".format(
            ContextCompat.getColor(this, R.color.colorPrimary) and 0xffffff
        )
        tvLogin.text = CommonUtil.fromHtml("Already have an account? <font color='$hex'><b>Sign In</b></font>")

        val ivLogo = findViewById<ImageView>(R.id.ivLogo)!!
        val isDarkMode = CommonUtil.getDarkModeSetting(this)
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // The logo gets a white background when either the stored setting says dark or the current
        // configuration is in night mode, which covers the follow-system case too.
        if (isDarkMode.equals("dark_mode_yes", ignoreCase = true) || currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            ivLogo.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // etOneDigit gets both filters and etOneDigitSecond only altValueHolder; assigning filters
        // replaces any the layout declared.
        val filters = arrayOf<InputFilter>(MiscUtils.valueHolder, MiscUtils.altValueHolder)
        (binding.etOneDigit as EditText).filters = filters
        (binding.etOneDigitSecond as EditText).filters = arrayOf<InputFilter>(MiscUtils.altValueHolder)

        (binding.etOneDigit as EditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitState()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        (binding.etOneDigitSecond as EditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitState()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        (binding.etOneDigitFirst as EditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSubmitState()

                // Only the last character is checked, so "Ann " switches the keyboard action to
                // Next while "Ann" leaves it unchanged.
                if (editable != null && editable.isNotEmpty() && editable[editable.length - 1] == ' ') {
                    (binding.etOneDigitFirst as EditText).imeOptions = EditorInfo.IME_ACTION_NEXT
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The last name feeds fullName, so its edits must restyle the submit button as well.
        lastNameField.doAfterTextChanged { updateSubmitState() }
        (binding.llProgress as RadioGroup).setOnCheckedChangeListener(GenderCheckListener(this))
        (binding.checkboxKeepPermissionsChange as CheckBox).setOnCheckedChangeListener(TermsCheckListener(this))

        (binding.etOneDigitSecond as EditText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(tv: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                // Done on etOneDigitSecond clicks buttonOk as if tapped, and returning true
                // consumes the action; other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (binding.buttonOk as Button).performClick()
                    return true
                } else {
                    return false
                }
            }
        })

        CommonUtil.observeScreenshots(this, ScreenshotListener(this))

        // These four views share onClick, which branches on the view id.
        googleButtonCard.setOnClickListener(this)
        (binding.buttonOk as Button).setOnClickListener(this)
        tvLogin.setOnClickListener(this)
        (binding.ivRedBond as ImageView).setOnClickListener(this)

        // Logged on every onCreate, including a recreation after a configuration change.
        analytics.logEvent("SignupScr_view", null)
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on each resume so that AppDialogs.appContext points at this activity whenever
        // it returns to the foreground.
        AppDialogs.appContext = this
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Handles only request code 810, the one onClick passes to startActivityForResult; null data
     * gives a null result, and then nothing below runs, including the progress dialog dismissal.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // request code used when starting the Google sign-in intent
        if (requestCode == 810) {
            val signInResult = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }

            if (signInResult != null) {
                if (signInResult.isSuccess) {
                    val account = signInResult.signInAccount
                    try {
                        // account!! sits inside the try, so a missing account throws a
                        // NullPointerException that the catch prints, and no request is sent.
                        val email = account!!.email
                        val firstName = account.givenName
                        val lastName = account.familyName
                        val socialId = account.id
                        // An absent photo is sent as an empty pic_big value.
                        val profilePic = if (account.photoUrl != null) account.photoUrl.toString() else ""

                        binding.rlOne.visibility = View.VISIBLE
                        setGoogleButtonText(getString(R.string.signin_up))

                        // Fades the Google button label between transparent and opaque every 500
                        // ms, reversing without end; the animator is passed on to
                        // SocialLoginObserver along with the request.
                        val animation = ObjectAnimator.ofFloat(googleButtonText, View.ALPHA, 0.0f, 1.0f).apply {
                            duration = 500
                            repeatCount = ValueAnimator.INFINITE
                            repeatMode = ValueAnimator.REVERSE
                        }

                        animation.start()

                        val install_referrer = prefs.getString("install_referrer", "")
                        // Each add takes the value first and the key second; birthday_date and
                        // access_token are sent empty and userType is fixed to "g+".
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(email, "email")
                        builder.add(firstName, "first_name")
                        builder.add(lastName, "last_name")
                        builder.add("", "birthday_date")
                        builder.add(gender, "sex")
                        builder.add("", "access_token")
                        builder.add(profilePic, "pic_big")
                        builder.add(socialId, "socialUserID")
                        builder.add("g+", "userType")
                        builder.add(472, "AppVersion")
                        builder.add(install_referrer, "registrationUrl")
                        builder.add(prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                        builder.add("" + AppConstants.carrierName, "ER_CarrierName")
                        builder.add("" + AppConstants.countryCode, "ER_CountryCode")
                        val params = CommonParams(builder)

                        params.toMap().toString()

                        // The request runs on the RxJava io scheduler and its result is delivered
                        // on the main thread, where SocialLoginObserver can touch views.
                        RestClient.getApiService().socialLogin(params.toMap())
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SocialLoginObserver(this, animation))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (signInResult.status.statusCode == 12501) {
                    // Status 12501 shows the cancelled message; this case and the generic failure
                    // both close the progress dialog opened in onClick.
                    Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_LONG).show()
                    ProgressDialogHelper.dismiss()
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    ProgressDialogHelper.dismiss()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Once AppConstants.exitPopupCount exceeds 3 (say 4), back proceeds normally; at 3 or
        // below an exit dialog appears, and the event name carries the count, e.g.
        // LoginScr_exit_popup_google_2.
        if (AppConstants.exitPopupCount > 3) {
            super.onBackPressed()
        } else {
            analytics.logEvent("LoginScr_exit_popup_google" + "_" + AppConstants.exitPopupCount, null)
            AppDialogs.Popups.showSignupBackpressDialog(object : ExitCallback {
                override fun onPositive() {
                    // callOnClick runs the click listener attached to binding.cvOneTitle directly,
                    // while the negative choice closes this activity.
                    binding.cvOneTitle.callOnClick()
                }

                override fun onNegative() {
                    finish()
                }
            })
        }
    }

    /**
     * Branches on the clicked view's id to Google sign-in, the login screen, form validation and
     * submission, or the password toggle; each failing form check shows its error and returns, so
     * at most one error appears per tap.
     */
    override fun onClick(view: View) {
        val viewId = view.id

        if (viewId == R.id.cvGoogleButton) {
            // The method is saved before SignInHelper is consulted, so it stays stored even when
            // sign-in does not start or is cancelled.
            prefs.edit().putString("home_method", "google").apply()
            analytics.logEvent("SignupScr_google_button_click", null)

            SignInHelper.activity = this
            // The sign-in intent is launched only when canStartSignIn returns true; otherwise the
            // tap just records the preference and the event.
            if (SignInHelper.canStartSignIn()) {
                try {
                    // The progress dialog opens before the launch; onActivityResult dismisses it
                    // on cancellation or failure, and an exception here is only printed.
                    ProgressDialogHelper.show(this)
                    startActivityForResult(googleSignInClient!!.signInIntent, 810)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (viewId == R.id.tvLogin) {
            prefs.edit().putString("home_method", "login").apply()
            analytics.logEvent("SignupScr_already_login_click", null)
            startActivity(Intent(this, LoginActivity::class.java))
            // finish removes the sign-up screen, so going back from LoginActivity does not return
            // to it.
            finish()
        } else if (viewId == R.id.btnSignUp) {
            val nameField = (binding.etOneDigitFirst as EditText)
            val context = formValidator.context
            // Normalizes the full name, e.g. "  Ann   Lee.." is trimmed to "Ann   Lee..", runs of
            // spaces become one, giving "Ann Lee..", and runs of dots become one, giving "Ann
            // Lee.".
            val name = fullName().trim { it <= ' ' }
                .replace("[ ]{2,}".toRegex(), " ")
                .replace("\\.+".toRegex(), ".")

            // Emptiness is judged on etOneDigitFirst alone, while the later checks use the
            // normalized full name that includes lastNameField.
            if (EditTextValidator.isEmpty(nameField)) {
                formValidator.showError(nameField, context.getString(R.string.error_first_name_field_empty))
                return
            }
            // The name may hold letters of any script plus space, dot, apostrophe and hyphen, so a
            // digit or "@" fails here.
            if (!TextUtils.isEmpty(name) && !"^[\\p{L} .'-]+$".toRegex().matches(name)) {
                formValidator.showError(nameField, context.getString(R.string.error_name_special_number_character))
                return
            }
            // Length counts the normalized string with its spaces, and 3 to 24 characters pass,
            // e.g. "A B" (3) clears both length checks.
            if (!TextUtils.isEmpty(name) && name.length < 3) {
                formValidator.showError(nameField, context.getString(R.string.error_name_two_character_long))
                return
            }
            if (!TextUtils.isEmpty(name) && name.length > 24) {
                formValidator.showError(nameField, context.getString(R.string.error_name_twenty_four_character))
                return
            }
            // a full name needs at least two words
            if (name.split(" ").size <= 1) {
                // After the space collapse, "Ann" splits into one part and is rejected, while "Ann
                // Lee" gives two and passes.
                formValidator.showError(nameField, "Please enter your Full Name")
                return
            }

            // The password checks run only when validateEmail returns true; otherwise onClick ends
            // here.
            val isEmailValid = formValidator.validateEmail((binding.etOneDigit as EditText))

            if (isEmailValid) {
                val passwordField = (binding.etOneDigitSecond as EditText)
                // The checks below use the trimmed password, e.g. " abc12 " fails as 5 characters
                // and "abc 123" fails for its inner space.
                val password = passwordField.text.toString().trim { it <= ' ' }

                if (EditTextValidator.isEmpty(passwordField)) {
                    if (context is LoginActivity) {
                        formValidator.analytics.logEvent("LoginScr_invalid_password_popup", null)
                    }
                    formValidator.showError(passwordField, context.getString(R.string.error_password_field_empty))
                    return
                }
                if (!TextUtils.isEmpty(password) && password.length < 6) {
                    if (context is LoginActivity) {
                        formValidator.analytics.logEvent("LoginScr_invalid_password_popup", null)
                    }
                    formValidator.showError(passwordField, context.getString(R.string.error_password_minimum_6_characters))
                    return
                }
                if (!TextUtils.isEmpty(password) && "\\s".toRegex().containsMatchIn(password)) {
                    formValidator.showError(passwordField, context.getString(R.string.error_password_not_contain_space))
                    return
                }

                // With the terms unchecked, a dialog asks for acceptance and its listener does
                // nothing, so the user stays on the form.
                if (!(binding.checkboxKeepPermissionsChange as CheckBox).isChecked) {
                    CommonDialog(this).showDialog(null, "Please accept the Terms and Conditions to proceed further",
                        getString(R.string.okay), false, object : CommonDialog.PopupListener {
                        override fun onPopupClick(b: Boolean) {
                        }
                    })
                } else {
                    // The keyboard is hidden only when a view holds focus, because its window
                    // token is needed.
                    if (currentFocus != null) {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    }

                    // isDeferredSignUp decides between handing the entered values to
                    // JoinNewCourseActivity without a request and calling the sign-up API right
                    // away.
                    if (MiscUtils.isDeferredSignUp()) {
                        // Both flags are written with separate apply calls before the next screen
                        // starts; finish is not called, so this activity stays in the back stack.
                        prefs.edit().putBoolean("is_signup", true).apply()
                        prefs.edit().putBoolean("SignUpForStreak", true).apply()
                        val intent = Intent(this, JoinNewCourseActivity::class.java)
                        intent.putExtra("is_first_time", true)
                        intent.putExtra("first_name", (binding.etOneDigitFirst as EditText).text.toString().trim())
                        intent.putExtra("email_address", (binding.etOneDigit as EditText).text.toString().trim())
                        // The password extra carries the untrimmed field text, unlike first_name
                        // and email_address.
                        intent.putExtra("password", (binding.etOneDigitSecond as EditText).text.toString())
                        intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
                        startActivity(intent)
                    } else {
                        (binding.buttonOk as Button).isEnabled = false
                        // registrationUrl joins both sources when present, e.g. install_referrer
                        // "abc" and referrerUrl "x" give "Referrer: abc URL: x"; with only the URL
                        // it is " URL: x", and with neither it is empty.
                        val install_referrer = prefs.getString("install_referrer", "")
                        val sb = StringBuilder()

                        if (!TextUtils.isEmpty(install_referrer)) {
                            sb.append("Referrer: ").append(install_referrer)
                        }

                        if (!TextUtils.isEmpty(referrerUrl)) {
                            sb.append(" URL: ").append(referrerUrl)
                        }

                        val registrationUrl = sb.toString()
                        // fullName only trims the end, so unlike the normalized copy checked above
                        // it keeps inner and leading spaces; email and password are sent as typed.
                        val fullName = fullName()
                        val emailAddress = (binding.etOneDigit as EditText).text.toString()
                        val builder = CommonParams.Builder()
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(fullName, "FullName")
                        builder.add(emailAddress, "Email")
                        builder.add("", "PhoneNumber")
                        builder.add((binding.etOneDigitSecond as EditText).text.toString(), "Password")
                        // "f" or "m" as chosen in the radio group, "" when none is.
                        builder.add(when ((binding.llProgress as RadioGroup).checkedRadioButtonId) {
                            R.id.rbFemale -> "f"
                            R.id.rbMale -> "m"
                            else -> ""
                        }, "Gender")
                        builder.add(472, "AppVersion")
                        builder.add(registrationUrl, "registrationUrl")
                        builder.add(prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                        builder.add("" + AppConstants.carrierName, "ER_CarrierName")
                        builder.add("" + AppConstants.countryCode, "ER_CountryCode")
                        val params = CommonParams(builder)

                        Objects.toString(params.toMap())

                        // enqueue sends the request in the background; SignUpCallback receives the
                        // activity twice, the params' text, the full name and the email.
                        RestClient.getApiService().signUp(params.toMap()).enqueue(SignUpCallback(this, this, params.toString(), fullName, emailAddress))
                    }
                }
            }
        } else if (viewId == R.id.ivShow) {
            // Visible uses plain text input and the show icon, while hidden restores the password
            // variation and the hide icon.
            if (!passwordVisible) {
                passwordVisible = true
                (binding.ivRedBond as ImageView).setImageResource(R.drawable.ic_eye_show)
                (binding.etOneDigitSecond as EditText).inputType = InputType.TYPE_CLASS_TEXT
            } else {
                passwordVisible = false
                (binding.ivRedBond as ImageView).setImageResource(R.drawable.ic_eye_hide)
                (binding.etOneDigitSecond as EditText).inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }

            (binding.etOneDigitSecond as EditText).typeface = typeface
            // The cursor moves to the trimmed length, so trailing spaces end up after it; any
            // exception from setSelection is ignored.
            try {
                (binding.etOneDigitSecond as EditText).setSelection((binding.etOneDigitSecond as EditText).text.toString().trim().length)
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Signing the Google client out on each stop makes the next Google tap choose an account
     * again; when the client is null nothing happens.
     */
    override fun onStop() {
        super.onStop()
        if (googleSignInClient != null) {
            googleSignInClient!!.signOut()
        }
    }

    /**
     * Only restyles the submit button and logs analytics, never enabling or blocking it. Its rules
     * are a lighter form of onClick's: the email must fully match Patterns.EMAIL_ADDRESS, the
     * untrimmed password needs at least 6 characters, the name needs 3 to 24 characters and two
     * whitespace-separated parts, and the terms box must be checked.
     */
    fun updateSubmitState() {
        val email = (binding.etOneDigit as EditText).text.toString()
        val password = (binding.etOneDigitSecond as EditText).text.toString()
        val name = fullName().trim { it <= ' ' }
            .replace("[ ]{2,}".toRegex(), " ")
            .replace("\\.+".toRegex(), ".")


        val isValidEmail = !EditTextValidator.isEmpty((binding.etOneDigit as EditText)) &&
                email.matches(Patterns.EMAIL_ADDRESS.toString().toRegex())

        val isValidPassword = !EditTextValidator.isEmpty((binding.etOneDigitSecond as EditText)) && password.length >= 6

        // Splits on runs of whitespace, so "Ann Lee" gives two parts and "Ann" gives one.
        val nameParts = name.split("\\s+".toRegex())
        val isValidName = !EditTextValidator.isEmpty((binding.etOneDigitFirst as EditText)) &&
                name.length >= 3 && name.length <= 24 && nameParts.size >= 2

        val isTermsChecked = (binding.checkboxKeepPermissionsChange as CheckBox).isChecked

        // The flag stops the event from firing again when the name later changes and becomes valid
        // anew.
        if (isValidName && !firstFieldFilled) {
            analytics.logEvent("SignupScr_first_filled", null)
            firstFieldFilled = true
        }

        // One of the two events is logged on each call, so every keystroke in a watched field logs
        // one.
        if (isValidEmail && isValidPassword && isValidName && isTermsChecked) {
            (binding.buttonOk as Button).setBackgroundResource(R.drawable.btn_common_rounded_corner_blue_4)
            (binding.buttonOk as Button).setTextColor(resources.getColor(R.color.white_black))
            analytics.logEvent("SignupScr_create_ac_blue", null)
        } else {
            (binding.buttonOk as Button).setBackgroundResource(R.drawable.btn_common_rounded_corner_grey_4)
            analytics.logEvent("SignupScr_create_ac_grey", null)
        }
    }

    /** The first name field, then the last name field after a space (when one is typed). */
    fun fullName(): String =
        ((binding.etOneDigitFirst as EditText).text.toString() + " " + lastNameField.text.toString()).trimEnd()

    /**
     * Called after a successful Google sign-in to relabel the Google button while the social-login
     * request runs.
     */
    fun setGoogleButtonText(str: String?) {
        googleButtonText.text = str
    }
}
