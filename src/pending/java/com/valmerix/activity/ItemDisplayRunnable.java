/*
 * Runnable that opens the profile screen of the user held in its UserProfile, through CommonUtil,
 * using the owner's activity as the context.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class ItemDisplayRunnable implements Runnable {

    public final ItemDisplayOwner owner;
    public final UserProfile item;

    public ItemDisplayRunnable(ItemDisplayOwner owner, UserProfile userProfile) {
        this.owner = owner;
        item = userProfile;
    }

    @Override
    public void run() {
        String profileUrl = CommonUtil.profileUrl;
        CommonUtil.Companion.openUserProfile(owner.activity, item.getUserId());
    }
}
