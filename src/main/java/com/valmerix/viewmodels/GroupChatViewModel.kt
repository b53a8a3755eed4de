package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmerix.base.BaseViewModel
import com.valmerix.datamodels.GroupChatMessage
import com.valmerix.remote.repository.MainRepository
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The class group's chat, the data-binding variable of GroupChatBinding: [loadHistory] loads the
 * group's messages (api/getClassGroupChatHistory) into [chatHistory], null when no reply came.
 */
class GroupChatViewModel @JvmOverloads constructor(
    private val repository: MainRepository = MainRepository(),
) : BaseViewModel() {

    val chatHistory = MutableLiveData<Response<ArrayList<GroupChatMessage>>?>()

    fun loadHistory(params: Map<String, String>) {
        viewModelScope.launch { chatHistory.value = repository.getClassGroupChatHistory(params) }
    }
}
