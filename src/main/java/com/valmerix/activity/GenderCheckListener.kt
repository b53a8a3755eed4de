package com.valmerix.activity

import android.widget.RadioGroup

/** Gender choice on the sign-up screen: a change re-checks whether the form may be submitted. */
class GenderCheckListener(val activity: NewSignUpActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        activity.updateSubmitState()
    }
}
