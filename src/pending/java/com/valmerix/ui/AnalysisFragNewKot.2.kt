package com.valmerix.ui

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.valmerix.ColorRes
import com.valmerix.Course.SubCourseActivity
import com.valmerix.LayoutIds
import com.valmerix.activity.TestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapterk.CourseHeaderAdapter
import com.valmerix.databinding.DashboardBinding
import com.valmerix.datamodels.ActionGroup
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import java.text.DecimalFormat

/**
 * Keeps the class and its members through shrinking, so the static click entry points can still be
 * reached by name.
 */
@Keep
class AnalysisFragNewKot : BaseFragment() {

    lateinit var binding: DashboardBinding
    private val mHeaderAdapter = CourseHeaderAdapter()

    private val df = DecimalFormat()
    private val df2 = DecimalFormat()
    private val coursePosLiveData = MutableLiveData<Int>()
    private var courseName: String? = null
    private var defaultPreferences: SharedPreferences? = null
    private var isHitOtherThanAll: Boolean? = false
    private lateinit var userCacheManager: UserCacheManager

    class EmptyHolder

    private fun observerEnrolledCourse() {
        // Each add takes the value first and the key second.
        val commonParams = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(userCacheManager.userId, "UserId")
            .add(1, "ShowCourseProgress")
            .add(userCacheManager.token, "token")
            .build()

        val params = commonParams.map

        // Nothing is returned here. The response is delivered through mViewModel.
        mViewModel.getEnrolledCourse(params)
    }


    internal fun onCourseItemClicked(item: CoursesListForStatsFilterData, position: Int) {
        firebaseAnalytics.logEvent("Analysis_courses_filter_click", null)
        // postValue delivers to observers later on the main thread. If several positions are
        // posted before delivery, only the last one is seen.
        coursePosLiveData.postValue(position)
        courseName = item.name
        // The header is hidden and the shimmer shown until the data for the new selection arrives.
        binding.headerBinding.root.visibility = View.GONE
        startShimmerHideView()
        mHeaderAdapter.selectedPosition = position
        mHeaderAdapter.notifyItems()
        // Position 0 is the overall analysis across all courses
        if (position == 0) {
            // Going back to the overall view clears the stored time and category filters, matching
            // the "All Time" and "All Exams" labels set below.
            clearAnalysisPrvsData()
            observeGetUserAnalyticCount()
            defaultPreferences?.edit()?.putInt("selctedtime", 0)?.apply()
            defaultPreferences?.edit()?.putInt("selectedCategory", 0)?.apply()

            binding.apply {
                filterCourse.isSelected = false
                rlAllTimeFilter.isSelected = false
                emptyText.text = "All Exams"
                statusText.text = "All Time"
                pageTitleTv.visibility = View.GONE
                rlAllTimeFilter.visibility = View.VISIBLE
                allAnalysis.visibility = View.VISIBLE
                headerLearnAnalysis.visibility = View.VISIBLE
                // This is true only while a single course other than position 0 is selected.
                isHitOtherThanAll = false
                learningTimeCardParent.visibility = View.VISIBLE
                accTitleTvSubHeadTv.visibility = View.VISIBLE
                rankDescTv.visibility = View.VISIBLE
                avgTimeSubHeadTv.visibility = View.VISIBLE
                attempPercSubHeadTv.visibility = View.VISIBLE
                parentCourseAnalysisBlock.visibility = View.GONE
                horizotalFIlterParent.visibility = View.VISIBLE
                graphSeprator.visibility = View.VISIBLE
                imageView3.visibility = View.VISIBLE
                tvReportHeader.visibility = View.VISIBLE
            }
        } else {
            binding.pageTitleTv.text = item.name + " course analysis"
            binding.pageTitleTv.visibility = View.VISIBLE
            binding.learningTimeCardParent.visibility = View.GONE
            binding.horizotalFIlterParent.visibility = View.GONE
            binding.headerLearnAnalysis.visibility = View.GONE
            isHitOtherThanAll = true
            binding.rlAllTimeFilter.visibility = View.GONE
            binding.filterCourse.visibility = View.GONE
            binding.allAnalysis.visibility = View.GONE
            binding.parentCourseAnalysisBlock.visibility = View.VISIBLE
            binding.tvReportHeader.visibility = View.GONE
            binding.imageView3.visibility = View.GONE
            binding.graphSeprator.visibility = View.GONE
            observeCourseState(item.id.toString(), 0)
            observeWeakTopic(item.id.toString(), 0, 0)
        }
    }

    internal fun onItemLearnClicked(item: ActionGroup.ActionItem) {
        firebaseAnalytics.logEvent("Analysis_learn_again_click", null)
        val bundle = Bundle().apply {
            putString("courseId", item.courseId.toString())
            putString("baseCourseId", item.baseCourseId.toString())
            putBoolean("isEnrolled", true)
        }
        Intent(requireContext(), SubCourseActivity::class.java).apply {
            putExtras(bundle)
            startActivity(this)
        }
    }

    internal fun onItemPracticeClicked(item: ActionGroup.ActionItem) {
        firebaseAnalytics.logEvent("Analysis_practice_incorrect_click", null)
        Intent(requireContext(), TestActivity::class.java).apply {
            putExtra("name", item.name)
            putExtra("topicId", item.courseId.toString())
            startActivity(this)
        }
    }


    private fun setupAnanlysisChart(
        correctTest: Int?,
        incorrectTest: Int?,
        notAttemptedTest: Int?
    ) {
        // Typefaces are read from assets on every call. createFromAsset throws if the font file is
        // absent.
        val tfRegular = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")
        val tfLight = Typeface.createFromAsset(requireContext().assets, "fonts/lato_black.ttf")

        binding.pieChart.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 10f)
            dragDecelerationFrictionCoef = 0.95f
            setCenterTextTypeface(tfLight)
            centerText = "Test Questions\nAnalysis"
            setCenterTextColor(ContextCompat.getColor(requireContext(), ColorRes.black_white))
            setCenterTextSize(12f)
            isDrawHoleEnabled = true
            setHoleColor(ContextCompat.getColor(requireContext(), ColorRes.white_black))
            setTransparentCircleColor(Color.WHITE)
            // An alpha of 116 out of 255 makes the ring about 45% opaque.
            setTransparentCircleAlpha(116)
            // Radii are in percent of the pie radius. This leaves a translucent ring 4% wide
            // between the hole and the transparent circle.
            holeRadius = 43f
            transparentCircleRadius = 47f
            setDrawCenterText(true)
            rotationAngle = 60f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
        }

        binding.pieChart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.VERTICAL
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
            textSize = 14f
            setDrawInside(false)
            xEntrySpace = 7f
            yEntrySpace = 0f
            yOffset = 0f
        }

        binding.pieChart.setEntryLabelColor(Color.WHITE)
        // This later call wins over the earlier setUsePercentValues(true), so slices are labelled
        // with raw counts rather than percentages.
        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.setEntryLabelTextSize(10f)
        binding.pieChart.isHighlightPerTapEnabled = true

        val entries = ArrayList<PieEntry>()
        // Zero counts are skipped so no empty slice or legend entry appears. A null count is not
        // equal to 0, so it still passes and adds a slice of 0f.
        if (correctTest != 0) {
            entries.add(PieEntry("Correct", correctTest?.toFloat() ?: 0f))
        }
        if (incorrectTest != 0) {
            entries.add(
                PieEntry(
                    "Incorrect",
                    incorrectTest?.toFloat() ?: 0f
                )
            )
        }
        if (notAttemptedTest != 0) {
            entries.add(
                PieEntry(
                    "Not \nAttempted",
                    notAttemptedTest?.toFloat() ?: 0f
                )
            )
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.setValueTextColor(ContextCompat.getColor(requireContext(), ColorRes.white_white))
        dataSet.valueTextSize = 13f
        dataSet.calcMinMax()
        dataSet.valueTypeface = tfLight

        // Colours are assigned by slice index, not by label. When an earlier count is skipped, the
        // later slices take the earlier colours. The pastel colours only come into use past the
        // third slice.
        val colors = ArrayList<Int>().apply {
            add(ContextCompat.getColor(requireContext(), ColorRes.barchart_blue))
            add(ContextCompat.getColor(requireContext(), ColorRes.barchrt_red))
            add(ContextCompat.getColor(requireContext(), ColorRes.grey_new666))
            ColorTemplate.PASTEL_COLORS.forEach { add(it) }
        }
        dataSet.setColors(colors)
        // Slice values are routed through df rather than the chart's default formatter.
        dataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The default DecimalFormat follows the locale pattern, so 12.0 shows as "12" and
                // 1234 shows with a grouping separator.
                return df.format(value)
            }
        }

        val data = PieData(dataSet)
        binding.pieChart.data = data
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setEntryLabelColor(ContextCompat.getColor(requireContext(), ColorRes.white_white))
        binding.pieChart.setEntryLabelTypeface(tfLight)
        binding.pieChart.setEntryLabelTextSize(11f)
        binding.pieChart.invalidate()
    }

    private fun setupBarChart(
        dataSet1Entry: ArrayList<BarEntry>,
        dataSet2Entry: ArrayList<BarEntry>
    ) {
        val tfRegular = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        // This is the length of the longer of the two sets. Both sets share one x range, so it
        // sizes the x axis below.
        val legendMaxLength = dataSet1Entry.size.coerceAtLeast(dataSet2Entry.size)
        binding.barChart.apply {
            description.isEnabled = false
            setDrawBorders(false)
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setMaxVisibleValueCount(100)
        }

        val mv = AccuracyMarkerView(requireContext(), LayoutIds.item_view_graph_marker)
        mv.setChartView(binding.barChart)
        binding.barChart.marker = mv

        val set1 = BarDataSet(dataSet1Entry, "Accuracy")

        set1.apply {
            color = ContextCompat.getColor(requireContext(), ColorRes.barchart_blue)
            setDrawValues(false)
            isHighlightEnabled = true
            highLightAlpha = 40
            highLightColor = ContextCompat.getColor(requireContext(), ColorRes.barchart_blue_selected)
        }
        BarDataSet(dataSet2Entry, "Percentile")
        val set2 = BarDataSet(dataSet2Entry, "Percentile")
        set2.apply {
            color = ContextCompat.getColor(requireContext(), ColorRes.barchrt_red)
            setDrawValues(false)
            isHighlightEnabled = true
            highLightAlpha = 40
            highLightColor = ContextCompat.getColor(requireContext(), ColorRes.barchrt_red_selected)
        }



        val data = BarData(set1, set2)
        // Bar values and the left axis use suffixed numbers, so 1500 is shown as "1.5k".
        data.setValueFormatter(LargeValueFormatter())
        data.setValueTypeface(tfRegular)
        data.calcMinMax()
        binding.barChart.setData(data)

        binding.barChart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
            typeface = tfRegular
            yOffset = 10f
            xOffset = 10f
            yEntrySpace = 10f
            textSize = 12f
        }

        val xAxis = binding.barChart.xAxis
        xAxis.apply {
            setTypeface(tfRegular)
            granularity = 1f
            isGranularityEnabled = true
            setDrawGridLines(false)
            setDrawLimitLinesBehindData(true)
            setCenterAxisLabels(false)
            setDrawLabels(false)
            // This reads barData, so it must follow setData above. The axis ends just past the
            // longer set's bars. With a bar width of 0.85 and 4 entries in the longer set, the
            // maximum is 0.85 × 4 + 0.2 = 3.6.
            axisMaximum = binding.barChart.barData.getBarWidth() * legendMaxLength + 0.2f
            position = XAxis.XAxisPosition.BOTTOM
            axisLineWidth = 1.8f
            axisLineColor = ContextCompat.getColor(requireContext(), ColorRes.bar_xaxisline_color)
        }

        val leftAxis = binding.barChart.axisLeft
        leftAxis.apply {
            valueFormatter = LargeValueFormatter()
            setDrawAxisLine(false)
            setDrawGridLines(true)
            axisLineWidth = 2f
            enableGridDashedLine(10f, 11f, 0f)
            setDrawGridLinesBehindData(true)
            // This gives 35% of the range as headroom above the tallest bar, leaving space for the
            // marker. With a maximum of 80 and the minimum pinned at 0, the top sits at 80 + 0.35
            // × 80 = 108.
            spaceTop = 35f
            axisMinimum = 0f
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
        }

        binding.barChart.apply {
            axisRight.isEnabled = false
            description.isEnabled = false
        }

        binding.barChart.invalidate()
    }

    private fun setupWaveChart(graphLine: ArrayList<Entry>) {
        val mv = LineMarkerView(requireContext(), LayoutIds.item_view_graph_marker)

        mv.setChartView(binding.lineChart)
        binding.lineChart.marker = mv
        val tfRegular = Typeface.createFromAsset(requireContext().assets, "fonts/lato_regular.ttf")

        binding.lineChart.apply {
            isDragEnabled = true
            setScaleEnabled(true)
        }

        // The line is a cubic curve with a low intensity, so it bends only slightly between
        // points.
        val set1 = LineDataSet(graphLine, "Percentage")
        set1.apply {
            color = ContextCompat.getColor(requireContext(), ColorRes.barchart_blue)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawFilled(true)
            setDrawCircles(true)
            calcMinMax()
            notifyDataSetChanged()
            circleHoleColor = ContextCompat.getColor(requireContext(), ColorRes.barchrt_red)
            setCircleColor(ContextCompat.getColor(requireContext(), ColorRes.barchrt_red))
            setValueTextColor(ContextCompat.getColor(requireContext(), ColorRes.pure_black))
            valueTextSize = 10f
            setDrawValues(false)
            valueTypeface = tfRegular
            fillColor = ContextCompat.getColor(requireContext(), ColorRes.barchrt_red)
            // A fill alpha of 15 out of 255 gives a light tint under the curve.
            fillAlpha = 15
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            // The fill is drawn down to the left axis minimum (-5 below), not to zero. This way
            // the shaded area reaches the bottom edge of the chart.
            fillFormatter = IFillFormatter { _, _ -> binding.lineChart.axisLeft.axisMinimum }
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return df2.format(value)
                }
            }

        }

        binding.lineChart.legend.apply {
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
            formToTextSpace = 10f
            typeface = tfRegular
        }

        val ll = LimitLine()
        ll.lineWidth = 1.2f
        ll.lineColor = ContextCompat.getColor(requireContext(), ColorRes.grey_new_1)
        ll.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        binding.lineChart.axisLeft.apply {
            addLimitLine(ll)
        }

        binding.lineChart.xAxis.apply {
            setDrawGridLines(false)
            axisLineWidth = 1f
            position = XAxis.XAxisPosition.BOTTOM_INSIDE
            setDrawLabels(false)
            textSize = 10f
            typeface = tfRegular
            setDrawAxisLine(false)
            axisLineColor = ContextCompat.getColor(requireContext(), ColorRes.grey_new_1)
        }

        val leftAxis = binding.lineChart.axisLeft
        leftAxis.apply {
            spaceBottom = -2f
            setDrawAxisLine(true)
            setDrawLabels(true)
            // The fixed range leaves margin around 0 to 100 so circles at the extremes are not
            // clipped. Values above 110 fall outside the visible area.
            axisMaximum = 110f
            axisMinimum = -5f
            setDrawGridLines(true)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLineColor = ContextCompat.getColor(requireContext(), ColorRes.grey_new_1)
            axisLineWidth = 1f
            typeface = tfRegular
            textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
        }

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        val data = LineData(dataSets)

        binding.lineChart.apply {
            axisRight.typeface = tfRegular
            axisRight.textColor = ContextCompat.getColor(requireContext(), ColorRes.almost_black)
            axisRight.isEnabled = false
            setDrawGridBackground(false)
            description.isEnabled = false
            this.data = data
            invalidate()
        }
    }

    companion object {
        /**
         * One click logs both the view and the click event.
         */
        private fun handleTopVideoTutorialClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.firebaseAnalytics.logEvent("Analysis_top_vid_tutorial_view", null)
            fragment.firebaseAnalytics.logEvent("Analysis_top_vid_tutorial_click", null)
            CommonUtil.openYoutubeVideo(fragment.requireActivity(), "iaKySstDrx0")
        }

        private fun handleVideoTutorialClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.firebaseAnalytics.logEvent("Analysis_vid_tutorial_click", null)
            CommonUtil.openYoutubeVideo(fragment.requireActivity(), "iaKySstDrx0")
        }

        private fun handleVideoTutorialAltClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.firebaseAnalytics.logEvent("Analysis_vid_tutorial_click", null)
            CommonUtil.openYoutubeVideo(fragment.requireActivity(), "iaKySstDrx0")
        }

        private fun handleUnattemptedTestClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.startActivity(Intent(fragment.activity, UnAttemptedTestActivity::class.java))
        }

        private fun handleUserLevelClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.apiCallForUserLevelDetails()
        }

        // Static entry points forwarding to the click handlers
        @JvmStatic
        fun onNoDataRetryClick(type: Int, fragment: AnalysisFragNewKot, view: View) {
            handleNoDataRetryClick(type, fragment, view)
        }

        @JvmStatic
        fun onUnattemptedTestClick(fragment: AnalysisFragNewKot, view: View) {
            handleUnattemptedTestClick(fragment, view)
        }

        @JvmStatic
        fun onInitViewsClick(fragment: AnalysisFragNewKot, view: View) {
            handleInitViewsClick(fragment, view)
        }

        @JvmStatic
        fun onVideoTutorialClick(fragment: AnalysisFragNewKot, view: View) {
            handleVideoTutorialClick(fragment, view)
        }
    }
}
