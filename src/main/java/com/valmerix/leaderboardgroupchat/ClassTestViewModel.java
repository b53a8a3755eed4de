/*
 * Holds the test details LiveData that ClassTestDetailsResolver fills on a successful response. It
 * starts with no value, and userCache is left null by the constructor.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.util.UserCacheManager;

public final class ClassTestViewModel extends AndroidViewModel {
    public final MutableLiveData<ClassTestDetails> testDetails;
    public UserCacheManager userCache;

    public ClassTestViewModel(Application application) {
        super(application);
        testDetails = new MutableLiveData<>();
    }


}
