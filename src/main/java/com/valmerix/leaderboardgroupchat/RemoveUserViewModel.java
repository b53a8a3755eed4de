/*
 * Holds one LiveData per class membership action, such as removal, leaving, invites, joining,
 * deletion, admin changes and unblocking, each created without a value. removeUsersFromClass sends
 * a removal request for one user and returns removeUserStatus right away, before any response.
 * RemoveUserResolver receives the reply.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.ClassMembersResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class RemoveUserViewModel extends AndroidViewModel {
    public final MutableLiveData<ClassMembersResponse> classInfo;
    public UserCacheManager userCacheManager;
    public final MutableLiveData<ApiResponse> groupDetails;
    public final MutableLiveData<ApiResponse> removeUserStatus;
    public final MutableLiveData<ApiResponse> leaveGroupStatus;
    public final MutableLiveData<ApiResponse> inviteStatus;
    public final MutableLiveData<ApiResponse> joinStatus;
    public final MutableLiveData<ApiResponse> deleteStatus;
    public final MutableLiveData<ApiResponse> makeAdminResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> unblockUserResult = new MutableLiveData<>();

    public RemoveUserViewModel(Application application) {
        super(application);
        classInfo = new MutableLiveData<>();
        new MutableLiveData<>();
        groupDetails = new MutableLiveData<>();
        removeUserStatus = new MutableLiveData<>();
        leaveGroupStatus = new MutableLiveData<>();
        inviteStatus = new MutableLiveData<>();
        joinStatus = new MutableLiveData<>();
        deleteStatus = new MutableLiveData<>();
    }

    /**
     * Every call returns the same removeUserStatus instance, so a caller observing it from an
     * earlier call is still attached for later removals. userCacheManager is replaced on each call
     * with one built from the given activity, and its token is sent along with classId, userId and
     * classUserType.
     */
    public final MutableLiveData removeUsersFromClass(int classId, Activity activity, String classUserType, int userId) {
        userCacheManager = new UserCacheManager(activity);
        CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        builder.add(userId, "userId");
        builder.add(classUserType, "classUserType");
        CommonParams commonParams = new CommonParams(builder);

        // enqueue is asynchronous, so this method returns without waiting for the server.
        RestClient.getApiService().removeUsersFromClassGroup(commonParams.getMap()).enqueue(new RemoveUserResolver(this, activity, commonParams.toString()));
        return removeUserStatus;
    }


}
