package com.valmerix.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.cardview.widget.a
import com.valmerix.R
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.DashboardBinding
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.databinding.LearningAnalysisSheetBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.LearningStats
import com.valmerix.datamodels.Test
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.ReferralShareUtil
import com.valmerix.util.UserCacheManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

@Keep
class AnalysisFragNewKot : BaseAnalysisFragment() {

    class EmptyHolder {
    }

    lateinit var binding: DashboardBinding

    private var defaultPreferences: SharedPreferences? = null
    private lateinit var userCacheManager: UserCacheManager
    var insightView = false
    private var testArrayListReversed: ArrayList<Test>? = null
    private var mResponseList: java.util.ArrayList<CoursesListForStatsFilterData>? = null
    private var test = ArrayList<Any>()
    var enrolledCategory: CourseDictionary? = null
    private var isFromMyAnalysis: Boolean? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun showLevelPopupNew(userLearningLevel: LearningStats?) {
        val learningPref: SharedPreferences =
            requireActivity().getSharedPreferences("user_level", Context.MODE_PRIVATE)

        val learnAndEarnBinding = LearningAnalysisSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme2)
        dialog.setContentView(learnAndEarnBinding.root)
        dialog.show()
        // Peek height is in pixels, and false applies it without animation.
        dialog.behavior.setPeekHeight(1800, false)

        learnAndEarnBinding.couponValueText.text = "VALMERIX200"
        // defaultPreferences must be set before this sheet opens. A missing value leaves only the
        // prefix.
        learnAndEarnBinding.learnEarnValueText.text = getString(R.string.earn_a) + ' ' + defaultPreferences!!.getString("converted_earn_emoney", "")

        if (userLearningLevel != null) {
            // A zero upvoteCount hides the upvotes row and resets its texts to zero.
            if (userLearningLevel.upvoteCount != 0) {
                learnAndEarnBinding.upvotesLayout.visibility = View.VISIBLE
                learnAndEarnBinding.upvoteValueText.text = String.format("+%s", userLearningLevel.upvotePoints)
                learnAndEarnBinding.upvoteText.text = String.format("For every %s upvotes", userLearningLevel.upvoteCount)
            } else {
                learnAndEarnBinding.upvoteValueText.text = "+0"
                learnAndEarnBinding.upvoteText.text = "For 0 upvotes"
                learnAndEarnBinding.upvotesLayout.visibility = View.GONE
            }
            // A zero bonus leaves the joining bonus text as the layout defines it.
            if (userLearningLevel.bonusPoints != 0) {
                learnAndEarnBinding.joiningBonusValueText.text = String.format("+%s", userLearningLevel.bonusPoints)
            }

            learnAndEarnBinding.correctAnswerValueText.text = String.format("+%s", userLearningLevel.correctAnswerPoints)
            if(userLearningLevel.learningMinutes!=0)
            // Integer division gives one point per 10 minutes, so 25 minutes shows "+2" and 9
            // minutes shows "+0".
            learnAndEarnBinding.valueText.text = String.format("+%s", userLearningLevel.learningMinutes / 10)
            else
            learnAndEarnBinding.valueText.text = "+0"
            learnAndEarnBinding.nameText.text = String.format("For %s learning minutes", userLearningLevel.learningMinutes)
            learnAndEarnBinding.correctAnswerText.text = String.format(
                "For %s correct answers",
                userLearningLevel.correctAnswers
            )
            // These counts are written to "user_level" every time the sheet opens with stats. Each
            // apply() commits asynchronously.
            learningPref.edit().putInt("content", userLearningLevel.contentCount).apply()
            learningPref.edit().putInt("test", userLearningLevel.testCount).apply()
            learningPref.edit().putInt("correct_answers", userLearningLevel.correctAnswers).apply()
            learnAndEarnBinding.myLearningLevelValueText.text = "" + userLearningLevel.level
        }
        learnAndEarnBinding.closeIcon.setOnClickListener { dialog.dismiss() }
        learnAndEarnBinding.learnShareLayout.setOnClickListener {
            showReferralDemoDialog()
        }
        learnAndEarnBinding.couponCodeLayout.setOnClickListener {
            // When offline, the call on the next line runs and no payment screen is started.
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                androidx.compose.animation.core.c.L(requireActivity())
                return@setOnClickListener
            }
            val bundle = Bundle()
            // Missing category values fall back to "0".
            bundle.putString("catId", defaultPreferences!!.getString("catId", "0"))
            bundle.putString("catName", defaultPreferences!!.getString("catName", "0"))
            bundle.putString("courseId", "0")
            bundle.putString("inviteCode", "VALMERIX200")
            val intent = Intent(requireActivity(), PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // Back press and outside taps no longer close the sheet, so the close icon is the only way
        // to dismiss it.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showNoDataView(isShow: Boolean, from: Int) {
        val tabPos = from
        // A from of 7, 1 or 30 picks the matching day-range message. Any other value, including
        // 111, gets the generic string.
        val msgI =
            if (tabPos == 7) userCacheManager.userName + ", You have not attempted any tests in the last 7 days" else if (tabPos == 1) userCacheManager.userName + ", You have not attempted any tests yesterday" else if (tabPos == 30) userCacheManager.userName + ", You have not attempted any tests in the last 30 days" else userCacheManager.userName + ", " + getString(
                R.string.you_have_not_attempted_any_test
            )

        if (isShow) {
            a.s(binding.llMainCOntent)
            a.s(binding.viewTop)
            a.y(binding.clwatchVideo2)
            a.y(binding.headerBinding.root)
            // A from of 111 shows the not-enough-activity state, and its button finishes the host
            // activity instead of opening tests.
            if (from == 111) {
                a.s(binding.horizotalFIlterParent)
                a.s(binding.parent)
                a.s(binding.tvReportHeader)
                a.s(binding.imageView3)
                a.s(binding.allAnalysis)
                (binding.headerBinding.ivIcon as ImageView).setImageResource(R.drawable.ic_emptystate)
                binding.headerBinding.tvMessage.text =
                        "You don’t have enough activity to generate analysis"
                binding.headerBinding.tvButton.text = "Continue Learning"
            } else {
                a.y(binding.parent)
                a.y(binding.allAnalysis)
                (binding.headerBinding.ivIcon as ImageView).setImageResource(R.drawable.ic_test)
                binding.headerBinding.tvMessage.text = msgI
                binding.headerBinding.tvButton.text = getString(R.string.attempt_a_test)
            }
            a.x(binding.headerBinding.tvButton)
            binding.headerBinding.tvButton.setOnClickListener {
                if (from == 111) {
                    // A true isFromMyAnalysis expects the host to be a RecommendedTestActivity;
                    // any other value expects a BaseFragActivity. Either cast throws if the host
                    // is another type.
                    if (isFromMyAnalysis != null && isFromMyAnalysis != false) {
                        (activity as RecommendedTestActivity).finish()
                    } else {
                        (activity as BaseFragActivity).finish()
                    }
                } else {
                    // A missing activity is logged rather than crashing the tap.
                    try {
                        startActivity(Intent(requireContext(), UnAttemptedTestActivity::class.java))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            a.s(binding.clwatchVideo2)
            // A from of 11 only hides the header. Every other value also restores the content
            // views.
            if (from == 11) {
                a.s(binding.headerBinding.root)
            } else {
                a.s(binding.headerBinding.root)
                a.y(binding.parent)
                a.x(binding.viewTop)
                a.y(binding.llMainCOntent)
            }
        }
    }

    private fun showReferralDemoDialog() {
        val learnEarnBinding = LearnAndEarnBinding.inflate(layoutInflater)
        firebaseAnalytics.logEvent("Popup_LearnEarn_view", null)
        learnEarnBinding.referralMessageTitleText.setText(R.string.learn_earn)
        learnEarnBinding.shareCodeText.visibility = View.VISIBLE
        // The invite code text changes only when a stored coupon code exists.
        if (!TextUtils.isEmpty(
                defaultPreferences!!.getString(
                    "user_coupon_code",
                    ""
                )
            )
        ) learnEarnBinding.inviteCodeText.text =
            defaultPreferences!!.getString("user_coupon_code", "")
        val earnEmoneyConvertedValue: String? =
            defaultPreferences!!.getString("converted_earn_emoney", "")
        // Without a converted amount, all referral texts keep their layout defaults.
        if (!TextUtils.isEmpty(earnEmoneyConvertedValue)) {
            learnEarnBinding.referralMessageText.text =
                CommonUtil.fromHtml("Share your invite code and earn $earnEmoneyConvertedValue for every friend you invite")
            learnEarnBinding.referralMessageText1.text =
                CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on Learnly App")
            learnEarnBinding.referralMessageText2.text =
                CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
            learnEarnBinding.referralMessageText3.text =
                CommonUtil.fromHtml("You both get<br><b>$earnEmoneyConvertedValue as Learnly<br>Money</b>")
        }

        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(learnEarnBinding.root)
        // Opens fully expanded instead of at peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        learnEarnBinding.shareInviteCodeLayout.setOnClickListener {
            firebaseAnalytics.logEvent("Share_popup1_share", null)
            // The sheet is dismissed before sharing starts. Both layouts pass 1 and the share-code
            // text passes 0.
            bottomSheetDialog.dismiss()
            ReferralShareUtil.shareReferral(1, requireActivity(), firebaseAnalytics, "")
        }

        learnEarnBinding.referLayout.setOnClickListener {
            firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
            bottomSheetDialog.dismiss()
            ReferralShareUtil.shareReferral(1, requireActivity(), firebaseAnalytics, "")
        }

        learnEarnBinding.shareCodeText.setOnClickListener {
            firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
            bottomSheetDialog.dismiss()
            ReferralShareUtil.shareReferral(0, requireActivity(), firebaseAnalytics, "")
        }
        // The view event is logged only if show() did not throw.
        try {
            bottomSheetDialog.show()
            firebaseAnalytics.logEvent("Share_popup1_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startShimmerHideView() {
        // Content stays hidden while the shimmer runs. stopShimmerAndShowView makes it visible
        // again.
        binding.llMainCOntent.visibility = View.GONE
        (binding.detailBinding.tvShimmerText as TextView).text = CommonUtil.getShimmerMessage(requireContext())
        CommonUtil.startShimmer(binding.detailBinding.shimmerFrameLayout as ShimmerFrameLayout)
    }

    private fun stopShimmerAndHideVIews() {
        CommonUtil.stopShimmer(binding.detailBinding.shimmerFrameLayout as ShimmerFrameLayout)
        binding.llMainCOntent.visibility = View.GONE
        binding.viewTop.visibility = View.GONE
        binding.parent.visibility = View.GONE
    }

    private fun stopShimmerAndShowView() {
        CommonUtil.stopShimmer(binding.detailBinding.shimmerFrameLayout as ShimmerFrameLayout)
        binding.tabAnaylContent.visibility = View.VISIBLE
        binding.llMainCOntent.visibility = View.VISIBLE
    }

    fun getTitle(value: Float, from: Int): String {
        // Returns the title of the first test whose accuracy (from 1) or percentile (from 2)
        // exactly equals value as a Float. Returns "" when nothing matches or from is any other
        // value. testArrayListReversed must already be set, or the !! throws.
        for (test in testArrayListReversed!!) {
            when (from) {
                1 -> if (value == test.accuracy.toFloat()) {
                    return test.title
                }

                2 -> if (value == test.percentile.toFloat()) {
                    return test.title
                }
            }
        }
        return ""
    }

    fun highlightPosition(position: Int) {
        // Scrolls two items past the selected one, so position 5 scrolls to 7. Positions 0 to 2
        // skip this step.
        if (position >= 3) {
            Log.d("AnalysisActivity", "highlightPosition: ---->4")
            binding.tabAnaylContent.layoutManager?.smoothScrollToPosition(binding.tabAnaylContent, null, position + 2)
        }
        // Both checks can fire for one position. With 10 items, position 6 first scrolls to 8 and
        // then to 3. With a null list the second target position is 0.
        if (position == if (mResponseList != null) mResponseList!!.size - 4 else 0) {
            binding.tabAnaylContent.layoutManager?.smoothScrollToPosition(binding.tabAnaylContent, null, position - 3)
        }
    }

}
