/*
 * Handles the GetUserInfo response for a LearnFragment. A non-null profile is stored in the
 * fragment's user cache. For a subscribed user it also sets two fragment flags, hides the upgrade,
 * offer, sale, plan, infinity and banner views, stops the banner countdown, and clears the related
 * stored preferences. Errors are ignored, and a profile that is not subscribed changes nothing on
 * screen.
 */
package com.valmerix.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver extends ResponseResolver<UserProfile> {
    public final LearnFragment fragment;

    public UserInfoResolver(LearnFragment learnFragment, FragmentActivity fragmentActivity, String requestParams) {
        // Passes a fixed call name and the caller's request string to the base resolver.
        super(fragmentActivity, "GetUserInfo", requestParams);
        this.fragment = learnFragment;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            LearnFragment learnFragment = this.fragment;
            learnFragment.userCache.setUserProfile(userProfile);
            if (userProfile.isSubscribed()) {
                // Both flags are set together for a subscribed profile; a profile that is not
                // subscribed leaves them as they were.
                learnFragment.hasInfinity = true;
                learnFragment.isCoursesHidden = true;
                learnFragment.binding.upgradeLayout.upgradeView.setVisibility(View.GONE);
                learnFragment.binding.llUpgradeBanner.setVisibility(View.GONE);
                learnFragment.binding.offerBanner.rootLayout.setVisibility(View.GONE);
                learnFragment.binding.saleBanner.rootLayout.setVisibility(View.GONE);
                learnFragment.binding.planBanner.rootLayout.setVisibility(View.GONE);
                ((CardView) learnFragment.binding.infinityCard.cardView).setVisibility(View.GONE);
                ((RelativeLayout) learnFragment.binding.upgradeLayout.rlUpgrade).setVisibility(View.GONE);
                CountDownTimer countdown = learnFragment.bannerCountdown;
                // Cancel is skipped when the fragment holds no countdown.
                if (countdown != null) {
                    countdown.cancel();
                }
                // commit() writes synchronously, so the end date and the banner data are gone from
                // the preferences before this method returns.
                learnFragment.prefs.edit().remove("infinity_end_date").commit();
                learnFragment.binding.llInfinityTimer.setVisibility(View.GONE);
                androidx.activity.b.q(learnFragment.prefs, "BANNER_VISIBLE_ON_LEARN", false);
                learnFragment.prefs.edit().remove("banner_data").commit();
                ((LinearLayout) learnFragment.binding.bannerLayout.llBanner).setVisibility(View.GONE);
            }
        }
    }
}
