/*
 * Clickable, underlined text span that opens the gift's URL through an ACTION_VIEW intent. The
 * type number picks the host activity: 0 for RecommendedTestActivity, any other value for
 * UnAttemptedTestActivity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.datamodels.GiftInfo;

public final class TestLinkSpan extends ClickableSpan {
    public final int type;
    public final AppCompatActivity activity;
    public final GiftInfo item;

    public TestLinkSpan(AppCompatActivity appCompatActivity, GiftInfo giftInfo, int i) {
        this.type = i;
        activity = appCompatActivity;
        item = giftInfo;
    }

    @Override
    public final void onClick(View view) {
        // The cast must match the real host activity, or a ClassCastException is thrown on click;
        // otherwise both branches do the same thing.
        switch (this.type) {
            case 0: {
                String url = item.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // If no app can handle the URI, startActivity throws ActivityNotFoundException,
                // which this method does not catch.
                intent.setData(Uri.parse(url));
                ((RecommendedTestActivity) activity).startActivity(intent);
                return;
            }
            default: {
                String url = item.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                ((UnAttemptedTestActivity) activity).startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both cases keep ClickableSpan's default link paint and force an underline.
        switch (this.type) {
            case 0:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
