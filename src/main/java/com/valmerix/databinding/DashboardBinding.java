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
 * Plain holder for the dashboard views. Nothing here looks up, inflates or checks any view, so
 * whatever constructs it decides which references are real.
 */
public final class DashboardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainLayout;
    public final View headerDivider;
    public final TextView titleText;
    public final ImageView headerImage;
    public final TextView subtitleText;
    public final TextView valueText;
    public final BarChart barChart;
    public final TextView statusText;
    public final LinearLayout chipsLayout;
    public final AppBarLayout appBar;
    public final TextView toolbarTitle;
    public final ConstraintLayout toolbarLayout;
    public final View bottomDivider;
    public final TextView label1Text;
    public final TextView label2Text;
    public final TextView label3Text;
    public final TextView label4Text;
    public final TextView label5Text;
    public final TextView label6Text;
    public final TextView label7Text;
    public final TextView label8Text;
    public final CardView summaryCard;
    public final TextView summaryText;
    public final ConstraintLayout section1Layout;
    public final ConstraintLayout section2Layout;
    public final ConstraintLayout section3Layout;
    public final ConstraintLayout section4Layout;
    public final ConstraintLayout section5Layout;
    public final ImageView badgeImage;
    public final TextView badgeText;
    public final TextView badgeCountText;
    public final LinearLayout badgesLayout;
    public final TextView emptyText;
    public final View emptyDivider;
    public final TextView rankText;
    public final HorizontalScrollView tabScroll;
    public final ImageView iconImage1;
    public final ImageView iconImage2;
    public final ImageView iconImage3;
    public final ImageView iconImage4;
    public final ImageView iconImage5;
    public final ImageView iconImage6;
    public final TextView iconLabel;
    public final ImageView footerIcon;
    public final ConstraintLayout footerLayout;
    public final View footerDivider;
    public final LinearLayout listLayout;
    public final NestedScrollView scrollView;
    public final TextView progressText;
    public final TextView progressLabel;
    /**
     * headerBinding and footerBinding, like itemBinding, detailBinding and summaryBinding, hold
     * other binding classes rather than View. Reach their views through those objects.
     */
    public final NoDataOptionsBinding headerBinding;
    public final NoDataOptionsBinding footerBinding;
    public final TextView captionText1;
    public final TextView captionText2;
    public final ConstraintLayout cardLayout1;
    public final ConstraintLayout cardLayout2;
    public final ConstraintLayout cardLayout3;
    public final ConstraintLayout cardLayout4;
    public final ProgressBar loadingBar;
    public final TextView loadingText;
    public final LineChart lineChart;
    public final PieChart pieChart;
    public final ConstraintLayout chartLayout;
    public final View chartDivider;
    public final TextView axisText;
    public final TextView axisLabel;
    public final ImageView arrowImage;
    public final TextView arrowText;
    public final ImageView checkImage;
    public final TextView checkText;
    public final LinearLayout tagsLayout;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final ContainerBinding2 itemBinding;
    public final IncorrectTestBinding detailBinding;
    public final RecyclerView recyclerView4;
    public final ImageView starImage;
    public final TextView starText;
    public final ImageView bellImage;
    public final TextView bellText;
    public final TextView timerText;
    public final TextView timerLabel;
    public final TextView dateText;
    public final TextView dateLabel;
    public final ConstraintLayout dateLayout;
    public final View dateDivider;
    public final TextView noteText;
    public final TextView noteLabel;
    public final ActionBarBinding summaryBinding;
    public final TextView goalText;
    public final TextView goalLabel;
    public final TextView goalValue;
    public final TextView goalCount;
    public final TextView streakText;
    public final TextView streakLabel;
    public final TextView streakValue;
    public final ConstraintLayout bottomLayout1;
    public final ConstraintLayout bottomLayout2;
    public final TextView bottomText;
    public final View separatorA;
    public final View separatorB;
    public final View separatorC;
    public final View separatorD;
    public final View separatorE;
    public final View separatorF;
    public final View separatorG;
    public final View separatorH;
    public final View separatorI;
    public final ConstraintLayout footerContainer;

    /**
     * Every argument is stored by position, with no null checks and no type checks beyond the
     * declared types. There are over a hundred parameters, many of the same type. A shifted or
     * swapped argument compiles and silently binds the wrong view, so count positions when you add
     * or remove one.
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
            View view11, View view12, View view13, View view14, ConstraintLayout footerContainer) {
        // The first argument becomes rootLayout, which getRoot returns. The second is a different
        // ConstraintLayout and becomes mainLayout.
        this.rootLayout = constraintLayout;
        this.mainLayout = constraintLayout2;
        this.headerDivider = view;
        this.titleText = textView1;
        this.headerImage = imageView1;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.barChart = barChart;
        this.statusText = textView4;
        this.chipsLayout = linearLayout;
        this.appBar = appBarLayout;
        this.toolbarTitle = textView5;
        this.toolbarLayout = constraintLayout3;
        this.bottomDivider = view2;
        // textView6 to textView13 fill label1Text to label8Text, so the parameter numbers run five
        // ahead of the field numbers.
        this.label1Text = textView6;
        this.label2Text = textView7;
        this.label3Text = textView8;
        this.label4Text = textView9;
        this.label5Text = textView10;
        this.label6Text = textView11;
        this.label7Text = textView12;
        this.label8Text = textView13;
        this.summaryCard = cardView;
        this.summaryText = textView14;
        // constraintLayout4 to constraintLayout8 fill section1Layout to section5Layout, in order.
        this.section1Layout = constraintLayout4;
        this.section2Layout = constraintLayout5;
        this.section3Layout = constraintLayout6;
        this.section4Layout = constraintLayout7;
        this.section5Layout = constraintLayout8;
        this.badgeImage = imageView2;
        this.badgeText = textView15;
        this.badgeCountText = textView16;
        this.badgesLayout = linearLayout2;
        this.emptyText = textView17;
        this.emptyDivider = view3;
        this.rankText = textView18;
        this.tabScroll = horizontalScrollView;
        // imageView3 to imageView8 fill iconImage1 to iconImage6, so the parameter numbers run two
        // ahead.
        this.iconImage1 = imageView3;
        this.iconImage2 = imageView4;
        this.iconImage3 = imageView5;
        this.iconImage4 = imageView6;
        this.iconImage5 = imageView7;
        this.iconImage6 = imageView8;
        this.iconLabel = textView19;
        this.footerIcon = imageView9;
        this.footerLayout = constraintLayout9;
        this.footerDivider = view4;
        this.listLayout = linearLayout3;
        this.scrollView = nestedScrollView;
        this.progressText = textView20;
        this.progressLabel = textView21;
        // Parameter names do not match the fields they fill. The two layoutGeneralErrorBinding
        // parameters, both typed NoDataOptionsBinding, become headerBinding and footerBinding, in
        // that order.
        this.headerBinding = layoutGeneralErrorBinding;
        this.footerBinding = layoutGeneralErrorBinding2;
        this.captionText1 = textView22;
        this.captionText2 = textView23;
        // constraintLayout10 to constraintLayout13 fill cardLayout1 to cardLayout4.
        // constraintLayout14, passed later, becomes chartLayout.
        this.cardLayout1 = constraintLayout10;
        this.cardLayout2 = constraintLayout11;
        this.cardLayout3 = constraintLayout12;
        this.cardLayout4 = constraintLayout13;
        this.loadingBar = progressBar;
        this.loadingText = textView24;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.chartLayout = constraintLayout14;
        this.chartDivider = view5;
        this.axisText = textView25;
        this.axisLabel = textView26;
        this.arrowImage = imageView10;
        this.arrowText = textView27;
        this.checkImage = imageView11;
        this.checkText = textView28;
        this.tagsLayout = linearLayout4;
        this.relativeLayout1 = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.recyclerView1 = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.itemBinding = itemBinding;
        this.detailBinding = detailBinding;
        this.recyclerView4 = recyclerView4;
        this.starImage = starImage;
        this.starText = starText;
        this.bellImage = bellImage;
        this.bellText = bellText;
        this.timerText = timerText;
        this.timerLabel = timerLabel;
        this.dateText = dateText;
        this.dateLabel = dateLabel;
        this.dateLayout = dateLayout;
        this.dateDivider = dateDivider;
        this.noteText = noteText;
        this.noteLabel = noteLabel;
        // The parameter named itemActionLayoutBinding is stored as summaryBinding.
        this.summaryBinding = itemActionLayoutBinding;
        this.goalText = goalText;
        this.goalLabel = goalLabel;
        this.goalValue = goalValue;
        this.goalCount = goalCount;
        this.streakText = streakText;
        this.streakLabel = streakLabel;
        this.streakValue = streakValue;
        this.bottomLayout1 = bottomLayout1;
        // The parameter named loadingIndicator is stored as bottomLayout2. The loading widgets are
        // loadingBar and loadingText, which are filled earlier.
        this.bottomLayout2 = loadingIndicator;
        this.bottomText = bottomText;
        // view6 to view14 fill separatorA to separatorI, in order. view to view5 went earlier into
        // headerDivider, bottomDivider, emptyDivider, footerDivider and chartDivider.
        this.separatorA = view6;
        this.separatorB = view7;
        this.separatorC = view8;
        this.separatorD = view9;
        this.separatorE = view10;
        this.separatorF = view11;
        this.separatorG = view12;
        this.separatorH = view13;
        this.separatorI = view14;
        this.footerContainer = footerContainer;
    }

    @Override
    public final View getRoot() {
        // Always returns rootLayout, never mainLayout or scrollView. A null first constructor
        // argument is returned here as null.
        return rootLayout;
    }
}
