package com.valmerix.viewholderk

/*
 * The profile screen's calls that run in its CommonViewModel's scope (ApiCallToBlockUser,
 * ApiCallToUnBlockUser, OtherProfileTopResult, GetUserTimeline launch them there): each sends the
 * screen's map and puts the reply, null when none came, in the view model's LiveData.
 */

/** Blocks the other learner (token, RecieverId) into blockUserLiveData. */
object BlockUserApi {
    suspend operator fun invoke(viewModel: CommonViewModel, params: Map<String, String>) {
        viewModel.blockUserLiveData.value = viewModel.repository.blockUser(params)
    }
}

/** Unblocks the other learner (token, RecieverId) into unblockUserLiveData. */
object UnblockUserApi {
    suspend operator fun invoke(viewModel: CommonViewModel, params: Map<String, String>) {
        viewModel.unblockUserLiveData.value = viewModel.repository.unblockUser(params)
    }
}

/** The other learner's top test results (UserId) into topResultsLiveData. */
object OtherProfileTopApi {
    suspend operator fun invoke(viewModel: CommonViewModel, params: Map<String, String>) {
        viewModel.topResultsLiveData.value = viewModel.repository.getOtherUsersTopResults(params)
    }
}

/** A page of the other learner's timeline (userid, EndDate) into timelineLiveData. */
object UserTimelineApi {
    suspend operator fun invoke(viewModel: CommonViewModel, params: Map<String, String>) {
        viewModel.timelineLiveData.value = viewModel.repository.getOtherUserTimeline(params)
    }
}
