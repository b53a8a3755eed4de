/*
 * Hosts the gifting navigation graph and starts the gift-data request as soon as it is created.
 * The request parameters come from the user cache, the default preferences and fixed values.
 * GiftViewModel runs the fetch, and its giftData is observed with this activity as the lifecycle
 * owner. Any activity result it receives is handed back to its own caller before it closes.
 */
package com.valmerix.ui.gifting.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.databinding.ActivityGiftMainBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.GiftViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftMainActivity : Hilt_GiftMainActivity() {

    val viewModel: GiftViewModel by viewModels()
    /**
     * Sent unchanged as the bundleid parameter, so the request carries "0" unless it is set before
     * onCreate reaches that line.
     */
    var bundleId: String = "0"

    lateinit var defaultPreferences: SharedPreferences
    lateinit var userCacheManager: UserCacheManager

    override fun inflateBinding() = ActivityGiftMainBinding.inflate(layoutInflater)

    /**
     * Every result is forwarded unchanged, cancelled ones included.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hand the result back to the caller and close the gifting flow
        setResult(resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootLayout: ConstraintLayout = binding().root
        setContentView(rootLayout)


        CommonUtil.setupActivity(this)
        userCacheManager = UserCacheManager(this)
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)


        defaultPreferences.getString("payment_currency_symbol", "\u20b9")

        // The cast throws if the container is missing or holds any other fragment type.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navHostFragment.navController

        // Each add takes the value first and the key second, and a preference that was never saved
        // contributes an empty string.
        val commonParams = CommonParams.Builder()
        commonParams.add(userCacheManager.token, "token")
        commonParams.add("YOUR_API_KEY", "apiKey")
        commonParams.add(defaultPreferences.getString("catId", ""), "catid")
        commonParams.add(defaultPreferences.getString("catName", ""), "catname")
        commonParams.add("0", "course")
        commonParams.add(bundleId, "bundleid")
        commonParams.add("", "url")


        viewModel.fetchGiftData(CommonParams(commonParams).map)
        // Using the activity as owner ties delivery of results to its lifecycle.
        viewModel.giftData.observe(this, Observer { response ->
            when (response) {
                is Either.Success -> {

                }

                is Either.Error -> {

                }

                else -> {}
            }
        })

    }

}
