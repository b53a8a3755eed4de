/*
 * Handles two unrelated kinds of click, chosen by kind. Kind 0 pays for a plan by card: it reads
 * the card fields from the purchase fragment's binding, builds Razorpay options and passes them to
 * the fragment's Razorpay instance for validation. Every other kind handles a tap on option D of a
 * flash card: it toggles D's selection and, when the flag is 1, also marks the answer right or
 * wrong, locks all options and shows the explanation. The four constructor arguments are cast only
 * when the click arrives, so an argument whose type does not fit the kind throws
 * ClassCastException at that point.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.model.FlashCardSlidesRecord
import com.google.android.material.textfield.TextInputEditText
import com.razorpay.BaseRazorpay
import org.json.JSONObject
import java.util.Locale

/**
 * owner, value, phone and email are stored as Any and mean different things per branch: fragment,
 * amount, contact and email for kind 0; adapter, flag, view holder and slide record otherwise.
 */
class AnswerClickListener(private val owner: Any, private val value: Any, private val phone: Any, private val email: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = owner as PlansPurchaseFragment
                val amount = value as String
                val phoneNumber = phone as String
                val emailId = email as String
                Log.e("pppp", "card  razorpppppppp" + fragment.planAmount + "__" + amount + "__" + fragment.payableAmount)
                val cardName = (fragment.requireBinding().cardLayout.etCardName as TextInputEditText).text.toString()
                val cardNumberText = (fragment.requireBinding().cardLayout.etCardNumber as TextInputEditText).text.toString()
                var expiryMonth = ""
                // Spaces are stripped so that a number typed as "1234 5678 9012 3456" is sent as
                // "1234567890123456".
                val cardNumber = cardNumberText.replace(" ", "")
                val expiry = (fragment.requireBinding().cardLayout.etExpiry as TextInputEditText).text.toString()
                // Splits the expiry at '/' into month and year
                val expiryYear: String = try {
                    if (TextUtils.isEmpty(expiry)) {
                        ""
                    } else {
                        // For "08/27", slashIndex is 2, which gives month "08" and year "27".
                        // Without a slash, indexOf returns -1 and substring(0, -1) throws, so the
                        // catch leaves the year empty; the month also stays "" because the throw
                        // comes before it is assigned.
                        val slashIndex = expiry.indexOf('/')
                        expiryMonth = expiry.substring(0, slashIndex)
                        expiry.substring(slashIndex + 1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                val cvv = (fragment.requireBinding().cardLayout.etCvv as TextInputEditText).text.toString()
                // The payment step runs only when all four card fields are non-empty. A non-empty
                // expiry can still yield empty month and year parts.
                if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(expiry) && !TextUtils.isEmpty(cardName) && !TextUtils.isEmpty(cardNumber)) {
                    val planAmount = fragment.planAmount
                    val amountInPaise = (if (!TextUtils.isEmpty(amount)) amount.toDouble() else planAmount) * 100
                    Log.e("pppp", "card  razorpppppppp" + amountInPaise)
                    // options stays null only if the constructor itself fails. If a later put
                    // fails, for example when currency is null and !! throws, a partly filled
                    // object still goes on to the card step.
                    var options: JSONObject? = null
                    try {
                        options = JSONObject()
                        // Currency must be non-null, and it is upper-cased with the default
                        // locale, so "inr" becomes "INR".
                        val currency = fragment.currency!!.uppercase(Locale.getDefault())
                        options.put("currency", currency)
                        options.put("amount", amountInPaise.toInt())
                        options.put("contact", phoneNumber)
                        options.put("email", emailId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (options != null) {
                        try {
                            // The card fields use Razorpay's bracketed key names and go into the
                            // same object as the amount, contact and email, together with the
                            // fragment's order id.
                            options.put("method", "card")
                            options.put("card[name]", cardName)
                            options.put("card[number]", cardNumber)
                            options.put("card[expiry_month]", expiryMonth)
                            options.put("card[expiry_year]", expiryYear)
                            options.put("card[cvv]", cvv)
                            options.put("order_id", fragment.orderId)
                            Log.e("pppp", "ooooooooooooooooo")
                            // razorpay must already be set on the fragment, or !! throws and the
                            // catch below swallows the error. The object passed as the validation
                            // listener is handed the fragment and the options before
                            // validateFields is called.
                            val razorpay: BaseRazorpay = fragment.razorpay!!
                            val validationListener = androidx.work.impl.model.g()
                            validationListener.a_4 = fragment
                            validationListener.b = options
                            razorpay.validateFields(options, validationListener)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return
            }
            else -> {
                // These bare casts smart-cast owner, phone and email for the rest of the branch,
                // so their members can be used directly.
                owner as FlashCardAdapter
                phone as FlashCardAdapter.QuestionViewHolder
                email as FlashCardSlidesRecord
                
                owner.analytics.logEvent("FlashCard_answer_option_click", null)
                
                val latoBlackTypeface = owner.latoBlackTypeface
                val latoRegularTypeface = owner.latoRegularTypeface
                // Any flag other than 1, including null, takes the plain toggle path.
                val flagInteger = value as Int?
                
                val context = owner.context
                val bind = phone.binding
                
                // Here D is one of possibly several selections. Its letter is added to or removed
                // from userAnswers, and nothing is checked against the answer or locked.
                if (flagInteger != 1) {
                    if (bind.llOptionD.isSelected) {
                        owner.listener?.onPageSelected(phone.bindingAdapterPosition)
                        bind.tvOptionD.typeface = FlashCardAdapter.selectRegularTypeface(owner, email.getOptionD())
                        bind.tvLabelD.typeface = latoRegularTypeface
                        bind.llOptionD.isSelected = false
                        owner.userAnswers?.remove("d")
                    } else {
                        owner.listener?.onPageSelected(phone.bindingAdapterPosition)
                        bind.tvOptionD.typeface = FlashCardAdapter.selectBoldTypeface(owner, email.getOptionD())
                        bind.tvLabelD.typeface = latoBlackTypeface
                        bind.tvLabelD.setTextColor(ContextCompat.getColor(context, ColorRes.pure_black))
                        bind.llOptionD.isSelected = true
                        owner.userAnswers?.add("d")
                    }
                } else {
                    // Flag 1 treats the question as single-answer. A, B, C and E are deselected
                    // and set to regular type with gray labels, so only D can end up selected.
                    bind.tvOptionA.typeface = FlashCardAdapter.selectRegularTypeface(owner, email.getOptionA())
                    bind.tvLabelA.typeface = latoRegularTypeface
                    bind.llOptionA.isSelected = false
                    bind.tvOptionB.typeface = FlashCardAdapter.selectRegularTypeface(owner, email.getOptionB())
                    bind.tvLabelB.typeface = latoRegularTypeface
                    bind.llOptionB.isSelected = false
                    bind.tvOptionC.typeface = FlashCardAdapter.selectRegularTypeface(owner, email.getOptionC())
                    bind.tvLabelC.typeface = latoRegularTypeface
                    bind.llOptionC.isSelected = false
                    bind.tvOptionE.typeface = FlashCardAdapter.selectRegularTypeface(owner, email.getOptionE())
                    bind.tvLabelE.typeface = latoRegularTypeface
                    bind.llOptionE.isSelected = false
                    bind.tvLabelA.setTextColor(ContextCompat.getColor(context, ColorRes.gray))
                    bind.tvLabelC.setTextColor(ContextCompat.getColor(context, ColorRes.gray))
                    bind.tvLabelB.setTextColor(ContextCompat.getColor(context, ColorRes.gray))
                    bind.tvLabelE.setTextColor(ContextCompat.getColor(context, ColorRes.gray))

                    // A second tap on an already selected D only deselects it. On this path
                    // userAnswers is not changed in either case.
                    if (bind.llOptionD.isSelected) {
                        owner.listener?.onPageSelected(phone.bindingAdapterPosition)
                        bind.tvOptionD.typeface = FlashCardAdapter.selectRegularTypeface(owner, email.getOptionD())
                        bind.tvLabelD.typeface = latoRegularTypeface
                        bind.llOptionD.isSelected = false
                    } else {
                        owner.listener?.onPageSelected(phone.bindingAdapterPosition)
                        bind.tvOptionD.typeface = FlashCardAdapter.selectBoldTypeface(owner, email.getOptionD())
                        bind.tvLabelD.typeface = latoBlackTypeface
                        bind.tvLabelD.setTextColor(ContextCompat.getColor(context, ColorRes.pure_black))
                        bind.llOptionD.isSelected = true
                        // The slide's answer is compared with the string "d". A match gives D the
                        // green border and tick. Otherwise D gets the red border and wrong-option
                        // icon, the holder highlights the correct option, and setOptionVisibility
                        // receives both the chosen letter and the correct one.
                        if (email.getAnswer() == "d") {
                            bind.llOptionD.background = ResourcesCompat.getDrawable(context.resources, DrawableRes.green_border_new, null)
                            bind.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_tickrightoption, 0)
                            FlashCardAdapter.setOptionVisibility(bind, "d", "d")
                        } else {
                            bind.tvOptionD.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_tickwrongoption, 0)
                            bind.llOptionD.background = ResourcesCompat.getDrawable(context.resources, DrawableRes.button_rounded_corner_red_new, null)
                            phone.highlightCorrectOption(email.getAnswer())
                            FlashCardAdapter.setOptionVisibility(bind, "d", email.getAnswer().toString())
                        }
                        // Clearing every option's listener means further taps on any option do
                        // nothing once D has been chosen.
                        bind.llOptionA.setOnClickListener(null)
                        bind.llOptionB.setOnClickListener(null)
                        bind.llOptionC.setOnClickListener(null)
                        bind.llOptionD.setOnClickListener(null)
                        bind.llOptionE.setOnClickListener(null)
                        // The solution and answer rows appear only when there is explanation text,
                        // and the answer row shows the slide's answer string.
                        if (!TextUtils.isEmpty(email.getExplanation())) {
                            bind.llSolution.visibility = View.VISIBLE
                            bind.llAnswer.visibility = View.VISIBLE
                            bind.tvAnswer.text = email.getAnswer()
                            // The explanation goes through the adapter's question HTML builder and
                            // is loaded into the web view as UTF-8 HTML with an empty base URL.
                            val data = email.getExplanation()
                            // Images in the explanation are limited to the view's width
                            bind.wvSolution.loadDataWithBaseURL("", FlashCardAdapter.buildQuestionHtml(owner, data?.let { androidx.compose.foundation.V.k("\"", "compile(...)", it.replace("<img ", "<img style=\"max-width: 100%\" "), "\"", "replaceAll(...)") }), "text/html; charset=utf-8", "UTF-8", "")
                        } else {
                            // When there is no explanation only the solution block is hidden, and
                            // the answer row keeps its current visibility.
                            bind.llSolution.visibility = View.GONE
                        }
                    }
                }
                return
            }
        }
    }
}
