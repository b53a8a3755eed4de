/*
 * Holds group member data in a LiveData that starts with no value. userCache is not set by the
 * constructor and stays null until assigned.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.GroupMembers;
import com.valmerix.util.UserCacheManager;

public final class GroupInfoViewModel extends AndroidViewModel {
    public final MutableLiveData<GroupMembers> groupInfo;
    public UserCacheManager userCache;

    public GroupInfoViewModel(Application application) {
        super(application);
        groupInfo = new MutableLiveData<>();
        new MutableLiveData<>();

    }

}
