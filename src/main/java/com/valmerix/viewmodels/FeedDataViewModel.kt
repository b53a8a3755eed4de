package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.SavedItem

/**
 * The discussion feed kept from the last visit (DiscussFeedFragment): [FeedLoadRunnable] reads it
 * off the main thread and posts it to [feedData], null when nothing is kept.
 */
class FeedDataViewModel : ViewModel() {
    val feedData = MutableLiveData<ArrayList<SavedItem>?>()
}
