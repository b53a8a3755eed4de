package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.remote.repository.MainRepository
import com.valmerix.ui.gifting.ui.Either
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The gifting screen's data (GiftMainActivity): [fetchGiftData] loads the plans of the exam's
 * bundle (api/getSubscriptionDetails: catid, catname, course, bundleid) into [giftData];
 * [fetchGiftParams] loads them again for the chosen bundle, coupon and currency into
 * [giftParams].
 */
class GiftViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    /** For the default ViewModel factory (a screen without Hilt). */
    constructor() : this(MainRepository())

    val giftData = MutableLiveData<Either<SubscriptionPaymentData>>()

    val giftParams = MutableLiveData<Response<SubscriptionPaymentData>?>()

    fun fetchGiftData(params: Map<String, String>) {
        viewModelScope.launch {
            val reply = repository.getSubscriptionDetails(params)
            val body = reply?.body()
            giftData.value = if (reply != null && reply.isSuccessful && body != null) {
                Either.Success(body)
            } else {
                Either.Error(reply?.code() ?: 0, reply?.message())
            }
        }
    }

    fun fetchGiftParams(params: Map<String, String>) {
        val request = HashMap(params)
        params["bundleId"]?.let { request.putIfAbsent("bundleid", it) }
        params["catId"]?.let { request.putIfAbsent("catid", it) }
        viewModelScope.launch { giftParams.value = repository.getSubscriptionDetails(request) }
    }
}
