package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.valmerix.datamodels.GiftInfo

/** The redeem link in the gift-success dialog: opens the gift's redeem URL. */
class InfoSpanClickListener(private val activity: Activity, private val response: GiftInfo) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.getRedeemUrl())))
    }
}
