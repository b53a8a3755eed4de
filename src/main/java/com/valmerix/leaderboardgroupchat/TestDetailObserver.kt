/*
 * Handles one class test details result from the view model's LiveData and fills the activity's
 * screen from it. A status code of 400 shows the server message in a dialog. Any other code stores
 * the details on the activity, fills the summary figures and builds three leaderboard pages in the
 * view pager. It reads the activity's binding, tabTitles and fragment manager. In both branches it
 * unregisters itself at the end, so it reacts to only the first value delivered.
 */
package com.valmerix.leaderboardgroupchat

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.valmerix.R
import com.valmerix.adapter.TabPagerAdapter
import com.valmerix.datamodels.ClassTestDetails
import com.valmerix.databinding.AvgTestDataBinding
import androidx.viewpager.widget.ViewPager

/**
 * Holds the activity, whose binding, tabTitles, viewModel and supportFragmentManager must already
 * be set up before the first value arrives.
 */
class TestDetailObserver(
    val activity: TestDetailTableActivity
) : Observer<ClassTestDetails> {

    override fun onChanged(classTestDetails: ClassTestDetails) {

        classTestDetails.let {

            // Only exactly 400 takes the dialog path; every other code, including other
            // non-success codes, goes to the data branch.
            if (it.statusCode == 400) {

                // A null message becomes an empty title, so the dialog still opens but shows no
                // text.
                val message = it.message ?: ""

                val dialog = Dialog(activity)
                dialog.setCancelable(true)

                val dialogView: View = activity.layoutInflater.inflate(
                    R.layout.dialog_class_invite_congratulations,
                    null,
                    false
                )
                // The dialog layout must contain all of these views
                for (requiredId in intArrayOf(R.id.llButtonLayout, R.id.tvClassName, R.id.tvOk, R.id.tvTitle)) {
                    // The check runs before setContentView, so a layout without one of these views
                    // fails with its resource name instead of a bare NPE at the !! calls below.
                    if (dialogView.findViewById<View>(requiredId) == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + dialogView.resources.getResourceName(requiredId)
                        )
                    }
                }
                dialog.setContentView(dialogView)
                val tvClassName = dialog.findViewById<TextView>(R.id.tvClassName)
                // The class name line is hidden, so the dialog shows only the title carrying the
                // message.
                tvClassName!!.visibility = View.GONE
                val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                tvTitle!!.text = message
                val window = dialog.window
                // Replaces the default window background, so only the inflated layout's own
                // drawing is visible around the content.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()

            } else {

                // Stored on the activity before the views are filled, so anything reading
                // activity.classTestDetails sees the latest successful result.
                activity.classTestDetails = classTestDetails

                (activity.binding.childA as AvgTestDataBinding).tvStudent.text = (classTestDetails.studentList?.size ?: 0).toString()
                (activity.binding.childA as AvgTestDataBinding).tvAvgAccuracy.text = classTestDetails.avgAccuracy.toString()

                (activity.binding.childA as AvgTestDataBinding).tvAvgTime.text = setSpanString(classTestDetails.avgTime)
                (activity.binding.childA as AvgTestDataBinding).tvQuestions.text = classTestDetails.totalQuestions.toString()

                // setupViewPager
                if (classTestDetails.studentList == null || classTestDetails.studentList.isEmpty()) {
                    // With a null or empty student list, the summary numbers are still shown (a
                    // null list counts as 0 students), but the pager gets no adapter and stays
                    // blank.
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.no_data_found),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // childB is the mViewPager view that the activity passed into its binding.
                    val viewPager = activity.binding.childB as ViewPager

                    // The three bundles differ only in two flags: Top Scorers is true/Marks, Top
                    // Accuracy is true/Accuracy and Low Performing is false/Marks. Each carries
                    // the same parcelable details.
                    val topScorerBundle = Bundle()
                    topScorerBundle.putBoolean("isTopList", true)
                    topScorerBundle.putString("ResultType", "Marks")
                    topScorerBundle.putParcelable(
                        "ClassTestDetail",
                        classTestDetails
                    )


                    val topAccuracyBundle = Bundle()
                    topAccuracyBundle.putBoolean("isTopList", true)
                    topAccuracyBundle.putString("ResultType", "Accuracy")
                    topAccuracyBundle.putParcelable(
                        "ClassTestDetail",
                        classTestDetails
                    )


                    val lowPerformingBundle = Bundle()
                    lowPerformingBundle.putBoolean("isTopList", false)
                    lowPerformingBundle.putString("ResultType", "Marks")
                    lowPerformingBundle.putParcelable(
                        "ClassTestDetail",
                        classTestDetails
                    )


                    // Pages are added in the same order as tabTitles indices 0, 1 and 2, so each
                    // tab label matches its bundle; reordering one without the other mislabels the
                    // tabs.
                    val adapter = TabPagerAdapter(activity.supportFragmentManager)
                    adapter.addFragment(
                        TestLeaderboardFragment.newInstance(topScorerBundle),
                        activity.tabTitles[0]
                    )
                    adapter.addFragment(
                        TestLeaderboardFragment.newInstance(topAccuracyBundle),
                        activity.tabTitles[1]
                    )
                    adapter.addFragment(
                        TestLeaderboardFragment.newInstance(lowPerformingBundle),
                        activity.tabTitles[2]
                    )

                    viewPager.adapter = adapter
                    viewPager.setPageTransformer(false, androidx.activity.b())
                }

            }

            // Removing the observer here means a later value posted to testDetails, such as a
            // refetch, will not redraw the screen.
            activity.viewModel.testDetails.removeObserver(this)

        }
    }

    // Enlarges the minutes part of the time text
    private fun setSpanString(timeStr: String): SpannableString {
        val str: String = timeStr

        // Sets the prefix length to enlarge: for "12m 30s", indexOf("m") is 2, substring(0, 3) is
        // "12m", so 3 characters get enlarged.
        var priceLength = timeStr.length

        if (str.contains("m")) {
            // Only the first "m" counts; with no "m" at all, the whole string is enlarged.
            val index = str.indexOf("m")
            val minsStr = str.substring(0, index + 1)
            priceLength = minsStr.length
        } else {
            priceLength = str.length
        }
        val wordtoSpan = SpannableString(str)

        // 200.0f / 100 gives a 2.0 relative size, so the prefix is drawn at double the text size;
        // flag 0 is passed as the span flags.
        wordtoSpan.setSpan(RelativeSizeSpan(200.0f / 100), 0, priceLength, 0)

        return wordtoSpan
    }
}
