package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity

/** The Infinity offer under the store opens the plans of the learner's category. */
class InfinityBannerClickListener(val fragment: PartnerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("catId", fragment.catId)
        bundle.putString("catName", fragment.catName)
        bundle.putString("courseId", "0")
        val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }
}
