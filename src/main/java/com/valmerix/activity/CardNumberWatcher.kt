/*
 * onTextChanged picks issuer-specific limits once the field holds more than six characters and
 * resets them at six or fewer. afterTextChanged replaces the text with the formatted number. The
 * issuer is cached in cardType and looked up only while it is null, so it stays fixed until the
 * text drops to six characters or fewer. Writing the formatted text back re-enters the watcher,
 * which is why isUpdating exists.
 */
package com.valmerix.activity

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.ImageView
import com.valmerix.databinding.PlanCardFormBinding
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil
import com.google.android.material.textfield.TextInputEditText

/**
 * Detects the card issuer from the typed number. It sets the card icon and the CVV and number
 * length limits, and rewrites the field with the formatted number. The card form is the plans
 * screen's or the older payment screen's.
 */
class CardNumberWatcher(private val card: PlanCardFormBinding, activity: Activity) : TextWatcher {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so build this
     * only from an attached fragment.
     */
    constructor(fragment: PlansPurchaseFragment) : this(fragment.requireBinding().cardLayout, fragment.requireActivity())

    constructor(activity: SubscriptionPaymentActivity_Depricated, cardNumber: TextInputEditText) : this(activity.binding.cardLayout, activity)

    private val paymentUtil = PaymentUtil(activity)
    /**
     * True only while afterTextChanged writes the formatted text back into the field.
     */
    private var isUpdating = false // ✅ Prevent infinite recursion

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(cardNumber: CharSequence, start: Int, before: Int, count: Int) {
        val length = cardNumber.length

        // The length counts any spaces in the field. For example, "4111 11" has length 7, so the
        // issuer is looked up from "411111".
        if (length > 6) {
            // Once an issuer is found, later edits above six characters reuse it without another
            // lookup.
            if (cardType == null) {
                val trimmedNumber = cardNumber.toString().replace(" ", "")
                cardType = PaymentUtil.getCardIssuer(trimmedNumber)
            }
            androidx.appcompat.graphics.drawable.d.o(StringBuilder("isssues"), cardType, "sss")
            // A null issuer, or one of a single character, leaves the icon and both length filters
            // as they were.
            if (cardType != null && cardType!!.length > 1) {
                // The CVV field is limited to 4 characters for AMEX and 3 otherwise. The number
                // field is limited to 18, 23, 17 or 19 characters by issuer, counted on the text
                // as shown in the field, spaces included.
                cardIconResId = PaymentUtil.getCardIssuerIcon(cardType)
                (card.ivCardIcon as ImageView).setImageResource(cardIconResId)

                // ✅ Set CVV max length
                if (cardType == "AMEX") {
                    (card.etCvv as TextInputEditText).filters =
                        arrayOf(InputFilter.LengthFilter(4))
                } else {
                    (card.etCvv as TextInputEditText).filters =
                        arrayOf(InputFilter.LengthFilter(3))
                }

                // ✅ Set card number max length by brand
                when (cardType) {
                    "AMEX" -> {
                        (card.etCardNumber as TextInputEditText).filters =
                            arrayOf(InputFilter.LengthFilter(18))
                    }
                    "MAES", "SMAE" -> {
                        (card.etCardNumber as TextInputEditText).filters =
                            arrayOf(InputFilter.LengthFilter(23))
                    }
                    "DINR" -> {
                        (card.etCardNumber as TextInputEditText).filters =
                            arrayOf(InputFilter.LengthFilter(17))
                    }
                    else -> {
                        (card.etCardNumber as TextInputEditText).filters =
                            arrayOf(InputFilter.LengthFilter(19))
                    }
                }
            }
        } else {
            // Every edit that leaves six or fewer characters clears the CVV and restores the
            // default icon. The number field's length filter is not reset here, so the last
            // issuer's limit stays until a new issuer sets one.
            cardType = null
            (card.ivCardIcon as ImageView).setImageResource(com.payu.payuui.e.icon_card)
            (card.etCvv as TextInputEditText).text?.clear()
        }
    }

    override fun afterTextChanged(s: Editable) {
        // ✅ Prevent infinite recursion
        if (isUpdating) return

        val cardNumber = s.toString()
        // A null result leaves the text as typed.
        val formattedNumber: String? = CommonUtil.formatCardNumber(cardNumber)
        if (formattedNumber != null) {
            // setText fires the watcher again. The nested onTextChanged still runs, and only the
            // nested afterTextChanged returns early. The cursor is then moved to the end of the
            // new text.
            isUpdating = true // ✅ Temporarily disable listener
            (card.etCardNumber as TextInputEditText).setText(formattedNumber)
            (card.etCardNumber as TextInputEditText).setSelection(formattedNumber.length)
            isUpdating = false // ✅ Re-enable listener
        }
    }

    private var cardIconResId = 0
    /**
     * Null means no issuer has been detected for the current number yet.
     */
    private var cardType: String? = null
}
