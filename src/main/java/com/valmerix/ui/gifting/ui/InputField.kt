package com.valmerix.ui.gifting.ui

import android.util.Patterns
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valmerix.util.EditTextValidator

/**
 * A field of the gift receiver's form and its layout. Empty, it shows "Please enter ..." from its
 * hint ("ENTER NAME" gives "Please enter name"); with a validator, an email field must hold an
 * email address and any other a phone number.
 */
class InputField(
    val editText: TextInputEditText,
    val layout: TextInputLayout,
    val hint: String,
    val checkFormat: Boolean = false,
    val validator: EditTextValidator? = null,
) {
    fun validate(): Boolean {
        val text = editText.text?.trim().toString()
        if (text.isEmpty()) {
            layout.error = "Please " + hint.lowercase()
            return false
        }
        if (checkFormat && validator != null) {
            if (hint.contains("EMAIL")) {
                return validator.validateEmail(editText)
            }
            if (!Patterns.PHONE.matcher(text).matches()) {
                layout.error = "Enter a valid contact number"
                return false
            }
        }
        layout.error = null
        layout.isErrorEnabled = false
        return true
    }
}
