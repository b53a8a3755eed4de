package com.valmerix.util;

import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.UserData;

/**
 * The type the search adapters read the stored user as, when they parse
 * {@link UserCacheManager#KEY_USER} of {@link UserCacheManager#PREFS_NAME} themselves: the user's
 * JSON seen as {@link UserData} (its subscriptions).
 */
public final class UserCacheManager$userData$1 extends TypeToken<UserData> {
    public UserCacheManager$userData$1() {
        super();
    }
}
