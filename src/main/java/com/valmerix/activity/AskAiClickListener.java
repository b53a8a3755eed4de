/*
 * Click handler that only records the "AskAI_popup_filledTxt" analytics event through the group
 * chat activity's analytics instance and changes nothing on screen.
 */
package com.valmerix.activity;

import android.view.View;

public final class AskAiClickListener implements View.OnClickListener {

    public final GroupChatActivity activity;

    public AskAiClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("AskAI_popup_filledTxt", null);
    }
}
