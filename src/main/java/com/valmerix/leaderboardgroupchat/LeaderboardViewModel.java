/*
 * Holds two LiveData lists that start without a value. userList carries TestItem2 items and is the
 * one TestListObserver reads once for LeaderboardFragment; testList carries LeaderboardItem items.
 * userCache is null after construction.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.LeaderboardItem;
import com.valmerix.datamodels.TestItem2;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public final class LeaderboardViewModel extends AndroidViewModel {
    public final MutableLiveData<ArrayList<TestItem2>> userList;
    public UserCacheManager userCache;
    public final MutableLiveData<ArrayList<LeaderboardItem>> testList;

    public LeaderboardViewModel(Application application) {
        super(application);
        userList = new MutableLiveData<>();
        testList = new MutableLiveData<>();
    }


}
