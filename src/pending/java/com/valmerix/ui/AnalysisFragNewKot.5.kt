package com.valmerix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.valmerix.ViewIds
import com.valmerix.databinding.DashboardBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.Test
import com.valmerix.sharedpref.SharedPrefs
import com.valmerix.util.CommonUtil
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.firebase.analytics.FirebaseAnalytics

@Keep
class AnalysisFragNewKot : BaseFragment() {
    lateinit var binding: DashboardBinding
    var enrolledCategory: CourseDictionary? = null
    private val coursePosLiveData = MutableLiveData<Int>()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var insightView: Boolean = false
    private var testArrayListReversed: ArrayList<Test>? = null
    private var test: ArrayList<Any>? = null
    private var defaultPreferences: SharedPreferences? = null

    override fun onStop() {
        super.onStop()
        Log.d("AnalysisActivity", "onStop: ....")
        // From Android M onward both keys are reset through SharedPrefs. Below M they are reset
        // through defaultPreferences, and nothing is reset while that is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SharedPrefs.saveInt(0, "selctedtime")
            SharedPrefs.saveInt(0, "selectedCategory")
        } else
            defaultPreferences?.let {
                it.edit().putInt("selctedtime", 0).apply();
                it.edit().putInt("selectedCategory", 0).apply()
            }
    }

    override fun onDetach() {
        // Observers are removed before super.onDetach(), so no callback reaches this fragment
        // after it leaves its host.
        mViewModel.page = 0
        mViewModel.getCourseListOfAttemptedTestLiveData.removeObservers(this)
        mViewModel.getAnalysisLiveData.removeObservers(this)
        mViewModel.getAnalyticCountLiveData.removeObservers(this)
        mViewModel.getAnalysisNewLiveData.removeObservers(this)
        mViewModel.getRecentStudyActLiveData.removeObservers(this)
        mViewModel.getCourseStatsLiveData.removeObservers(this)
        mViewModel.getCourseStatsByCategoryLiveData.removeObservers(this)
        mViewModel.getWeakTopicsLiveData.removeObservers(this)
        mViewModel.getRecentlyViewedContentLiveData.removeObservers(this)
        mViewModel.getAttemptesTestLiveData.removeObservers(this)
        mViewModel.getOtherProfileBasicCountsLiveData.removeObservers(this)
        mViewModel.getEnrolledCourseLiveData.removeObservers(this)
        mViewModel.getViewContetLiveData.removeObservers(this)
        mViewModel.getBannersListLiveData.removeObservers(this)
        mViewModel.getStudyContentLiveData.removeObservers(this)
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AnalysisActivity", "onDestroy: .....DESTROY")
        // These shared static fields are cleared so that a later instance does not restore this
        // one's analysis state.
        CommonUtil.retainedAnalysisData = null
        CommonUtil.retainedAnalysisSelection = null
        CommonUtil.retainedAnalysisState = null
        coursePosLiveData.postValue(0)
        clearAnalysisPrvsData()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    inner class LineMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

        val mainTitle:TextView = this.findViewById(ViewIds.tvMainTitle)
        val subTitle:TextView = this.findViewById(ViewIds.tvSubTitle)

        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight?) {

            // The value of b() minus one is used as the list index, so an entry with b() of 1
            // shows the first test. When the list is null the title falls back to an empty string.
            val test:Test?=testArrayListReversed?.get((e.b() - 1).toInt())
            val title = test?.title ?: ""
            var axisTitle = title
            val length=title.length
            val firstHalfLength=title.length/2
            // Titles over 30 characters are split at half their length onto two lines, the second
            // starting with a dash. A 40-character title becomes 20 characters, then "-" plus the
            // last 20.
            if(length > 30) {
                val firstTitle = title.substring(0, firstHalfLength)
                val secondTitle = title.substring(firstHalfLength, length)
                axisTitle = """
                ${firstTitle}
                -${secondTitle}
                """.trimIndent()
            }
            mainTitle.text = axisTitle
            subTitle.text = "Percentage: %s".format(e.a())
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            // This centres the marker over the touched point and lifts it 30 pixels above its own
            // height. A 200x50 marker gives an offset of (-100, -80).
            return MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }
    inner class AccuracyMarkerView(context: android.content.Context, layoutResource: Int) : MarkerView(context, layoutResource) {
        @SuppressLint("SetTextI18n")

        val mainTitle:TextView = this.findViewById(ViewIds.tvMainTitle)
        val subTitle:TextView = this.findViewById(ViewIds.tvSubTitle)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            e.b()
            // The second argument to getTitle is 1 when f is 0, and 2 for any other value.
            val title = if (highlight.f == 0) getTitle(e.a(), 1) else getTitle(e.a(), 2)
            // Long titles are split in half over two lines
            val axisTitle:String? = if (title != null && title.length > 30) """
                        ${title.substring(0, title.length / 2)}
                        -${title.substring(title.length / 2, title.length)}
                        """.trimIndent() else title

            mainTitle.text = axisTitle
            // Only f equal to 1 is labelled as percentile. Every other value is labelled as
            // accuracy.
            if (highlight.f == 1){
              subTitle.text ="Percentile: %s".format(e.a())

            }
            else
                subTitle.text ="Accuracy: %s".format(e.a())

            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {
            return MPPointF((-(width / 2)).toFloat(), (-(height + 30)).toFloat())
        }
    }
    class EmptyHolder()
}
