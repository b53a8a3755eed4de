/*
 * Click handler that opens ForumActivity1 for the group activity's category, with fixed
 * screen-name and title extras, and then cancels that activity's dialog.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class SearchAskClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public SearchAskClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GroupChatActivity activity = this.activity;
        // Create intent
        Intent intent = new Intent(activity, ForumActivity1.class);

        // Put extras from activity state
        intent.putExtra("catId", activity.catId);
        intent.putExtra("catName", activity.catName);
        intent.putExtra("screenName", "group");
        intent.putExtra("title", "Search or Ask a Question");
        // The new screen is started before the dialog is cancelled; cancel also dismisses the
        // dialog and fires any cancel listener set on it.
        activity.startActivity(intent);

        // Dismiss dialog
        activity.dialog.cancel();
    }
}
