package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.ApiResponse
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.model.FlashCardSlidesResponse
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Response

/**
 * A flash-card deck (FlashCardActivityNew): [loadSlides] / [loadPractiseSlides] fetch the deck
 * (the request body is the content id) into [slidesResponse]; the screen keeps the cards in
 * [slides] and the card shown in [currentPosition]. [saveTimeSpent] reports the time spent into
 * [saveTimeResponse]. A null reply means none came.
 */
class FlashCardViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    /** For the default ViewModel factory (a screen without Hilt). */
    constructor() : this(MainRepository())

    val currentPosition = MutableLiveData<Int>()

    var slides: ArrayList<FlashCardSlidesRecord>? = null

    val slidesResponse = MutableLiveData<Response<FlashCardSlidesResponse>?>()

    val saveTimeResponse = MutableLiveData<Response<ApiResponse>?>()

    suspend fun loadSlides(body: RequestBody) {
        slidesResponse.postValue(repository.getFlashCardSlides(body))
    }

    suspend fun loadPractiseSlides(body: RequestBody) {
        slidesResponse.postValue(repository.getPractiseSlides(body))
    }

    suspend fun saveTimeSpent(params: CommonParams) {
        saveTimeResponse.postValue(repository.saveTimeSpent(params.map))
    }
}
