/*
 * Calls OtherProfileTopApi for the user named by the activity's user_id intent extra, together
 * with the token and a fixed apiKey, inside the view model's scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.OtherProfileTopApi
import kotlinx.coroutines.launch

class OtherProfileTopResult(val activity: NewCompProfileActivity) {

   suspend operator fun invoke(){
        val commonParams = CommonParams.Builder()
        // The id is read from the launching intent rather than from activity.userId. If there is
        // no intent or no extra, null is passed to add.
        commonParams.add(activity.intent?.getStringExtra("user_id"),"UserId")
        commonParams.add(activity.userCacheManager.getToken(),"token")
        commonParams.add("YOUR_API_KEY", "apiKey")
        val map = CommonParams(commonParams).map
        activity.viewModel.viewModelScope.launch {
            OtherProfileTopApi(
                activity.viewModel,
                map
            )
        }
    }
}
