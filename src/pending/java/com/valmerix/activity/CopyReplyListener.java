/*
 * Opens the given reply's link through the course navigator; the reply is captured at construction
 * and its link is read at click time.
 */
package com.valmerix.activity;

import android.view.View;

public final class CopyReplyListener implements View.OnClickListener {
    public final ReplyActivity activity;
    public final com.valmerix.datamodels.Question reply;

    public CopyReplyListener(final ReplyActivity activity, final com.valmerix.datamodels.Question reply) {
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public final void onClick(View view) {
        final String link = this.reply.getLink();
        com.valmerix.util.CourseNavigator.openLink(this.activity, link);
    }
}
