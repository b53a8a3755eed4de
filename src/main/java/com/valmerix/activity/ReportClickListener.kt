/*
 * Mode 0 closes the document viewer. Every other mode opens a report-problem bottom sheet, but
 * only after a verification check on the cached user.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.Course.DialogButtonClickListener
import com.valmerix.databinding.DialogReportProblemBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider
import com.valmerix.util.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReportClickListener(
    private val activity: DocViewerActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val dva = activity
        when (mode) {
            0 -> {
                dva.finish()
            }
            else -> {
                val truecallerSdk = TruecallerSdkProvider.getInstance(dva)
                val profile = dva.mContVModel.userCacheManager?.userData
                // Only a cached user with neither email nor mobile verified is stopped. That user
                // gets a Truecaller profile request, or a toast when the SDK is not usable, and no
                // sheet. A null profile goes straight on to the sheet.
                if (profile != null && !profile.isEmailVerified && !profile.isMobileVerified) {
                    if (truecallerSdk.isUsable) {
                        truecallerSdk.getUserProfile(dva)
                    } else
                        ToastUtil.show(dva, "")
                    return
                }
                dva.mContVModel.firebaseAnalytics.logEvent("DocScr_report_problem_click", null)

                val dialogBinding = ReportProblemDialogBinding.inflate(dva.layoutInflater)
                val root = dialogBinding.root
                val dialog = BottomSheetDialog(dva)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setContentView(root)
                dialog.setCancelable(false)
                // Order matters: Dialog.setCanceledOnTouchOutside(true) also makes the dialog
                // cancelable again, so this last call undoes setCancelable(false).
                dialog.setCanceledOnTouchOutside(true)
                try {
                    // The sheet is shown only while the activity is alive, and any exception from
                    // show is printed and dropped. The option listeners below are attached even
                    // when the sheet was not shown.
                    if (!dva.isFinishing && !dva.isDestroyed) {
                        dva.mContVModel.firebaseAnalytics.logEvent("Share_popup1_view", null)
                        dialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialogBinding.tvDocument.text = "Document"
                dialogBinding.tvDocument.setOnClickListener(
                    DocumentReportClickListener(
                        dialog,
                        dva,
                        dialogBinding
                    )
                )
                // A second binding class is bound to the same root. Generated bind methods throw
                // if a view id they require is missing from that layout.
                dialogBinding.otherOption?.setOnClickListener(
                    DialogButtonClickListener(
                        dialog,
                        dva,
                        DialogReportProblemBinding.bind(root),
                        2
                    )
                )
            }
        }
    }
}
