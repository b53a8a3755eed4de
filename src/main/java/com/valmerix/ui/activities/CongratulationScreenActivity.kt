/*
 * Inflates the congratulation layout, then hands its okay button to the shared MultiClickListener
 * with this activity.
 */
package com.valmerix.ui.activities

import android.os.Bundle
import android.view.View
import com.valmerix.R
import com.valmerix.activity.BaseActivity
import com.valmerix.activity.MultiClickListener

/** A congratulation screen; its button closes it (MultiClickListener kind 7). */
class CongratulationScreenActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_congratulation_screen)
        // The !! makes a layout without btnCongratulationsOkay fail here, at creation.
        findViewById<View>(R.id.btnCongratulationsOkay)!!.setOnClickListener(MultiClickListener(this, 7))
    }
}
