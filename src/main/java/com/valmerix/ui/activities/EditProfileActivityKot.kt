package com.valmerix.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.datamodels.ProfileInfo
import com.valmerix.datamodels.UserProfile
import com.valmerix.fragment.ProfileUpdateCallback
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.truecaller.android.sdk.TruecallerSDK
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The signed-in learner's own profile form (opened from Home's menu and, for a result, from My
 * Profile): name and about, saved to the server; ProfileUpdateCallback puts the saved name and
 * picture into the cached profile and the form's image, a "profile_updated" broadcast tells the
 * other screens, and the screen closes with RESULT_OK.
 */
class EditProfileActivityKot : Hilt_EditProfileActivityKot<ViewModel, EditProfileActivityKot.FormBinding>() {

    /** The form's views (activity_edit_profile). */
    class FormBinding(private val rootView: LinearLayout) : ViewBinding {
        val ivProfile: ImageView = rootView.findViewById<ImageView>(ViewIds.ivProfile) as ImageView
        val etName: EditText = rootView.findViewById<EditText>(ViewIds.etName) as EditText
        val etAbout: EditText = rootView.findViewById<EditText>(ViewIds.etAbout) as EditText
        val btnSave: Button = rootView.findViewById<Button>(ViewIds.btnSave) as Button
        override fun getRoot(): LinearLayout = rootView
    }

    var userProfile: UserProfile? = null
    var userCacheManager: UserCacheManager? = null
    var preferences: SharedPreferences? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    lateinit var imageView: ImageView
    /** The dialog of phone options, while one is open; choosing to verify the phone closes it. */
    var optionsDialog: Dialog? = null
    /** Set once the learner starts verifying the phone (Truecaller or the phone screen). */
    var phoneVerificationStarted = false
    val truecallerClient: TruecallerSDK
        get() = TruecallerSDK.getInstance()

    override fun inflateBinding() =
        FormBinding(layoutInflater.inflate(LayoutIds.activity_edit_profile, null, false) as LinearLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        userCacheManager = UserCacheManager(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userProfile = userCacheManager?.userProfile
        imageView = binding.ivProfile
        binding.etName.setText(userProfile?.name)
        binding.etAbout.setText(userProfile?.about)
        binding.btnSave.setOnClickListener { save() }
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            binding.etName.error = "Enter your name"
            return
        }
        val params = CommonParams.Builder()
            .add(userCacheManager?.token, "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(name, "name")
            .add(binding.etAbout.text.toString().trim(), "about")
            .build()
        RestClient.getApiService().updateUserProfile(params.map).enqueue(object : Callback<ProfileInfo> {
            override fun onResponse(call: Call<ProfileInfo>, response: Response<ProfileInfo>) {
                val saved = response.body()
                if (!response.isSuccessful || saved == null) {
                    Toast.makeText(this@EditProfileActivityKot, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show()
                    return
                }
                ProfileUpdateCallback(this@EditProfileActivityKot, saved).onProfileUpdated()
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFailure(call: Call<ProfileInfo>, t: Throwable) {
                Toast.makeText(this@EditProfileActivityKot, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
