/*
 * Builds the same parameters as the block call (the token, a fixed apiKey and the profile's userId
 * as RecieverId) and hands them to UnblockUserApi with the activity's view model.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.UnblockUserApi
import kotlinx.coroutines.launch

class ApiCallToUnBlockUser(val activity: NewCompProfileActivity) {

    suspend operator fun invoke(){
        val commonParams = CommonParams.Builder()
        commonParams.add(activity.userCacheManager.getToken(),"token")
        commonParams.add("YOUR_API_KEY", "apiKey")
        commonParams.add(activity.userId, "RecieverId" )
        val map = CommonParams(commonParams).map
        // The request runs in viewModelScope, so invoke returns before it finishes.
        activity.viewModel.viewModelScope.launch {
            UnblockUserApi(
                activity.viewModel,
                map
            )
        }
    }
}
