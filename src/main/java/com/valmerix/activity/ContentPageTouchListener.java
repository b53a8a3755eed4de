/*
 * Times touches on a content page, sets the banner card's visibility after a short tap, and posts
 * one delayed task when a touch is released. It reads and writes fields on the activity it holds,
 * so the down time and the posted flag are shared with that activity.
 */
package com.valmerix.activity;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ContentPageTouchListener implements View.OnTouchListener {
    public final ContentPageActivity_Depricated activity;

    public ContentPageTouchListener(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.touchDownTime = System.currentTimeMillis();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Press length in milliseconds: a down at 1000 and an up at 1080 give 80, which is a
            // tap only if the system tap timeout is larger.
            long dif = System.currentTimeMillis() - activity.touchDownTime;
            if (dif < ViewConfiguration.getTapTimeout()) {
                Rect scrollBounds = new Rect();
                activity.scrollView.getHitRect(scrollBounds);
                if (!activity.isPurchased
                        && activity.isBannerShown
                        && activity.bannerCard.getVisibility() == View.VISIBLE)
                    activity.bannerCard.setVisibility(View.VISIBLE);
                else
                    activity.bannerCard.setVisibility(View.GONE);
            }
            // The flag stays set on the activity, so later releases post nothing while it is true.
            if (!activity.delayedTaskPosted) {
                activity.delayedTaskPosted = true;
                new Handler().postDelayed(new com.valmerix.util.DelayedTask(activity, 2), 4000);
            }
        }
        // The view still gets the event, and its result reports whether the touch was consumed.
        return v.onTouchEvent(motionEvent);
    }
}
