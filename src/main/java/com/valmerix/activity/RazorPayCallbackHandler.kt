/*
 * Turns Razorpay payment stages into screen changes on a SubscriptionPaymentActivity_Depricated,
 * working only through that activity's fields and binding. The card and UPI ready callbacks store
 * the Razorpay instance, transaction id and promo code on the activity, show the matching form and
 * attach the listener that starts the payment. onPaymentStateChanged switches between the progress
 * layout and the method list. onPaymentError and onPaymentSuccess hide progress and pass the
 * outcome to completeRazorpayPayment together with the stored promo code.
 */
package com.valmerix.activity

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import com.valmerix.R
import com.valmerix.callback.RazorPayCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.util.ExpiryInputFilter
import com.razorpay.Razorpay

internal class RazorPayCallbackHandler(val activity: SubscriptionPaymentActivity_Depricated) : RazorPayCallback{


    override fun onCardPaymentReady(
        razorPay: Razorpay,
        orderId: String,
        email: String,
        mobile: String,
        name: String,
        transactionId: String,
        promoCode: String
    ) {
        // These values are kept on the activity rather than in this handler because later
        // callbacks read them back: onPaymentSuccess only completes when the stored transactionId
        // is non-empty, and both completion calls pass the stored promoCode.
        activity.razorpay = razorPay

        //Store for success / failure callbacks
        activity.transactionId = transactionId
        activity.promoCode = promoCode

        // Closes the shared progress dialog before the card form appears; the UPI path does not
        // call this.
        ProgressDialogHelper.dismiss()

        activity.firebaseAnalytics.logEvent("Sub_razorpay_cardScr_view", null)

        activity.binding.cardLayout.tvMembership.text = String.format(activity.getString(R.string.membership) + " %s", activity.bundleEndDate)

        // For any purchased type other than 1, the discount is shown as an amount and a
        // percentage. For example, actual 1000 and final 800 give 200 and "(20%)", each formatted
        // by priceFormat.
        if (activity.purchasedType != 1) {
            Log.e("actualAmountSubcourse33","" + activity.actualAmount)
            val actualAmountString = activity.currencySymbol + activity.priceFormat.format(activity.actualAmount)
            val actualAmountSpannable = SpannableStringBuilder(actualAmountString)
            actualAmountSpannable.setSpan(StrikethroughSpan(), 0, actualAmountSpannable.length, 0)
            val discount = activity.actualAmount - activity.finalAmount
            activity.binding.cardLayout.tvDiscount.text = activity.currencySymbol + activity.priceFormat.format(discount) + " (" + activity.priceFormat.format(discount / activity.actualAmount * 100.0) + "%" + ")"
        }
        else
            if (activity.actualAmount == 0.0) {
                activity.binding.cardLayout.tvDiscount.text = "0%"
                activity.binding.cardLayout.tvDiscount.visibility = View.GONE
                activity.binding.cardLayout.tvDiscountLabel.visibility = View.GONE
            }
            else
            {
                val actualAmountString = activity.currencySymbol + activity.priceFormat.format(activity.actualAmount)
                val actualAmountSpannable = SpannableStringBuilder(actualAmountString)
                actualAmountSpannable.setSpan(StrikethroughSpan(), 0, actualAmountSpannable.length, 0)
                // Example: actual 500 and final 400 give (100 / 500) * 100 = 20, shown as "20%".
                // Equal amounts give 0 and hide both discount views instead.
                val discountPercent = (activity.actualAmount - activity.finalAmount) / activity.actualAmount * 100.0
                if (discountPercent != 0.0) {
                    activity.binding.cardLayout.tvDiscount.text = activity.priceFormat.format(discountPercent) + "%"
                } else {
                    activity.binding.cardLayout.tvDiscount.visibility = View.GONE
                    activity.binding.cardLayout.tvDiscountLabel.visibility = View.GONE
                }
            }
        // A final amount of exactly 0.0 leaves tvFinalPrice with whatever text it already had.
        if (activity.finalAmount != 0.0) {
            activity.binding.cardLayout.tvFinalPrice.text = activity.currencySymbol + activity.priceFormat.format(activity.finalAmount)
        }

        // Shows only the card form, hiding the method list and bottom bar, and clears all four
        // card fields so a repeated visit starts empty.
        activity.binding.cardLayout.cardPaymentLayout.visibility = View.VISIBLE
        activity.binding.paymentMethodsLayout.visibility = View.GONE
        activity.binding.bottomLayout.visibility = View.GONE
        activity.binding.cardLayout.etCardName.text!!.clear()
        activity.binding.cardLayout.etExpiry.text!!.clear()
        activity.binding.cardLayout.etCardNumber.text!!.clear()
        activity.binding.cardLayout.etCvv.text!!.clear()
        activity.binding.cardLayout.etExpiry.filters = arrayOf<InputFilter>(ExpiryInputFilter())
        activity.binding.cardLayout.etCardNumber.addTextChangedListener(CardNumberWatcher(activity, activity.binding.cardLayout.etCardNumber))


        // The pay button's listener carries the order id, name and mobile; the email received here
        // is not passed on.
        activity.binding.cardLayout.payButton.setOnClickListener(CardPayClickListener(activity, orderId, name, mobile))
    }

    override fun onUpiPaymentReady(
        razorPay: Razorpay,
        orderId: String,
        email: String,
        transactionId: String,
        promoCode: String
    ) {
        // Same bookkeeping as the card path. Only the UPI id field is cleared before its form is
        // shown, and the click listener gets the order id and email.
        activity.razorpay = razorPay

        //Store for success / failure callbacks
        activity.transactionId = transactionId
        activity.promoCode = promoCode

        activity.binding.paymentMethodsLayout.visibility = View.GONE
        activity.binding.bottomLayout.visibility = View.GONE
        activity.binding.upiLayout.etUpiId.text!!.clear()
        activity.binding.upiLayout.upiPaymentLayout.visibility = View.VISIBLE

        activity.binding.upiLayout.tvUpiPay.setOnClickListener(UpiPayClickListener(activity, orderId, email))
    }

    /**
     * After updating the stored ids, showSuccess true keeps the user on the progress layout with
     * both forms hidden. False returns them to the method list and bottom bar.
     */
    override fun onPaymentStateChanged(transactionId: String, promoCode: String, showSuccess: Boolean) {
        activity.transactionId = transactionId
        activity.promoCode = promoCode

        if (showSuccess) {
            activity.binding.cardLayout.cardPaymentLayout.visibility = View.GONE
            activity.binding.upiLayout.upiPaymentLayout.visibility = View.GONE
            activity.binding.progressLayout.visibility = View.VISIBLE
        }
        else
        {
            activity.binding.cardLayout.cardPaymentLayout.visibility = View.GONE
            activity.binding.progressLayout.visibility = View.GONE
            activity.binding.upiLayout.upiPaymentLayout.visibility = View.GONE
            activity.binding.paymentMethodsLayout.visibility = View.VISIBLE
            activity.binding.bottomLayout.visibility = View.VISIBLE
        }
    }


    /**
     * The isFinishing and isDestroyed checks keep the dialog from being touched once the activity
     * is going away. The views are reset to the method list either way.
     */
    override fun onPaymentError(code: Int, transactionId: String) {
        if (!activity.isFinishing && !activity.isDestroyed && ProgressDialogHelper.isShowing())
            ProgressDialogHelper.dismiss()

        activity.binding.progressLayout.visibility = View.GONE
        activity.binding.paymentMethodsLayout.visibility = View.VISIBLE
        activity.binding.bottomLayout.visibility = View.VISIBLE
        activity.binding.cardLayout.cardPaymentLayout.visibility = View.GONE

        try {
            if (!activity.isFinishing && !activity.isDestroyed && ProgressDialogHelper.isShowing())
                ProgressDialogHelper.dismiss()


            // The failure is reported with an empty transaction id and false. Any exception from
            // these two calls is caught and not rethrown.
            activity.handleTransactionFailure("Transaction Failed")
            activity.completeRazorpayPayment("", activity.promoCode, false)

        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onPaymentSuccess(transactionId: String) {
        if (!activity.isFinishing && !activity.isDestroyed && ProgressDialogHelper.isShowing())
            ProgressDialogHelper.dismiss()

        activity.binding.progressLayout.visibility = View.GONE
        activity.binding.paymentMethodsLayout.visibility = View.VISIBLE

        // Completion depends on the stored activity.transactionId being non-empty, while the id
        // passed on is the one this callback received.
        if (!TextUtils.isEmpty(activity.transactionId)) {
            val razorPaySuccess = {
                activity.completeRazorpayPayment(transactionId, activity.promoCode, true)
            }
            razorPaySuccess()
        }
    }

}
