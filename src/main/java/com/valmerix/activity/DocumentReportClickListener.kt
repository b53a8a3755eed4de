package com.valmerix.activity

import android.view.View
import com.valmerix.databinding.ReportProblemDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The report sheet's document choice: the sheet closes and the details sheet opens for the document. */
class DocumentReportClickListener(
    private val dialog: BottomSheetDialog,
    private val activity: DocViewerActivity,
    private val binding: ReportProblemDialogBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        activity.showReportDetailsBottomSheet(false, "")
    }
}
