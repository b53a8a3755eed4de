/*
 * Reacts once to class details loaded for LeaderBoardGroupActivity and decides what the screen
 * shows. A 400 status opens a non-cancelable error dialog with the server message. Otherwise, when
 * class info is present, the details are stored on the activity, the class name goes into the
 * header text, and the tabs are built in one of three ways. Whatever the outcome, the observer
 * then removes itself from the view model's classDetails, so later values are not handled here.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.StringRes;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ErrorDialogBinding;
import com.valmerix.datamodels.ClassDetails;

public final class ClassDetailsObserver implements Observer {
    public final LeaderBoardGroupActivity activity;

    public ClassDetailsObserver(LeaderBoardGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final ClassDetails classDetails = (ClassDetails) obj;
        LeaderBoardGroupActivity activity = this.activity;
        // On status 400 the response message becomes the dialog text. The dialog can only be left
        // through the accept button's JoinCancelListener, because setCancelable(false) ignores
        // back presses and outside taps.
        if (classDetails.getStatusCode() == 400) {
            String message = classDetails.getMessage();
            final Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            final ErrorDialogBinding errorDialogBinding = ErrorDialogBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView((RelativeLayout) errorDialogBinding.rootView);
            ((TextView) errorDialogBinding.headerText).setText(StringRes.snap);
            ((TextView) errorDialogBinding.titleText).setText(message);
            ((LinearLayout) errorDialogBinding.container).setVisibility(View.VISIBLE);
            errorDialogBinding.acceptText.setOnClickListener(new JoinCancelListener(activity, dialog));
            // Colour 0 is fully transparent, so only the dialog layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        } else if (classDetails.getClassInfo() != null) {
            activity.setClassDetails(classDetails);
            activity.binding.tvOtherOptions.setText(classDetails.getClassInfo().getClassName());
            // Fewer members than the minimum, for example 2 of 5, goes to setupTabs with true.
            if (classDetails.getClassInfo().getMemberCount() < classDetails.getClassInfo().getMinMembers()) {
                LeaderBoardGroupActivity.setupTabs(activity, true);
            } else if (classDetails.getClassInfo().getMemberCount() < classDetails.getClassInfo().getMinMembers() || (classDetails.getUserInfo().getUserType() != null && !classDetails.getUserInfo().getUserType().isEmpty())) {
                activity.pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
                Bundle bundle = new Bundle();
                bundle.putInt("classId", activity.getClassId());
                bundle.putString("ClassGroupName", activity.getGroupName());
                // The leaderboard fragment gets the full details and invite link in its arguments
                // and also has classId and name set on it. The chat fragment's arguments carry
                // only classId and group name.
                bundle.putParcelable("classDetailBean", classDetails);
                bundle.putString("classInviteLink", activity.getClassInviteLink());
                TabPagerAdapter pagerAdapter = activity.pagerAdapter;
                LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
                int classId = bundle.getInt("classId");
                String groupName = bundle.getString("ClassGroupName");
                leaderboardFragment.setClassId(classId);
                leaderboardFragment.setClassName(groupName);
                String.valueOf(classId);
                leaderboardFragment.setArguments(bundle);
                pagerAdapter.addFragment(leaderboardFragment, activity.getString(StringRes.leaderboard_title));
                Fragment chatFragment = new GroupChatFragment();
                Bundle chatBundle = new Bundle();
                chatBundle.putInt("classId", activity.getClassId());
                chatBundle.putString("ClassGroupName", activity.getGroupName());
                chatFragment.setArguments(chatBundle);
                activity.pagerAdapter.addFragment(chatFragment, activity.getString(StringRes.discussion));
                ((ViewPager) activity.binding.viewSeparator).setAdapter(activity.pagerAdapter);
                ((ViewPager) activity.binding.viewSeparator).setPageTransformer(false, new android.support.v4.media.session.h(14));
            } else {
                // A class at or above the minimum whose user type is null or empty uses setupTabs
                // with false.
                LeaderBoardGroupActivity.setupTabs(activity, false);
            }
        }
        // Runs on every path, including a 400 and missing class info, so this observer handles
        // only one value.
        activity.viewModel.classDetails.removeObserver(this);
    }
}
