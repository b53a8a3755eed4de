package com.valmerix.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.payu.paymentparamhelper.PostData
import com.valmerix.R
import com.valmerix.activity.InfinityAdClickListener
import com.valmerix.databinding.FormBinding

/**
 * Asks for the learner's UPI id for a PayU payment. The entry is checked as it is typed (isValid,
 * errorMessage); the host puts PayU's post data for it into postData. The submit button
 * (InfinityAdClickListener kind 12) hands the entry to listener only when that post data was built
 * without error (code 0).
 */
class PaymentInputDialog(val listener: Listener) : DialogFragment() {

    /** Told the UPI id the learner submitted. */
    fun interface Listener {
        fun onSubmit(value: String)
    }

    var isValid = false
    var errorMessage: String? = null
    var postData: PostData? = null
    private var binding: FormBinding? = null

    fun requireBinding(): FormBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_payment_input, container, false) as NestedScrollView
        val inputField = root.findViewById<TextInputEditText>(R.id.paymentInputField)!!
        binding = FormBinding(
            root, inputField, root.findViewById<TextInputLayout>(R.id.paymentInputLayout)!!,
            root.findViewById<LinearLayout>(R.id.paymentInputContainer)!!, root,
            root.findViewById<TextView>(R.id.paymentInputTitle)!!, root.findViewById<TextView>(R.id.paymentInputSubtitle)!!
        )
        errorMessage = getString(R.string.payment_input_invalid)
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isValid = UPI_ID.matches(s.toString().trim())
            }
        })
        root.findViewById<View>(R.id.paymentInputSubmit)!!.setOnClickListener(InfinityAdClickListener(this, 12))
        return root
    }

    companion object {
        /** A UPI id: a name, "@", and the bank's handle. */
        private val UPI_ID = Regex("^[A-Za-z0-9.\\-_]{2,256}@[A-Za-z]{2,64}$")
    }
}
