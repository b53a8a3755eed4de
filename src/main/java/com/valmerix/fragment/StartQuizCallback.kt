/*
 * Handles the Test_StartQuiz reply for a test picked in the search results. The progress dialog is
 * dismissed on every reply. An unlocked quiz then opens TestInstructionsActivity with the quizGuid
 * and subCourseId from the reply, alongside the quizId and courseId captured when the call was
 * made. A failure is passed on to ResponseResolver's own handling.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.StartQuiz
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The start of a test tapped in the search results: an open test goes to its instructions with the
 * ids the search gave; a locked one shows the server's reason.
 */
class StartQuizCallback(
    val fragment: SearchTestFragment,
    val activity: Activity?,
    params: String,
    val quizId: String?,
    val courseId: String?
) : ResponseResolver<StartQuiz>(activity, "Test_StartQuiz", params) {

    override fun success(quiz: StartQuiz?) {
        ProgressDialogHelper.dismiss()
        // The dialog is dismissed before this check, so a null reply or a detached fragment still
        // removes it.
        if (quiz == null || !fragment.isAdded) return
        if (!quiz.isUnlocked()) {
            // A locked quiz with an empty message returns without showing anything.
            if (!TextUtils.isEmpty(quiz.getErrorMessage())) {
                Toast.makeText(fragment.requireActivity(), quiz.getErrorMessage(), Toast.LENGTH_SHORT).show()
            }
            return
        }
        val intent = Intent(fragment.requireActivity(), TestInstructionsActivity::class.java)
        intent.putExtra("quizId", quizId)
        intent.putExtra("quizGuid", quiz.getQuizGuid())
        intent.putExtra("courseId", courseId)
        intent.putExtra("subCourseId", quiz.getSubCourseId())
        // sourceUrl is passed through unchanged from the fragment.
        intent.putExtra("sourceUrl", fragment.sourceUrl)
        intent.putExtra("source", "Search")
        fragment.startActivity(intent)
    }

    override fun failure(error: APIError?) {
        ProgressDialogHelper.dismiss()
        // The base class still receives the error, after the dialog is gone.
        super.failure(error)
    }
}
