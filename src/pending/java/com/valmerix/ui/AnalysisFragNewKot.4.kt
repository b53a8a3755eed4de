package com.valmerix.ui

import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.ScreenActionListener
import com.valmerix.Course.SwitchClickListener
import com.valmerix.activity.DialogClickRouter
import com.valmerix.activity.FragmentClickListener
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.ActionBarBinding
import com.valmerix.databinding.ContainerBinding2
import com.valmerix.databinding.DashboardBinding
import com.valmerix.databinding.IncorrectTestBinding
import com.valmerix.databinding.NoDataOptionsBinding
import com.valmerix.ui.fragments.AnalysisInfoBottomSheet
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics

// View creation of the analysis screen: inflates the layout, looks up every child view by its id,
// fills the binding and wires up the click handlers.
// Members used here and declared in the other parts of the class:
//   private fun initViews()
//   var binding: DashboardBinding
//   var firebaseAnalytics: FirebaseAnalytics
//   fun initFragment()
@Keep
class AnalysisFragNewKot : BaseFragment() {

    /**
     * This is replaced with a new instance on each onCreateView.
     */
    private var bottomSheetDialogFrag: AnalysisInfoBottomSheet? = null
    /**
     * This holds the stored "catName" preference, or "0" when that key is absent.
     */
    private var catName: String? = null
    /**
     * This stays null until onCreateView assigns it. The visit counter depends on it being set.
     */
    private var defaultPreferences: SharedPreferences? = null
    /**
     * This is assigned in onCreateView before initViews runs.
     */
    private lateinit var userCacheManager: UserCacheManager

        /**
         * Builds DashboardBinding by hand from the inflated layout. Every id below is required,
         * and one missing or mistyped view aborts creation. The binding is assigned before any
         * binding member is used, and the preferences, analytics and user cache are set up before
         * initViews and initFragment run.
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            // With a null root, the layout_* attributes on the layout's root element do not
            // produce LayoutParams here. The view is not attached, because attaching is left to
            // the fragment machinery after this method returns.
            val view = inflater.inflate(LayoutIds.activity_analysis_layout_new, null, false)
            // Each lookup follows the same pattern. The `as T?` cast lets a null result through to
            // the elvis, which throws NullPointerException with the full resource name, in the
            // form package:type/entry. A view of the wrong class throws ClassCastException
            // instead. Either way the screen cannot be created.
            val accAnalysisParent =
                androidx.cardview.widget.a.l(ViewIds.accAnalysisParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accAnalysisParent))
            val accAnalysisParentViewSpearator =
                androidx.cardview.widget.a.l(ViewIds.accAnalysisParentViewSpearator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accAnalysisParentViewSpearator))
            val accDescTv =
                androidx.cardview.widget.a.l(ViewIds.accDescTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accDescTv))
            val accIncorrOrCorImg =
                androidx.cardview.widget.a.l(ViewIds.accIncorrOrCorImg, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accIncorrOrCorImg))
            val accTitleTvSubHeadTv =
                androidx.cardview.widget.a.l(ViewIds.accTitleTvSubHeadTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accTitleTvSubHeadTv))
            val accuNumTitleHeadTv =
                androidx.cardview.widget.a.l(ViewIds.accuNumTitleHeadTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accuNumTitleHeadTv))
            val accuracyChart =
                androidx.cardview.widget.a.l(ViewIds.accuracyChart, view) as BarChart?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.accuracyChart))
            val acpAlltime =
                androidx.cardview.widget.a.l(ViewIds.acpAlltime, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.acpAlltime))
            val allAnalysis =
                androidx.cardview.widget.a.l(ViewIds.allAnalysis, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.allAnalysis))
            // The result is not kept, but the check still runs. The layout must contain this id
            // with this type even though the binding never holds the view. The same applies to
            // every other lookup whose result is not assigned.
            androidx.cardview.widget.a.l(ViewIds.analysis_tabs, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.analysis_tabs))
            val appBarLayout =
                androidx.cardview.widget.a.l(ViewIds.appBarLayout, view) as AppBarLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.appBarLayout))
            val attempPercSubHeadTv =
                androidx.cardview.widget.a.l(ViewIds.attempPercSubHeadTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attempPercSubHeadTv))
            val attemptAnaParent =
                androidx.cardview.widget.a.l(ViewIds.attemptAnaParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptAnaParent))
            val attemptAnaParentSepr =
                androidx.cardview.widget.a.l(ViewIds.attemptAnaParentSepr, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptAnaParentSepr))
            val attemptAnaTitle =
                androidx.cardview.widget.a.l(ViewIds.attemptAnaTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptAnaTitle))
            val attemptAnaTitleDec =
                androidx.cardview.widget.a.l(ViewIds.attemptAnaTitleDec, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptAnaTitleDec))
            val attemptPercTv =
                androidx.cardview.widget.a.l(ViewIds.attemptPercTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptPercTv))
            val attemptTestNumTv =
                androidx.cardview.widget.a.l(ViewIds.attemptTestNumTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.attemptTestNumTv))
            androidx.cardview.widget.a.l(ViewIds.atteptPercDesc, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.atteptPercDesc))
            val avgRankPercentileTv =
                androidx.cardview.widget.a.l(ViewIds.avgRankPercentileTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.avgRankPercentileTv))
            val avgTimePerQTv =
                androidx.cardview.widget.a.l(ViewIds.avgTimePerQTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.avgTimePerQTv))
            val avgTimeSubHeadTv =
                androidx.cardview.widget.a.l(ViewIds.avgTimeSubHeadTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.avgTimeSubHeadTv))
            val avgrankNumTextV =
                androidx.cardview.widget.a.l(ViewIds.avgrankNumTextV, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.avgrankNumTextV))
            val clwatchVideo2 =
                androidx.cardview.widget.a.l(ViewIds.clwatchVideo2, view) as CardView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.clwatchVideo2))
            androidx.cardview.widget.a.l(ViewIds.coordinatorLayout, view) as CoordinatorLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.coordinatorLayout))
            androidx.cardview.widget.a.l(ViewIds.correcIncorrecTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.correcIncorrecTv))
            val correcIncorrecValueTV =
                androidx.cardview.widget.a.l(ViewIds.correcIncorrecValueTV, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.correcIncorrecValueTV))
            val cvAccuracyChart =
                androidx.cardview.widget.a.l(ViewIds.cvAccuracyChart, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvAccuracyChart))
            val cvAccuracyChartParent =
                androidx.cardview.widget.a.l(ViewIds.cvAccuracyChartParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvAccuracyChartParent))
            val cvInsights =
                androidx.cardview.widget.a.l(ViewIds.cvInsights, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvInsights))
            androidx.cardview.widget.a.l(ViewIds.cvPercentageChart, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvPercentageChart))
            val cvPercentageChartParent =
                androidx.cardview.widget.a.l(ViewIds.cvPercentageChartParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvPercentageChartParent))
            androidx.cardview.widget.a.l(ViewIds.cvPieChart, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvPieChart))
            val cvPieChartParent =
                androidx.cardview.widget.a.l(ViewIds.cvPieChartParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvPieChartParent))
            val dcAndVideoIcon =
                androidx.cardview.widget.a.l(ViewIds.dcAndVideoIcon, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.dcAndVideoIcon))
            val docStatusDesc =
                androidx.cardview.widget.a.l(ViewIds.docStatusDesc, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.docStatusDesc))
            val docsANdVideosTime =
                androidx.cardview.widget.a.l(ViewIds.docsANdVideosTime, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.docsANdVideosTime))
            val filterCourse =
                androidx.cardview.widget.a.l(ViewIds.filterCourse, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.filterCourse))
            val filterTitleTv =
                androidx.cardview.widget.a.l(ViewIds.filterTitleTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.filterTitleTv))
            val graphSeprator =
                androidx.cardview.widget.a.l(ViewIds.graphSeprator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.graphSeprator))
            androidx.cardview.widget.a.l(ViewIds.guideline3, view) as Guideline?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.guideline3))
            val headerLearnAnalysis =
                androidx.cardview.widget.a.l(ViewIds.headerLearnAnalysis, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.headerLearnAnalysis))
            // The filter row must be a HorizontalScrollView for the cast to pass.
            val horizotalFIlterParent =
                androidx.cardview.widget.a.l(ViewIds.horizotalFIlterParent, view) as HorizontalScrollView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.horizotalFIlterParent))
            val imageView2 =
                androidx.cardview.widget.a.l(ViewIds.imageView2, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView2))
            val imageView3 =
                androidx.cardview.widget.a.l(ViewIds.imageView3, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView3))
            val imageView4 =
                androidx.cardview.widget.a.l(ViewIds.imageView4, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView4))
            val imageView6 =
                androidx.cardview.widget.a.l(ViewIds.imageView6, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView6))
            val imageView7 =
                androidx.cardview.widget.a.l(ViewIds.imageView7, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView7))
            val imageView9 =
                androidx.cardview.widget.a.l(ViewIds.imageView9, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageView9))
            val improveWeakNessTitTv =
                androidx.cardview.widget.a.l(ViewIds.improveWeakNessTitTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.improveWeakNessTitTv))
            val insightIv =
                androidx.cardview.widget.a.l(ViewIds.insightIv, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.insightIv))
            val learningTimeCardParent =
                androidx.cardview.widget.a.l(ViewIds.learningTimeCardParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.learningTimeCardParent))
            val learningTimeCardParentViewSeprator =
                androidx.cardview.widget.a.l(ViewIds.learningTimeCardParentViewSeprator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.learningTimeCardParentViewSeprator))
            androidx.cardview.widget.a.l(ViewIds.llDocsViewed, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.llDocsViewed))
            val llMainCOntent =
                androidx.cardview.widget.a.l(ViewIds.llMainCOntent, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.llMainCOntent))
            androidx.cardview.widget.a.l(ViewIds.llTestAttempted, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.llTestAttempted))
            androidx.cardview.widget.a.l(ViewIds.llVideoWatched, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.llVideoWatched))
            val mScroll =
                androidx.cardview.widget.a.l(ViewIds.mScroll, view) as NestedScrollView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.mScroll))
            androidx.cardview.widget.a.l(ViewIds.materialTextView, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.materialTextView))
            androidx.cardview.widget.a.l(ViewIds.materialTextView2, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.materialTextView2))
            val noOfDocViewedTv =
                androidx.cardview.widget.a.l(ViewIds.noOfDocViewedTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.noOfDocViewedTv))
            val noOfVideoWatchedTv =
                androidx.cardview.widget.a.l(ViewIds.noOfVideoWatchedTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.noOfVideoWatchedTv))
            // This view is wrapped in NoDataOptionsBinding and passed as llNoData. The plain View
            // is not kept.
            val nodataView = androidx.cardview.widget.a.l(ViewIds.nodataView, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.nodataView))
            val llNoData: NoDataOptionsBinding = NoDataOptionsBinding.bind(nodataView)
            // This is a second instance of the same no-data layout. It becomes llNoData4, so the
            // two fields must not be swapped in the constructor call.
            val nodataViewMid = androidx.cardview.widget.a.l(ViewIds.nodataViewMid, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.nodataViewMid))
            val llNoData4: NoDataOptionsBinding = NoDataOptionsBinding.bind(nodataViewMid)
            val numOfTestTv =
                androidx.cardview.widget.a.l(ViewIds.numOfTestTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.numOfTestTv))
            val pageTitleTv =
                androidx.cardview.widget.a.l(ViewIds.pageTitleTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.pageTitleTv))
            val parent =
                androidx.cardview.widget.a.l(ViewIds.parent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parent))
            val parentCourseAnalysisBlock =
                androidx.cardview.widget.a.l(ViewIds.parentCourseAnalysisBlock, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentCourseAnalysisBlock))
            val parentDocAndVideoBlock =
                androidx.cardview.widget.a.l(ViewIds.parentDocAndVideoBlock, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentDocAndVideoBlock))
            androidx.cardview.widget.a.l(ViewIds.parentLearningAnalysis, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentLearningAnalysis))
            val parentNewTestAttempted =
                androidx.cardview.widget.a.l(ViewIds.parentNewTestAttempted, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentNewTestAttempted))
            androidx.cardview.widget.a.l(ViewIds.parentPercentile, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.parentPercentile))
            val pbLoading =
                androidx.cardview.widget.a.l(ViewIds.pbLoading, view) as ProgressBar?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.pbLoading))
            val perOverDescTv =
                androidx.cardview.widget.a.l(ViewIds.perOverDescTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.perOverDescTv))
            androidx.cardview.widget.a.l(ViewIds.perOverTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.perOverTv))
            val percentageChart =
                androidx.cardview.widget.a.l(ViewIds.percentageChart, view) as LineChart?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.percentageChart))
            val pieChart =
                androidx.cardview.widget.a.l(ViewIds.pieChart, view) as PieChart?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.pieChart))
            val rankAnalysisParent =
                androidx.cardview.widget.a.l(ViewIds.rankAnalysisParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankAnalysisParent))
            val rankAnalysisParentview =
                androidx.cardview.widget.a.l(ViewIds.rankAnalysisParentview, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankAnalysisParentview))
            androidx.cardview.widget.a.l(ViewIds.rankDescNumTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankDescNumTv))
            val rankDescTv =
                androidx.cardview.widget.a.l(ViewIds.rankDescTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankDescTv))
            val rankDescTv2 =
                androidx.cardview.widget.a.l(ViewIds.rankDescTv2, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankDescTv2))
            androidx.cardview.widget.a.l(ViewIds.rankPercDescTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankPercDescTv))
            val rankPercImg =
                androidx.cardview.widget.a.l(ViewIds.rankPercImg, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankPercImg))
            val rankTitleTv =
                androidx.cardview.widget.a.l(ViewIds.rankTitleTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankTitleTv))
            val rankVertImg =
                androidx.cardview.widget.a.l(ViewIds.rankVertImg, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rankVertImg))
            val readDocAndVIdeoCountTv =
                androidx.cardview.widget.a.l(ViewIds.readDocAndVIdeoCountTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.readDocAndVIdeoCountTv))
            // This id must be a LinearLayout here, even though its name starts with rl.
            val rlAllTimeFilter =
                androidx.cardview.widget.a.l(ViewIds.rlAllTimeFilter, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rlAllTimeFilter))
            // This lookup and the next two must find RelativeLayouts. A different layout class
            // fails the cast even though the id exists.
            val rlLearningLevel =
                androidx.cardview.widget.a.l(ViewIds.rlLearningLevel, view) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rlLearningLevel))
            val rlTheBad =
                androidx.cardview.widget.a.l(ViewIds.rlTheBad, view) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rlTheBad))
            val rlTheGood =
                androidx.cardview.widget.a.l(ViewIds.rlTheGood, view) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rlTheGood))
            val rvBadInsights =
                androidx.cardview.widget.a.l(ViewIds.rvBadInsights, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rvBadInsights))
            val rvGoodInsights =
                androidx.cardview.widget.a.l(ViewIds.rvGoodInsights, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rvGoodInsights))
            val rvWeakTopicsNew =
                androidx.cardview.widget.a.l(ViewIds.rvWeakTopicsNew, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rvWeakTopicsNew))
            val shimmerVIew = androidx.cardview.widget.a.l(ViewIds.shimmerVIew, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.shimmerVIew))
            // This lookup and the next two search inside shimmerVIew rather than the whole
            // inflated view. These ids must therefore sit under that subtree, and the error
            // message is resolved through shimmerVIew's resources.
            androidx.cardview.widget.a.l(ViewIds.linearLayout4, shimmerVIew) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + shimmerVIew.resources.getResourceName(ViewIds.linearLayout4))
            val shimmerFrameLayout2 = androidx.cardview.widget.a.l(ViewIds.shimmerFrameLayout2, shimmerVIew) as ShimmerFrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + shimmerVIew.resources.getResourceName(ViewIds.shimmerFrameLayout2))
            androidx.cardview.widget.a.l(ViewIds.view_2, shimmerVIew) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + shimmerVIew.resources.getResourceName(ViewIds.view_2))
            // The cast throws ClassCastException unless the view with id shimmerVIew is a
            // ConstraintLayout. The two checked children above are not passed on.
            val containerBinding2 = ContainerBinding2(
                0, shimmerFrameLayout2, shimmerVIew as ConstraintLayout
            )
            // This view is wrapped through IncorrectTestBinding.bindShimmer and passed as
            // shimmerVIew2Binding.
            val shimmerVisiew2 = androidx.cardview.widget.a.l(ViewIds.shimmerVIew2, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.shimmerVIew2))
            val shimmerVIew2Binding: IncorrectTestBinding = IncorrectTestBinding.bindShimmer(shimmerVisiew2)
            val tabAnaylContent =
                androidx.cardview.widget.a.l(ViewIds.tabAnaylContent, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tabAnaylContent))
            androidx.cardview.widget.a.l(ViewIds.targetDescTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.targetDescTv))
            val targetImg =
                androidx.cardview.widget.a.l(ViewIds.targetImg, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.targetImg))
            val targetText =
                androidx.cardview.widget.a.l(ViewIds.targetText, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.targetText))
            val testAttemotedIcon =
                androidx.cardview.widget.a.l(ViewIds.testAttemotedIcon, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testAttemotedIcon))
            val testAtttemtedNew =
                androidx.cardview.widget.a.l(ViewIds.testAtttemtedNew, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testAtttemtedNew))
            val testDesc =
                androidx.cardview.widget.a.l(ViewIds.testDesc, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testDesc))
            val testLearnngTimeTv =
                androidx.cardview.widget.a.l(ViewIds.testLearnngTimeTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testLearnngTimeTv))
            val testQyestAnaHTv =
                androidx.cardview.widget.a.l(ViewIds.testQyestAnaHTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testQyestAnaHTv))
            val testTotalNew =
                androidx.cardview.widget.a.l(ViewIds.testTotalNew, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.testTotalNew))
            androidx.cardview.widget.a.l(ViewIds.textView13, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textView13))
            androidx.cardview.widget.a.l(ViewIds.textView15, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textView15))
            androidx.cardview.widget.a.l(ViewIds.textView17, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textView17))
            androidx.cardview.widget.a.l(ViewIds.textView19, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.textView19))
            val timeAnaParent =
                androidx.cardview.widget.a.l(ViewIds.timeAnaParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timeAnaParent))
            val timeAnaParentSeprator =
                androidx.cardview.widget.a.l(ViewIds.timeAnaParentSeprator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timeAnaParentSeprator))
            val timeAnaTitle =
                androidx.cardview.widget.a.l(ViewIds.timeAnaTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timeAnaTitle))
            val timeDecAnalysisTv =
                androidx.cardview.widget.a.l(ViewIds.timeDecAnalysisTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timeDecAnalysisTv))
            androidx.cardview.widget.a.l(ViewIds.titleLearningTimeSubHeadTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.titleLearningTimeSubHeadTv))
            // The toolbar is only reached through the ActionBarBinding made from it, which is
            // passed as llActionBar.
            val toolbar = androidx.cardview.widget.a.l(ViewIds.toolbar, view) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.toolbar))
            val llActionBar: ActionBarBinding = ActionBarBinding.bind(toolbar)
            val totalDOcANdVIdeoCountTv =
                androidx.cardview.widget.a.l(ViewIds.totalDOcANdVIdeoCountTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.totalDOcANdVIdeoCountTv))
            val totalLearnTimeHeadTV =
                androidx.cardview.widget.a.l(ViewIds.totalLearnTimeHeadTV, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.totalLearnTimeHeadTV))
            androidx.cardview.widget.a.l(ViewIds.totalTestAtteptDescTv, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.totalTestAtteptDescTv))
            val totalTestTimeTv =
                androidx.cardview.widget.a.l(ViewIds.totalTestTimeTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.totalTestTimeTv))
            val tvAccuracyChart =
                androidx.cardview.widget.a.l(ViewIds.tvAccuracyChart, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvAccuracyChart))
            androidx.cardview.widget.a.l(ViewIds.tvAccuracyChartDesc, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvAccuracyChartDesc))
            androidx.cardview.widget.a.l(ViewIds.tvLearningLevel, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvLearningLevel))
            val tvLevel =
                androidx.cardview.widget.a.l(ViewIds.tvLevel, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvLevel))
            androidx.cardview.widget.a.l(ViewIds.tvName, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvName))
            androidx.cardview.widget.a.l(ViewIds.tvName2, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvName2))
            val tvReportHeader =
                androidx.cardview.widget.a.l(ViewIds.tvReportHeader, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvReportHeader))
            val tvViewMoreWeak =
                androidx.cardview.widget.a.l(ViewIds.tvViewMoreWeak, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvViewMoreWeak))
            val videoTab1 =
                androidx.cardview.widget.a.l(ViewIds.video_tab_1, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.video_tab_1))
            val videoTab2 =
                androidx.cardview.widget.a.l(ViewIds.video_tab_2, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.video_tab_2))
            val videoWatchedDescTV =
                androidx.cardview.widget.a.l(ViewIds.videoWatchedDescTV, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.videoWatchedDescTV))
            val view0 =
                androidx.cardview.widget.a.l(ViewIds.view0, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view0))
            val view4 =
                androidx.cardview.widget.a.l(ViewIds.view4, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view4))
            val view5 =
                androidx.cardview.widget.a.l(ViewIds.view5, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view5))
            val view6 =
                androidx.cardview.widget.a.l(ViewIds.view6, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view6))
            val view9 =
                androidx.cardview.widget.a.l(ViewIds.view9, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view9))
            val viewNoData =
                androidx.cardview.widget.a.l(ViewIds.viewNoData, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.viewNoData))
            val viewTestSeparator =
                androidx.cardview.widget.a.l(ViewIds.viewTestSeparator, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.viewTestSeparator))
            val viewTestSeparator2 =
                androidx.cardview.widget.a.l(ViewIds.viewTestSeparator2, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.viewTestSeparator2))
            val viewTop =
                androidx.cardview.widget.a.l(ViewIds.viewTop, view) as View?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.viewTop))
            val weakTestParent =
                androidx.cardview.widget.a.l(ViewIds.weakTestParent, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.weakTestParent))
            // Arguments are positional, and many neighbours share a type (TextView, View,
            // ConstraintLayout), so a swapped pair still compiles but binds the wrong view. The
            // order must follow the DashboardBinding constructor exactly. The root cast throws
            // ClassCastException unless the inflated layout's root is a ConstraintLayout. Views
            // that were only checked above, and not kept in a val, are left out of this list.
            this.binding = DashboardBinding(
                view as ConstraintLayout, accAnalysisParent, accAnalysisParentViewSpearator, accDescTv,
                accIncorrOrCorImg, accTitleTvSubHeadTv, accuNumTitleHeadTv, accuracyChart,
                acpAlltime, allAnalysis, appBarLayout,
                attempPercSubHeadTv, attemptAnaParent, attemptAnaParentSepr, attemptAnaTitle,
                attemptAnaTitleDec, attemptPercTv, attemptTestNumTv,
                avgRankPercentileTv, avgTimePerQTv, avgTimeSubHeadTv, avgrankNumTextV,
                clwatchVideo2, correcIncorrecValueTV,
                cvAccuracyChart, cvAccuracyChartParent, cvInsights,
                cvPercentageChartParent, cvPieChartParent, dcAndVideoIcon,
                docStatusDesc, docsANdVideosTime, filterCourse, filterTitleTv,
                graphSeprator, headerLearnAnalysis, horizotalFIlterParent,
                imageView2, imageView3, imageView4, imageView6,
                imageView7, imageView9, improveWeakNessTitTv, insightIv,
                learningTimeCardParent, learningTimeCardParentViewSeprator, llMainCOntent,
                mScroll, noOfDocViewedTv, noOfVideoWatchedTv, llNoData,
                llNoData4, numOfTestTv, pageTitleTv, parent,
                parentCourseAnalysisBlock, parentDocAndVideoBlock, parentNewTestAttempted,
                pbLoading, perOverDescTv,
                percentageChart, pieChart, rankAnalysisParent, rankAnalysisParentview,
                rankDescTv, rankDescTv2,
                rankPercImg, rankTitleTv, rankVertImg, readDocAndVIdeoCountTv,
                rlAllTimeFilter, rlLearningLevel, rlTheBad, rlTheGood,
                rvBadInsights, rvGoodInsights, rvWeakTopicsNew, containerBinding2,
                shimmerVIew2Binding, tabAnaylContent, targetImg,
                targetText, testAttemotedIcon, testAtttemtedNew, testDesc,
                testLearnngTimeTv, testQyestAnaHTv, testTotalNew, timeAnaParent,
                timeAnaParentSeprator, timeAnaTitle, timeDecAnalysisTv,
                llActionBar, totalDOcANdVIdeoCountTv, totalLearnTimeHeadTV,
                totalTestTimeTv, tvAccuracyChart,
                tvLevel, tvReportHeader,
                tvViewMoreWeak, videoTab1, videoTab2, videoWatchedDescTV,
                view0, view4, view5, view6,
                view9, viewNoData, viewTestSeparator, viewTestSeparator2,
                viewTop, weakTestParent
            )
            // A new bottom sheet instance is created on every view creation and replaces any
            // earlier one.
            this.bottomSheetDialogFrag = AnalysisInfoBottomSheet()
            // This must be set before the visit count is read below. A null value leaves homeInt
            // null.
            this.defaultPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this.requireContext())
            // Count how often this screen has been opened
            val homeInt = this.defaultPreferences?.getInt(AppConstants.ANALYSIS_VISIT_COUNT, 0)
            // homeInt is the count from before this opening, and the stored value is one higher.
            // For example, the first opening reads 0 and stores 1, and the fifth reads 4 and
            // stores 5. apply() updates the in-memory preferences at once and writes to disk in
            // the background.
            this.defaultPreferences?.edit()?.putInt(AppConstants.ANALYSIS_VISIT_COUNT, homeInt!! + 1)?.apply()
            Log.d("visits", "the number of visits is" + homeInt)
            // These three listeners are set before the visibility switch, so each card has a
            // handler whichever one ends up shown.
            binding.summaryCard.setOnClickListener(DialogClickRouter(this, 4))
            binding.bottomLayout1.setOnClickListener(FragmentClickListener(this, 9))
            binding.bottomLayout2.setOnClickListener(ScreenActionListener(this, 9))
            // After more than four visits the second tutorial card replaces the first
            if (homeInt!! > 4) {
                binding.bottomLayout1.visibility = View.GONE
                binding.bottomLayout2.visibility = View.VISIBLE
            }
            val rect = Rect()
            binding.scrollView.getHitRect(rect)
            // rect is an output parameter here, because getLocalVisibleRect overwrites it with the
            // card's visible region. The return value is true only when some part of the card is
            // visible.
            if (binding.bottomLayout2.getLocalVisibleRect(rect)) {
                firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
            }
            // Both cards log the same event name, so the event cannot tell which card was shown.
            // If both report visible, it is logged twice.
            if (binding.bottomLayout1.getLocalVisibleRect(rect)) {
                firebaseAnalytics.logEvent("Analysis_vid_tutorial_view", null)
            }
            // The footer binding comes from DashboardBinding, so this only works after the binding
            // assignment above.
            binding.footerBinding.actionButton.setOnClickListener(SwitchClickListener(this, 9))
            // This assignment replaces whatever instance the member held before this point.
            firebaseAnalytics = FirebaseAnalytics.getInstance(this.requireContext())
            this.defaultPreferences =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(this.requireContext())
            // When the key has never been stored, catName is the string "0", not null.
            catName = this.defaultPreferences?.getString("catName", "0")
            // The lateinit member is assigned here. Any read before this line throws
            // UninitializedPropertyAccessException.
            userCacheManager =
                UserCacheManager(this.requireContext())
            // Both calls run only after binding, preferences, catName and userCacheManager have
            // been assigned in this method.
            this.initViews()
            this.initFragment()
            val streakTextView = this.binding.streakText
            // The !! throws NullPointerException when no user data is cached, so this screen can
            // only be created after user data has been stored.
            val userData =
                userCacheManager.getUserData()!!
            // The level from the cached user data is formatted for display in streakText.
            streakTextView.setText(CommonUtil.formatLevel(userData.getLevel()))
            this.binding.relativeLayout1.setOnClickListener(ActionClickListener(this, 10))
            // The binding's rootLayout is returned as the fragment's view.
            return binding.rootLayout
        }
}
