package com.valmerix.datamodels;

/**
 * A user's basic profile counts. The analysis screen shows the followers and following counts; the
 * screens also cache the reply as JSON.
 */
public class ProfileBasicCounts {
    private int followersCount;
    private int followingCount;

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }
}
