/*
 * Runs one of four deferred actions, chosen by kind, with owner and data cast when run() executes.
 * The actions are: showing gift status on the resolver's activity, saving the user's token and
 * routing them, reporting Facebook SDK initialization, and forwarding an activity-resumed event.
 */
package com.valmerix.activity

import android.app.Activity
import com.valmerix.datamodels.GiftInfo
import com.valmerix.datamodels.UserProfile
import com.valmerix.util.CommonUtil

class SwitchRunnable(private val kind: Int, private val owner: Any, private val data: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val resolver = owner as TransactionDetailsResolver2
                val giftInfo = data as GiftInfo
                val giftAvailable = giftInfo.isGiftAvailable()
                val giftClaimed = giftInfo.isGiftClaimed()
                HomeActivity.showGiftStatus(resolver.activity, giftAvailable, giftClaimed)
                return
            }
            1 -> {
                val activity = owner as Activity
                val userData = data as UserProfile
                CommonUtil.saveUserToken(activity, userData.getToken())
                // The token is saved first in either case. User type 1 goes to profile setup, and
                // every other type goes home with that token.
                if (userData.getUserType() == 1) {
                    CommonUtil.startProfileSetup(activity, userData)
                } else {
                    CommonUtil.startHome(activity, userData.getToken(), userData, true)
                }
                return
            }
            2 -> {
                val callback = owner as com.facebook.FacebookSdk.InitializeCallback
                (callback as com.facebook.FacebookSdk.InitializeCallback).onInitialized()
                return
            }
            else -> {
                // Any kind above 2 forwards the activity in data to owner's onActivityResumed.
                val tracker = owner as com.microsoft.clarity.g.c
                val activity = data as Activity
                tracker.onActivityResumed(activity)
                return
            }
        }
    }
}
