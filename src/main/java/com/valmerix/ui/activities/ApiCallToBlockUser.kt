/*
 * Collects the token, a fixed apiKey and the profile's userId as RecieverId into a parameter map,
 * then starts BlockUserApi with the activity's view model and that map.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.BlockUserApi
import kotlinx.coroutines.launch

class ApiCallToBlockUser(val activity: NewCompProfileActivity) {

    suspend operator fun invoke(){
        val commonParams = CommonParams.Builder()
        commonParams.add(activity.userCacheManager.getToken(),"token")
        commonParams.add("YOUR_API_KEY", "apiKey")
        commonParams.add(activity.userId,"RecieverId")
        val map = CommonParams(commonParams).map
        // invoke returns as soon as this coroutine is launched and does not wait for the request;
        // the work is tied to the view model's lifetime, not this object's.
        activity.viewModel.viewModelScope.launch {
            BlockUserApi(
                activity.viewModel,
                map
            )
        }
    }
}
