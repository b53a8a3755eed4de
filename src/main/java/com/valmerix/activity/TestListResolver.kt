/*
 * Handles the test list response for PracticeReviseActivity by grouping tests under their chapter
 * names in the activity's map and name list, then refreshing its adapter. A failure shows a dialog
 * whose confirm action requests the same course and content again.
 */
package com.valmerix.activity

import android.text.TextUtils
import com.valmerix.StringRes
import com.valmerix.commondialog.CommonChoiceDialog
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TestsData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class TestListResolver(
    private val activity: PracticeReviseActivity,
    private val courseId: String?,
    private val contentId: String?
) : ResponseResolver<TestsData>(activity, true, "", "") {

    override fun success(response: TestsData?) {
        val list: MutableList<Test> = ArrayList()
        list.addAll(response!!.tests)
        // An empty response leaves the previous groups on screen; otherwise both collections are
        // cleared before regrouping.
        if (list.size != 0) {
            activity.testsByChapter!!.clear()
            activity.chapterNames!!.clear()
            list.forEach { test ->
                test.chapterName
                // Tests without a chapter name are skipped. Each chapter's list is rebuilt as a
                // copy plus the new test, and chapterNames keeps first-seen order; tests A(ch1),
                // B(ch2), C(ch1) give names [ch1, ch2] and ch1 → [A, C].
                if (!TextUtils.isEmpty(test.chapterName)) {
                    val quizList = ArrayList<Test>()
                    if (!activity.testsByChapter!!.containsKey(test.chapterName)) {
                        quizList.add(test)
                        activity.chapterNames!!.add(test.chapterName)
                    } else {
                        quizList.addAll(activity.testsByChapter!![test.chapterName]!!)
                        quizList.add(test)
                    }
                    activity.testsByChapter!!.put(test.chapterName, quizList)
                }
            }
            activity.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onError(retrofitError: APIError) {
        CommonChoiceDialog(activity).showDialog(
            activity.getString(StringRes.error), "Something went wrong!\n Try again.",
            activity.getString(StringRes.okay), activity.getString(StringRes.cancel), true,
            RetryDialogListener(activity, courseId, contentId)
        )
    }

    private class RetryDialogListener(
        private val activity: PracticeReviseActivity,
        private val courseId: String?,
        private val contentId: String?
    ) : CommonChoiceDialog.CommonChoiceListener {

        /**
         * A retry reuses the courseId and contentId captured when the failing request was made.
         */
        override fun onConfirm() {
            val defaultCount: Int = PracticeReviseActivity.DEFAULT_PRACTICE_OPEN_COUNT
            activity.loadUnattemptedTests(courseId, contentId)
        }

        /**
         * Cancel takes no action here.
         */
        override fun onCancel() {
        }
    }
}
