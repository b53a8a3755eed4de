package com.valmerix.activity

import android.widget.CompoundButton

/** Terms box of the sign-up screen: ticking it can turn the sign-up button blue, unticking grey. */
class TermsCheckListener(val activity: NewSignUpActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.updateSubmitState()
    }
}
