package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.BuyTogetherResponse
import com.valmerix.remote.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The learner's purchases screen (MyPurchasesActivityK): [fetchBundles] loads the bundles bought
 * together with the learner's exam into [bundleResponse] (null when no reply came).
 */
class NewPurchaseViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    /** For the default ViewModel factory (a screen without Hilt). */
    constructor() : this(MainRepository())

    val bundleResponse = MutableLiveData<Response<BuyTogetherResponse>?>()

    fun fetchBundles(params: Map<String, String>) {
        viewModelScope.launch { bundleResponse.value = repository.getBuyTogetherBundles(params) }
    }
}
