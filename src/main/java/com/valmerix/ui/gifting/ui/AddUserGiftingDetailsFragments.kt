/*
 * Collects a gift receiver's name, email and phone number, shows an inline error on each field
 * while the user types, and checks all three again when the proceed button is tapped. The click
 * listener and text watchers are attached in onStart, when the binding is available. The
 * SubscriptionViewModel is scoped to the host activity, so other fragments in that activity that
 * request it get the same instance. After a passing check, the trimmed values go into it as a
 * GiftDetailsModel, and ReviewFragment is shown in the bottom-sheet container.
 */
package com.valmerix.ui.gifting.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.valmerix.R
import com.valmerix.databinding.LayoutGiftEnterUserDetailBinding
import com.valmerix.ui.base.BaseBindingFragment
import com.valmerix.util.EditTextValidator
import com.valmerix.viewmodels.SubscriptionViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddUserGiftingDetailsFragments :
    BaseBindingFragment<LayoutGiftEnterUserDetailBinding>(LayoutGiftEnterUserDetailBinding::inflate) {


    /**
     * Assigned in onStart, so it cannot be read before the first onStart.
     */
    lateinit var subscriptionViewModel: SubscriptionViewModel
    lateinit var validateEditText: EditTextValidator

    override fun onBindingCreated(binding: LayoutGiftEnterUserDetailBinding) {
    validateEditText = EditTextValidator(requireActivity())


    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Scoping to requireActivity rather than to this fragment lets the instance outlive the
        // form, and a repeated onStart gets the same instance back.
        subscriptionViewModel = ViewModelProvider(requireActivity())[SubscriptionViewModel::class.java]

        FirebaseAnalytics.getInstance(requireContext()).logEvent("Popup_gift_user_details_view", null)

        // On a repeated onStart, setOnClickListener replaces the earlier listener instead of
        // adding a second one.
        binding!!.tvProceedToPayment.setOnClickListener {
            // If the check fails, nothing is stored or shown, and the field errors set by the
            // check stay visible.
            if (isValidInputs()) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Popup_gift_cta_clicks", null)
                subscriptionViewModel.updateValues(
                    GiftDetailsModel().apply {
                        phoneNumber = binding!!.etPhoneGift.text?.trim().toString()
                        email = binding!!.etEmailGift.text?.trim().toString()
                        receiverName = binding!!.etNameGift.text?.trim().toString()

                    }
                )
                // The sheet's container is in this form's own view, so its child manager holds it.
                childFragmentManager.commit {
                    // Replace swaps out whatever is in bottomSheet, and the back-stack entry lets
                    // Back bring the form back.
                    replace(R.id.bottomSheet, ReviewFragment())
                    addToBackStack(null)
                }

            }
        }

        binding!!.etNameGift.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            override fun afterTextChanged(s: Editable) {
                // Any non-empty text clears the error, including text made only of spaces.
                if (s.isEmpty()) {
                    binding!!.filledTextFieldGiftName.error = "Please enter name"
                } else {
                    binding!!.filledTextFieldGiftName.error = null
                    // Clearing the message and turning error display off together remove the
                    // field's error state.
                    binding!!.filledTextFieldGiftName.isErrorEnabled = false
                }
            }
        })

        binding!!.etEmailGift.addTextChangedListener(object :  TextWatcher{
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding!!.filledTextFieldEmail.error = "Please enter email"
                    // Returning here keeps the pattern check below from overwriting the
                    // empty-field message.
                    return
                }
                val emailEntered = s.toString()
                if (!Patterns.EMAIL_ADDRESS.matcher(emailEntered).matches()) {
                    binding!!.filledTextFieldEmail.error = "Enter your valid email"
                } else {
                    binding!!.filledTextFieldEmail.error = null
                    binding!!.filledTextFieldEmail.isErrorEnabled = false
                }

            }
        })

        binding!!.etPhoneGift.addTextChangedListener(object :  TextWatcher{
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            override fun afterTextChanged(s: Editable) {

                // While typing, only emptiness is checked for the phone field.
                if (s.isEmpty()) {
                    binding!!.filledTextFieldPhone.error = "Please enter contact number"
                } else {
                    binding!!.filledTextFieldPhone.error = null
                    binding!!.filledTextFieldPhone.isErrorEnabled = false
                }

            }
        })


    }

    private fun isValidInputs(): Boolean {
        // A new validator is built on each tap and shared by the email and phone entries.
        val validator = EditTextValidator(requireActivity())
        val inputs = listOf(
            InputField(binding!!.etNameGift, binding!!.filledTextFieldGiftName, "ENTER NAME"),
            InputField(
                binding!!.etEmailGift, binding!!.filledTextFieldEmail, "ENTER EMAIL ADDRESS", true, validator
            ),
            InputField(
                binding!!.etPhoneGift, binding!!.filledTextFieldPhone, "ENTER CONTACT NUMBER", true, validator
            ),

            )

        // all() stops at the first false, so an empty name means the email and phone entries are
        // not validated on that tap.
        return inputs.all { it.validate() }
    }

    override fun onStop() {
        super.onStop()

    }

}
