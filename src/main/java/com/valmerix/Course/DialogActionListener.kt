/*
 * Handles a tap on one of several bottom-sheet, dialog or banner views, with the branch chosen by
 * an integer action code fixed at construction. Three untyped argument slots carry whatever that
 * branch needs, and each branch casts them to concrete types when the click arrives. Most branches
 * end by starting a payment or search screen with a Bundle of extras, closing the sheet that held
 * the button, or logging an analytics event. A sheet wrapped in a Ref.ObjectRef is read through
 * its element only at click time, so the dialog that is current when the tap happens is the one
 * closed.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.valmerix.StringRes
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SearchResultActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.databinding.RecentlyViewedBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.EditTextValidator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DialogActionListener : View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 each have their own case, and every other
     * value, including the 4 set by the Activity constructor, takes the offline check and
     * special-offer payment branch.
     */
    val actionId: Int
    /**
     * Holds a different type per branch: an ObjectRef to a sheet for 0 and 1, a BottomSheetDialog
     * for 2, a category name String for 3, and an ObjectRef to a Bundle for the remaining branch.
     */
    val thirdArg: Any?
    val firstArg: Any?
    val secondArg: Any?

    constructor(actionId: Int, thirdArg: Serializable?, firstArg: Any?, secondArg: Any?) {
        this.actionId = actionId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The Bundle is passed as an ObjectRef, so the value in its element when the tap happens is
     * the one read, not the value at construction.
     */
    constructor(activity: Activity, bundle: Ref.ObjectRef<*>, preferences: SharedPreferences) {
        this.actionId = 4
        this.firstArg = activity
        this.thirdArg = bundle
        this.secondArg = preferences
    }

    /**
     * secondArg is left null here, so branch 2 passes null as the first argument of purchasePlan.
     */
    constructor(fragment: PlansPurchaseFragment, dialog: BottomSheetDialog) {
        this.actionId = 2
        this.firstArg = fragment
        this.secondArg = null
        this.thirdArg = dialog
    }

    override fun onClick(view: View) {
        // Copying the properties into locals lets each standalone `as` statement smart-cast the
        // name for the rest of its branch.
        val secondArg = this.secondArg
        val thirdArg = this.thirdArg
        val firstArg = this.firstArg


        when (actionId) {
            0 -> {
                firstArg as SubCourseActivity
                secondArg as RecentlyViewedBinding
                thirdArg as Ref.ObjectRef<BottomSheetDialog>
                // Comparing with `== false` means a null value counts as not limited, so a plan
                // state that is still unset takes the direct startPayment path below.
                val notUnlimited = firstArg.viewModel.isUnlimitedPlan.value == false
                val thirdCourseOption = secondArg.rbThirdCourse as RadioButton
                val secondCourseOption = secondArg.rbSecondCourse as RadioButton
                val liveDownload = secondArg.rbLiveDownload as RadioButton
                val infinityOption = secondArg.rbInfinity as RadioButton
                // On a limited plan, Infinity first asks the server for the user's dynamic test
                // count, and the three other options all open the same payment screen. On an
                // unlimited plan each option starts its own payment.
                if (notUnlimited) {
                    if (infinityOption.isChecked) {
                        // Each add call here passes the value first and the parameter name second.
                        // The token is null if the cache manager or the profile is absent.
                        val builder = CommonParams.Builder()
                        builder.add(
                            firstArg.userCacheManager?.getUserProfile()?.token(),
                            "token"
                        )
                        builder.add(
                            "YOUR_API_KEY",
                            "apiKey"
                        )
                        val commonParams = CommonParams(builder)
                        val call = RestClient.getApiService().getUserDynamicTestCount(
                            commonParams.toMap()
                        )
                        // The request runs asynchronously and its result goes to
                        // DynamicTestCallback. This path leaves the sheet open, unlike every other
                        // successful choice.
                        call.enqueue(
                            DynamicTestCallback(
                                firstArg,
                                firstArg.getActivityContext(),
                                commonParams.toString()
                            )
                        )
                    } else if (liveDownload.isChecked || secondCourseOption.isChecked || thirdCourseOption.isChecked) {
                        // The extras are the same whichever of the three options is checked, so
                        // the choice between them is not passed on.
                        val bundle = Bundle()
                        bundle.putString("catId", firstArg.viewModel.catId)
                        bundle.putString("catName", firstArg.viewModel.categoryName)
                        bundle.putInt("bundleId", firstArg.bundleId)
                        bundle.putString("source", "Attempted Tests")
                        bundle.putString(
                            "loader",
                            "Attempt Again \nFeature of Learnwise Infinity Package"
                        )
                        bundle.putBoolean("loader_icon_Invisible", true)
                        val intent = Intent(firstArg.getActivityContext(), PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        firstArg.startActivity(intent)
                        // Closes the sheet after the payment screen has been launched.
                        thirdArg.element.dismiss()
                    } else Toast.makeText(
                        firstArg.getActivityContext(),
                        "Please select an option",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (infinityOption.isChecked) {
                    firstArg.startInfinityPayment(true)
                    thirdArg.element.dismiss()
                } else if (liveDownload.isChecked) {
                    // Options 1 to 3 map to live download, second course and third course. Index 0
                    // is not used here, and options must hold at least four entries or this throws
                    // IndexOutOfBoundsException.
                    firstArg.startPayment(firstArg.viewModel.options[1])
                    thirdArg.element.dismiss()
                } else if (secondCourseOption.isChecked) {
                    firstArg.startPayment(firstArg.viewModel.options[2])
                    thirdArg.element.dismiss()
                } else if (thirdCourseOption.isChecked) {
                    firstArg.startPayment(firstArg.viewModel.options[3])
                    thirdArg.element.dismiss()
                } else {
                    Toast.makeText(
                        firstArg.getActivityContext(),
                        "Please select an option",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            1 -> {
                firstArg as RelatedQuestionDialogBinding
                secondArg as DocViewerActivity
                val dialog2 = thirdArg as Ref.ObjectRef<BottomSheetDialog>
                val askQuestion = firstArg.input
                // Trimming means a question made only of spaces fails the isEmpty check even when
                // the validator accepts the raw field.
                val question = askQuestion.text.toString().trim()
                val editTextValidator = EditTextValidator(secondArg)
                val value3 = secondArg.getString(StringRes.error_question_length)
                // Both checks must pass. Otherwise nothing happens here, and any error display is
                // left to the validator.
                if (editTextValidator.validate(
                        askQuestion,
                        value3
                    ) && !TextUtils.isEmpty(question)
                ) {
                    val bundle2 = androidx.compose.material3.d.c("query", question)
                    // The extras tie the search to the currently viewed content id, and caseAskQ
                    // is set to 4 for the search screen.
                    bundle2.putLong("conId", secondArg.getMContVModel().conId)
                    bundle2.putInt("caseAskQ", 4)
                    bundle2.putBoolean("isFromQuestion", true)
                    val intent3 = Intent(secondArg, SearchResultActivity::class.java)
                    intent3.putExtras(bundle2)
                    // Cancels rather than dismisses, so any cancel listener on the sheet runs.
                    // This happens before the search screen is started.
                    dialog2.element.cancel()
                    secondArg.startActivity(intent3)
                }
            }

            2 -> {
                firstArg as PlansPurchaseFragment
                thirdArg as BottomSheetDialog
                // Only the fragment and the sheet are read here. With the two-argument constructor
                // the plan argument is null.
                firstArg.purchasePlan(secondArg as kotlin.String?, "0000")
                thirdArg.dismiss()
            }

            // Branch 3 comes only from the general constructor, with secondArg and thirdArg
            // holding the category id and name as nullable Strings.
            3 -> {
                firstArg as LearnFragment
                CommonUtil.logScreen(firstArg.activity, "Learn Tab old Ad")
                val bundle3 = Bundle()
                bundle3.putString("catId", secondArg as kotlin.String?)
                bundle3.putString("catName", thirdArg as kotlin.String?)
                bundle3.putString("courseId", "0")
                bundle3.putString("source", "Learn Tab old Ad")
                // Forwards the banner text currently shown so the payment screen receives the same
                // wording.
                bundle3.putString(
                    "ad_text",
                    firstArg.binding.adLayout.adText.text.toString()
                )
                val intent4 = Intent(
                    firstArg.activity,
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                intent4.putExtras(bundle3)
                firstArg.startActivity(intent4)
                // A separate Bundle is built for the analytics event, so the payment extras are
                // not sent as event parameters.
                val bundle4 = Bundle()
                androidx.core.text.d.h(firstArg.binding.adLayout.adText, bundle4, "Ad_Text_old")
                firstArg.analytics.logEvent("Learn_Tab_Infinity_old_Ad_Click", bundle4)
            }

            else -> {
                firstArg as Activity
                thirdArg as Ref.ObjectRef<Bundle>
                secondArg as SharedPreferences
                // Offline taps stop here and no payment screen is opened.
                if (!CommonUtil.isNetworkAvailable(firstArg)) {
                    androidx.compose.animation.core.c.L(firstArg)
                } else {
                    val bundle = androidx.compose.material3.d.b(
                        FirebaseAnalytics.getInstance(firstArg),
                        "Popup_halfScr_plans_claim_click",
                        thirdArg.element
                    )
                    // Falls back to "0" for category id and name when they are not stored in
                    // preferences.
                    bundle.putString("catId", secondArg.getString("catId", "0"))
                    bundle.putString("catName", secondArg.getString("catName", "0"))
                    bundle.putString("courseId", "0")
                    bundle.putString("inviteCode", "LEARNWISE200")
                    bundle.putString("source", "special offer popup")
                    // The preselected plan is read from CommonUtil.defaultPlan at the time of the
                    // tap.
                    bundle.putInt("selectedPlan", CommonUtil.defaultPlan)
                    val intent02 = Intent(firstArg, PaymentBaseActivity::class.java)
                    intent02.putExtras(bundle)
                    firstArg.startActivity(intent02)
                }
            }
        }
    }
}
