/*
 * Holds references to one screen's views in public final fields: layout containers, text and image
 * views, three MPAndroidChart charts, four RecyclerViews and several nested binding objects. The
 * constructor is the one place these fields are set, and it stores each argument in one field,
 * matched by its position in the parameter list. getRoot passes the first argument on as the
 * ViewBinding root. Many parameters share a type, and their names rarely match the fields. A call
 * that swaps two arguments of the same type therefore still compiles but puts the wrong view in a
 * field, so treat the assignments in the constructor body as the reference for argument order.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Plain holder for the dashboard views of activity_analysis_layout_new (AnalysisFragNewKot builds
 * it in onCreateView); each field carries its view's id. Nothing here looks up, inflates or checks any view, so
 * whatever constructs it decides which references are real.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * Filled from the first constructor argument and returned by getRoot unchanged, so whichever
     * ConstraintLayout the caller passes first becomes the binding's root.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout accAnalysisParent;
    public final View accAnalysisParentViewSpearator;
    public final TextView accDescTv;
    public final ImageView accIncorrOrCorImg;
    public final TextView accTitleTvSubHeadTv;
    public final TextView accuNumTitleHeadTv;
    /**
     * accuracyChart, percentageChart and pieChart are the BarChart, LineChart and PieChart from
     * MPAndroidChart. Each is the only constructor parameter of its chart type, so unlike the many
     * TextView and View fields, swapping these three arguments does not compile.
     */
    public final BarChart accuracyChart;
    public final TextView acpAlltime;
    public final LinearLayout allAnalysis;
    public final AppBarLayout appBarLayout;
    public final TextView attempPercSubHeadTv;
    public final ConstraintLayout attemptAnaParent;
    public final View attemptAnaParentSepr;
    public final TextView attemptAnaTitle;
    public final TextView attemptAnaTitleDec;
    public final TextView attemptPercTv;
    public final TextView attemptTestNumTv;
    public final TextView avgRankPercentileTv;
    public final TextView avgTimePerQTv;
    public final TextView avgTimeSubHeadTv;
    public final TextView avgrankNumTextV;
    public final CardView clwatchVideo2;
    public final TextView correcIncorrecValueTV;
    public final ConstraintLayout cvAccuracyChart;
    public final ConstraintLayout cvAccuracyChartParent;
    public final ConstraintLayout cvInsights;
    public final ConstraintLayout cvPercentageChartParent;
    public final ConstraintLayout cvPieChartParent;
    public final ImageView dcAndVideoIcon;
    public final TextView docStatusDesc;
    public final TextView docsANdVideosTime;
    public final LinearLayout filterCourse;
    public final TextView filterTitleTv;
    public final View graphSeprator;
    public final TextView headerLearnAnalysis;
    public final HorizontalScrollView horizotalFIlterParent;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView9;
    public final TextView improveWeakNessTitTv;
    public final ImageView insightIv;
    public final ConstraintLayout learningTimeCardParent;
    public final View learningTimeCardParentViewSeprator;
    public final LinearLayout llMainCOntent;
    public final NestedScrollView mScroll;
    public final TextView noOfDocViewedTv;
    public final TextView noOfVideoWatchedTv;
    /**
     * nodataView and nodataViewMid, like shimmerVIew, shimmerVIew2 and toolbar, hold
     * other binding classes rather than View. Reach their views through those objects.
     */
    public final NoDataOptionsBinding nodataView;
    public final NoDataOptionsBinding nodataViewMid;
    public final TextView numOfTestTv;
    public final TextView pageTitleTv;
    public final ConstraintLayout parent;
    public final ConstraintLayout parentCourseAnalysisBlock;
    public final ConstraintLayout parentDocAndVideoBlock;
    public final ConstraintLayout parentNewTestAttempted;
    public final ProgressBar pbLoading;
    public final TextView perOverDescTv;
    public final LineChart percentageChart;
    public final PieChart pieChart;
    public final ConstraintLayout rankAnalysisParent;
    public final View rankAnalysisParentview;
    public final TextView rankDescTv;
    public final TextView rankDescTv2;
    public final ImageView rankPercImg;
    public final TextView rankTitleTv;
    public final ImageView rankVertImg;
    public final TextView readDocAndVIdeoCountTv;
    public final LinearLayout rlAllTimeFilter;
    public final RelativeLayout rlLearningLevel;
    public final RelativeLayout rlTheBad;
    public final RelativeLayout rlTheGood;
    public final RecyclerView rvBadInsights;
    public final RecyclerView rvGoodInsights;
    public final RecyclerView rvWeakTopicsNew;
    public final ContainerBinding2 shimmerVIew;
    public final IncorrectTestBinding shimmerVIew2;
    public final RecyclerView tabAnaylContent;
    public final ImageView targetImg;
    public final TextView targetText;
    public final ImageView testAttemotedIcon;
    public final TextView testAtttemtedNew;
    public final TextView testDesc;
    public final TextView testLearnngTimeTv;
    public final TextView testQyestAnaHTv;
    public final TextView testTotalNew;
    public final ConstraintLayout timeAnaParent;
    public final View timeAnaParentSeprator;
    public final TextView timeAnaTitle;
    public final TextView timeDecAnalysisTv;
    public final ActionBarBinding toolbar;
    public final TextView totalDOcANdVIdeoCountTv;
    public final TextView totalLearnTimeHeadTV;
    public final TextView totalTestTimeTv;
    public final TextView tvAccuracyChart;
    public final TextView tvLevel;
    public final TextView tvReportHeader;
    public final TextView tvViewMoreWeak;
    public final ConstraintLayout videoTab1;
    public final ConstraintLayout videoTab2;
    public final TextView videoWatchedDescTV;
    public final View view0;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view9;
    public final View viewNoData;
    public final View viewTestSeparator;
    public final View viewTestSeparator2;
    public final View viewTop;
    public final ConstraintLayout weakTestParent;
    public final TextView timeTitleTv;
    public final TextView tvCorrectCount;
    public final TextView tvIncorrectCount;
    public final TextView tvLearningTimeDesc;
    public final TextView tvLearningTimeMessage;
    public final TextView tvLikeActivity;
    public final TextView tvNoAnalysis;
    public final TextView tvTestLabel;
    public final TextView tvTestsAttempted;
    public final View weakTopicsDivider;

    /**
     * Stores each parameter in one field and does nothing else: no null checks, no view calls, no
     * listeners. A null argument leaves its field null, and the failure appears later wherever a
     * caller dereferences that field. Parameter names mostly describe a type or something
     * unrelated, so read the body, not the signature, to learn which argument fills which field.
     */
    public DashboardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
            View view, TextView textView1, ImageView imageView1, TextView textView2, TextView textView3,
            BarChart barChart, TextView textView4, LinearLayout linearLayout, AppBarLayout appBarLayout,
            TextView textView5, ConstraintLayout constraintLayout3, View view2, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11,
            TextView textView12, TextView textView13, CardView cardView, TextView textView14,
            ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ImageView imageView2,
            TextView textView15, TextView textView16, LinearLayout linearLayout2, TextView textView17, View view3,
            TextView textView18, HorizontalScrollView horizontalScrollView, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, TextView textView19,
            ImageView imageView9, ConstraintLayout constraintLayout9, View view4, LinearLayout linearLayout3,
            NestedScrollView nestedScrollView, TextView textView20, TextView textView21,
            NoDataOptionsBinding layoutGeneralErrorBinding, NoDataOptionsBinding layoutGeneralErrorBinding2,
            TextView textView22, TextView textView23, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11,
            ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13, ProgressBar progressBar,
            TextView textView24, LineChart lineChart, PieChart pieChart, ConstraintLayout constraintLayout14,
            View view5, TextView textView25, TextView textView26, ImageView imageView10, TextView textView27,
            ImageView imageView11, TextView textView28, LinearLayout linearLayout4,
            RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView,
            RecyclerView recyclerView2, RecyclerView recyclerView3, ContainerBinding2 itemBinding,
            IncorrectTestBinding detailBinding, RecyclerView recyclerView4, ImageView starImage, TextView starText,
            ImageView bellImage, TextView bellText, TextView timerText, TextView timerLabel,
            TextView dateText, TextView dateLabel, ConstraintLayout dateLayout, View dateDivider,
            TextView noteText, TextView noteLabel, ActionBarBinding itemActionLayoutBinding, TextView goalText,
            TextView goalLabel, TextView goalValue, TextView goalCount, TextView streakText,
            TextView streakLabel, TextView streakValue, ConstraintLayout bottomLayout1, ConstraintLayout loadingIndicator,
            TextView bottomText, View view6, View view7, View view8, View view9, View view10,
            View view11, View view12, View view13, View view14, ConstraintLayout footerContainer,
            TextView timeTitleTv, TextView tvCorrectCount, TextView tvIncorrectCount, TextView tvLearningTimeDesc, TextView tvLearningTimeMessage,
            TextView tvLikeActivity, TextView tvNoAnalysis, TextView tvTestLabel, TextView tvTestsAttempted, View weakTopicsDivider) {
        // The first argument becomes rootLayout, which getRoot returns. The second is a different
        // ConstraintLayout and becomes accAnalysisParent.
        this.rootLayout = constraintLayout;
        this.accAnalysisParent = constraintLayout2;
        // The plain View parameters view, view2, view3, view4 and view5 fill the divider fields in
        // block order: accAnalysisParentViewSpearator, attemptAnaParentSepr, graphSeprator,
        // learningTimeCardParentViewSeprator and rankAnalysisParentview.
        this.accAnalysisParentViewSpearator = view;
        // textView1 to textView28 fill the TextView fields in the order those fields are declared,
        // from accDescTv through readDocAndVIdeoCountTv. For example, textView14 lands in
        // correcIncorrecValueTV and textView22 in numOfTestTv. Later TextView fields come from
        // parameters with other names.
        this.accDescTv = textView1;
        this.accIncorrOrCorImg = imageView1;
        this.accTitleTvSubHeadTv = textView2;
        this.accuNumTitleHeadTv = textView3;
        this.accuracyChart = barChart;
        this.acpAlltime = textView4;
        // The four LinearLayout parameters fill allAnalysis, filterCourse, llMainCOntent and
        // rlAllTimeFilter in that order, so rlAllTimeFilter is a LinearLayout, not a
        // RelativeLayout.
        this.allAnalysis = linearLayout;
        this.appBarLayout = appBarLayout;
        this.attempPercSubHeadTv = textView5;
        this.attemptAnaParent = constraintLayout3;
        this.attemptAnaParentSepr = view2;
        this.attemptAnaTitle = textView6;
        this.attemptAnaTitleDec = textView7;
        this.attemptPercTv = textView8;
        this.attemptTestNumTv = textView9;
        this.avgRankPercentileTv = textView10;
        this.avgTimePerQTv = textView11;
        this.avgTimeSubHeadTv = textView12;
        this.avgrankNumTextV = textView13;
        this.clwatchVideo2 = cardView;
        this.correcIncorrecValueTV = textView14;
        // ConstraintLayout parameters are numbered in field order. constraintLayout3 fills
        // attemptAnaParent, 4 to 8 fill the five cv fields, and 9 fills learningTimeCardParent.
        // Then 10 to 13 fill parent and the three parent blocks, and 14 fills rankAnalysisParent.
        // The remaining ConstraintLayouts arrive as dateLayout, bottomLayout1, loadingIndicator
        // and footerContainer.
        this.cvAccuracyChart = constraintLayout4;
        this.cvAccuracyChartParent = constraintLayout5;
        this.cvInsights = constraintLayout6;
        this.cvPercentageChartParent = constraintLayout7;
        this.cvPieChartParent = constraintLayout8;
        this.dcAndVideoIcon = imageView2;
        this.docStatusDesc = textView15;
        this.docsANdVideosTime = textView16;
        this.filterCourse = linearLayout2;
        this.filterTitleTv = textView17;
        this.graphSeprator = view3;
        this.headerLearnAnalysis = textView18;
        this.horizotalFIlterParent = horizontalScrollView;
        // Field numbers do not follow parameter numbers here. Parameters imageView3 to imageView8
        // fill fields imageView2, imageView3, imageView4, imageView6, imageView7 and imageView9.
        // Parameter imageView2 went to dcAndVideoIcon, and parameter imageView9 goes to insightIv.
        this.imageView2 = imageView3;
        this.imageView3 = imageView4;
        this.imageView4 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView9 = imageView8;
        this.improveWeakNessTitTv = textView19;
        this.insightIv = imageView9;
        this.learningTimeCardParent = constraintLayout9;
        this.learningTimeCardParentViewSeprator = view4;
        this.llMainCOntent = linearLayout3;
        this.mScroll = nestedScrollView;
        this.noOfDocViewedTv = textView20;
        this.noOfVideoWatchedTv = textView21;
        // Parameter names do not match the fields they fill. The two layoutGeneralErrorBinding
        // parameters, both typed NoDataOptionsBinding, become nodataView and nodataViewMid, in
        // that order.
        this.nodataView = layoutGeneralErrorBinding;
        this.nodataViewMid = layoutGeneralErrorBinding2;
        this.numOfTestTv = textView22;
        this.pageTitleTv = textView23;
        this.parent = constraintLayout10;
        this.parentCourseAnalysisBlock = constraintLayout11;
        this.parentDocAndVideoBlock = constraintLayout12;
        this.parentNewTestAttempted = constraintLayout13;
        this.pbLoading = progressBar;
        this.perOverDescTv = textView24;
        this.percentageChart = lineChart;
        this.pieChart = pieChart;
        this.rankAnalysisParent = constraintLayout14;
        this.rankAnalysisParentview = view5;
        this.rankDescTv = textView25;
        this.rankDescTv2 = textView26;
        this.rankPercImg = imageView10;
        this.rankTitleTv = textView27;
        this.rankVertImg = imageView11;
        this.readDocAndVIdeoCountTv = textView28;
        this.rlAllTimeFilter = linearLayout4;
        // relativeLayout, relativeLayout2 and relativeLayout3 fill rlLearningLevel, rlTheBad and
        // rlTheGood in that order.
        this.rlLearningLevel = relativeLayout;
        this.rlTheBad = relativeLayout2;
        this.rlTheGood = relativeLayout3;
        // The first three RecyclerView arguments fill rvBadInsights, rvGoodInsights and
        // rvWeakTopicsNew. The fourth, recyclerView4, comes after the two nested binding arguments
        // and fills tabAnaylContent. Swapping any two of them compiles and gives callers the wrong
        // list under a field's name.
        this.rvBadInsights = recyclerView;
        this.rvGoodInsights = recyclerView2;
        this.rvWeakTopicsNew = recyclerView3;
        // itemBinding and detailBinding have distinct types, ContainerBinding2 and
        // IncorrectTestBinding, so the compiler keeps these two in place even though their names
        // differ from shimmerVIew and shimmerVIew2.
        this.shimmerVIew = itemBinding;
        this.shimmerVIew2 = detailBinding;
        this.tabAnaylContent = recyclerView4;
        // From here on, parameter names no longer relate to the fields. starImage and starText
        // fill targetImg and targetText, and bellImage and bellText fill testAttemotedIcon and
        // testAtttemtedNew. The timer, date and note parameters fill the test and time-analysis
        // fields down to timeDecAnalysisTv.
        this.targetImg = starImage;
        this.targetText = starText;
        this.testAttemotedIcon = bellImage;
        this.testAtttemtedNew = bellText;
        this.testDesc = timerText;
        this.testLearnngTimeTv = timerLabel;
        this.testQyestAnaHTv = dateText;
        this.testTotalNew = dateLabel;
        this.timeAnaParent = dateLayout;
        this.timeAnaParentSeprator = dateDivider;
        this.timeAnaTitle = noteText;
        this.timeDecAnalysisTv = noteLabel;
        // The parameter named itemActionLayoutBinding is stored as toolbar.
        this.toolbar = itemActionLayoutBinding;
        // Seven TextView parameters in a row fill totalDOcANdVIdeoCountTv through tvViewMoreWeak
        // one to one: goalText, goalLabel, goalValue, goalCount, streakText, streakLabel and
        // streakValue. For instance, goalCount becomes tvAccuracyChart and streakText becomes
        // tvLevel.
        this.totalDOcANdVIdeoCountTv = goalText;
        this.totalLearnTimeHeadTV = goalLabel;
        this.totalTestTimeTv = goalValue;
        this.tvAccuracyChart = goalCount;
        this.tvLevel = streakText;
        this.tvReportHeader = streakLabel;
        this.tvViewMoreWeak = streakValue;
        this.videoTab1 = bottomLayout1;
        // The parameter named loadingIndicator is stored as videoTab2.
        this.videoTab2 = loadingIndicator;
        // bottomText becomes videoWatchedDescTV, just after bottomLayout1 became videoTab1.
        this.videoWatchedDescTV = bottomText;
        // Field numbers again differ from parameter numbers. view6 to view14 fill view0, view4,
        // view5, view6, view9, viewNoData, viewTestSeparator, viewTestSeparator2 and viewTop in
        // that order, so field view6 holds parameter view9.
        this.view0 = view6;
        this.view4 = view7;
        this.view5 = view8;
        this.view6 = view9;
        this.view9 = view10;
        this.viewNoData = view11;
        this.viewTestSeparator = view12;
        this.viewTestSeparator2 = view13;
        this.viewTop = view14;
        // The ConstraintLayout parameter named footerContainer fills weakTestParent.
        this.weakTestParent = footerContainer;
        // The last ten parameters share their fields' names, so the this. prefix is what makes
        // each line assign the field. Without it, each line would assign the parameter to itself
        // and leave the final field unassigned, which the compiler rejects.
        this.timeTitleTv = timeTitleTv;
        this.tvCorrectCount = tvCorrectCount;
        this.tvIncorrectCount = tvIncorrectCount;
        this.tvLearningTimeDesc = tvLearningTimeDesc;
        this.tvLearningTimeMessage = tvLearningTimeMessage;
        this.tvLikeActivity = tvLikeActivity;
        this.tvNoAnalysis = tvNoAnalysis;
        this.tvTestLabel = tvTestLabel;
        this.tvTestsAttempted = tvTestsAttempted;
        this.weakTopicsDivider = weakTopicsDivider;
    }

    @Override
    public final View getRoot() {
        // Always returns rootLayout, never accAnalysisParent or mScroll. A null first constructor
        // argument is returned here as null.
        return rootLayout;
    }
}
