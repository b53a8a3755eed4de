/*
 * Holds the classDetails LiveData, created without a value, which ClassDetailsObserver reads once
 * before detaching. userCacheManager is left null by the constructor.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.util.UserCacheManager;

public final class ClassDetailsViewModel extends ViewModel {
    public final MutableLiveData<ClassDetails> classDetails;
    public UserCacheManager userCacheManager;

    public ClassDetailsViewModel(SavedStateHandle state) {
        classDetails = new MutableLiveData<>();
    }




}
