/*
 * Serves three layouts with one class, told apart by the variant each constructor sets. Variant 2
 * is built by inflateAllCourseDocVid from allcourse_doc_vid_fragment, and variant 1 by
 * inflateSearchCourse from activity_search_course. Variant 0 comes from a constructor that no
 * factory here calls. The same generic fields hold different widgets in each variant, so a caller
 * must know which path produced an instance before casting a field. Each factory checks required
 * ids in a fixed order and throws a NullPointerException naming the first missing one. getRoot
 * picks the root field according to variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SearchCourseBinding implements ViewBinding {
    // Which of the shared layouts this instance was built for; decides the root view.
    public final int variant;

    /**
     * The ivBlurred ImageView in variant 2, the whole inflated LinearLayout root in variant 1, and
     * the list in variant 0.
     */
    public final View container;

    /**
     * Typed as Object because it holds a nested binding in variant 2, a TextView in variant 0 and an
     * EditText in variant 1. Callers must cast it according to variant.
     */
    public final Object quaternaryView;

    /**
     * The shimmer layout in variant 2, the back-button ImageView in variant 1, and the fourth text
     * in variant 0.
     */
    public final View senaryView;

    /**
     * tvQuotes in variant 2, ivSearch in variant 1, and the first text in variant 0.
     */
    public final View tertiaryView;

    /**
     * The ProgressBar in variant 2, the llNoData LinearLayout in variant 1, and the third text in
     * variant 0.
     */
    public final View quinaryView;

    /**
     * Only variant 2 puts a RecyclerView here (rvCourseCategories). Variant 1 stores the
     * llSearchIcon LinearLayout and variant 0 the inner RelativeLayout.
     */
    public final View recyclerView;

    /**
     * rvRecommendedContent in variant 2, the ProgressBar in variant 1, and the shimmer layout in
     * variant 0.
     */
    public final View secondaryView;

    /**
     * The true root in variants 0 and 2. In variant 1 it holds rlLayout, a view found inside the
     * root, which is why getRoot uses container there.
     */
    public final RelativeLayout rootView;

    /** A RecyclerView, except in variant 0 (marked for review), where it is the placeholder's binding. */
    public final Object content;

    /**
     * Used by inflateAllCourseDocVid; variant 2 takes getRoot's default branch and returns
     * rootView.
     */
    public SearchCourseBinding(RelativeLayout rootView, ImageView allcourseDocVidOverlayID, NoDataOptionsBinding nodataView, ProgressBar progressBArr, RecyclerView rvContent, RecyclerView rvCourseCategories, RecyclerView rvRecommendedContent, ShimmerFrameLayout shimmerLayout, TextView tvQuotes) {
        this.variant = 2;
        this.rootView = rootView;
        this.container = allcourseDocVidOverlayID;
        this.quaternaryView = nodataView;
        this.quinaryView = progressBArr;
        this.content = rvContent;
        this.recyclerView = rvCourseCategories;
        this.secondaryView = rvRecommendedContent;
        this.senaryView = shimmerLayout;
        this.tertiaryView = tvQuotes;
    }

    /**
     * Used by inflateSearchCourse. The layout root arrives as rootLayout and goes into container,
     * while rootView receives rlLayout.
     */
    public SearchCourseBinding(LinearLayout rootLayout, EditText etSearch, ImageView ivBackButton, ImageView ivSearch, LinearLayout llNoData, LinearLayout llSearchIcon, ProgressBar progressWheel, RelativeLayout rlLayout, RecyclerView rvSuggestions) {
        this.variant = 1;
        this.container = rootLayout;
        this.quaternaryView = etSearch;
        this.senaryView = ivBackButton;
        this.tertiaryView = ivSearch;
        this.quinaryView = llNoData;
        this.recyclerView = llSearchIcon;
        this.secondaryView = progressWheel;
        this.rootView = rlLayout;
        this.content = rvSuggestions;
    }

    /**
     * The caller supplies views it has already looked up; nothing here checks them for null.
     */
    public SearchCourseBinding(RelativeLayout rootView, PlaceholderLayoutBinding includedBinding, RelativeLayout innerLayout, RecyclerView listView, ShimmerFrameLayout shimmerLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        // Marked for review: the placeholder, the list's layout (rlshowTest), the list, the
        // shimmer, tvAllTests, tvAttempt, tvQuotes and tvSubtitle, under the names that screen
        // reads them by.
        this.variant = 0;
        this.rootView = rootView;
        this.content = includedBinding;
        this.recyclerView = innerLayout;
        this.container = listView;
        this.secondaryView = shimmerLayout;
        this.tertiaryView = firstText;
        this.quaternaryView = secondText;
        this.quinaryView = thirdText;
        this.senaryView = fourthText;
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 2 both return rootView, and only variant 1 returns container. A new
        // variant whose root is not in rootView needs its own case.
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return (LinearLayout) this.container;
            default:
                return this.rootView;
        }
    }

    /**
     * Inflates with no parent and without attaching, then checks ids in order. llParent,
     * llRecommendedContent and nsvScroller must exist but are not kept.
     */
    public static SearchCourseBinding inflateAllCourseDocVid(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.allcourse_doc_vid_fragment, null, false);
        int id = ViewIds.ivBlurred;
        ImageView imageView = (ImageView) androidx.cardview.widget.a.l(id, inflate);
        if (imageView != null) {
            id = ViewIds.llParent;
            if (((LinearLayout) androidx.cardview.widget.a.l(id, inflate)) != null) {
                id = ViewIds.llRecommendedContent;
                if (((RelativeLayout) androidx.cardview.widget.a.l(id, inflate)) != null) {
                    id = ViewIds.nodataView;
                    View noDataView = androidx.cardview.widget.a.l(id, inflate);
                    if (noDataView != null) {
                        // The included nodataView is handed to NoDataOptionsBinding.bind. Variant
                        // 2 stores the resulting binding, not the raw view, in quaternaryView.
                        NoDataOptionsBinding noDataBinding = NoDataOptionsBinding.bind(noDataView);
                        id = ViewIds.nsvScroller;
                        if (((NestedScrollView) androidx.cardview.widget.a.l(id, inflate)) != null) {
                            id = ViewIds.progressBArr;
                            ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, inflate);
                            if (progressBar != null) {
                                id = ViewIds.rvContent;
                                RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, inflate);
                                if (recyclerView != null) {
                                    id = ViewIds.rvCourseCategories;
                                    RecyclerView recyclerView2 = (RecyclerView) androidx.cardview.widget.a.l(id, inflate);
                                    if (recyclerView2 != null) {
                                        id = ViewIds.rvRecommendedContent;
                                        RecyclerView recyclerView3 = (RecyclerView) androidx.cardview.widget.a.l(id, inflate);
                                        if (recyclerView3 != null) {
                                            id = ViewIds.shimmerLayout;
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, inflate);
                                            if (shimmerFrameLayout != null) {
                                                id = ViewIds.tvQuotes;
                                                TextView textView = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                if (textView != null) {
                                                    // The root is cast to RelativeLayout only after all
                                                    // checks have passed, so a different root type
                                                    // throws ClassCastException here.
                                                    return new SearchCourseBinding((RelativeLayout) inflate, imageView, noDataBinding, progressBar, recyclerView, recyclerView2, recyclerView3, shimmerFrameLayout, textView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried; for example, it is ViewIds.rvContent if that list is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Inflates activity_search_course without a parent. toolbar and tvNoData are checked for
     * presence only.
     */
    public static SearchCourseBinding inflateSearchCourse(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.activity_search_course, null, false);
        int id = ViewIds.etSearch;
        EditText editText = (EditText) androidx.cardview.widget.a.l(id, inflate);
        if (editText != null) {
            id = ViewIds.ivBackButton;
            ImageView imageView = (ImageView) androidx.cardview.widget.a.l(id, inflate);
            if (imageView != null) {
                id = ViewIds.ivSearch;
                ImageView imageView2 = (ImageView) androidx.cardview.widget.a.l(id, inflate);
                if (imageView2 != null) {
                    id = ViewIds.llNoData;
                    LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(id, inflate);
                    if (linearLayout != null) {
                        id = ViewIds.llSearchIcon;
                        LinearLayout linearLayout2 = (LinearLayout) androidx.cardview.widget.a.l(id, inflate);
                        if (linearLayout2 != null) {
                            // In this layout the progress_wheel id is cast to a plain ProgressBar.
                            id = ViewIds.progress_wheel;
                            ProgressBar progressBar = (ProgressBar) androidx.cardview.widget.a.l(id, inflate);
                            if (progressBar != null) {
                                id = ViewIds.rlLayout;
                                RelativeLayout relativeLayout = (RelativeLayout) androidx.cardview.widget.a.l(id, inflate);
                                if (relativeLayout != null) {
                                    id = ViewIds.rvSuggestions;
                                    RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, inflate);
                                    if (recyclerView != null) {
                                        id = ViewIds.toolbar;
                                        if (((LinearLayout) androidx.cardview.widget.a.l(id, inflate)) != null) {
                                            id = ViewIds.tvNoData;
                                            if (((TextView) androidx.cardview.widget.a.l(id, inflate)) != null) {
                                                // The inflated root, cast to LinearLayout, goes in
                                                // as the first argument and becomes container.
                                                return new SearchCourseBinding((LinearLayout) inflate, editText, imageView, imageView2, linearLayout, linearLayout2, progressBar, relativeLayout, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the view whose lookup returned null; for example, it is ViewIds.etSearch if the
        // search field is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
