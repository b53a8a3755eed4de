package com.valmerix.datamodels.userInfo;

/**
 * A user's profile analysis as the profile-analysis call returns it. The callback hands it to the
 * analysis screen and caches it as JSON without reading it here.
 */
public class UserInfo {
}
