/*
 * Inflates the video fragment layout and binds its header, scroll view, an included no-data
 * section, the course contents list and two text views, with a RelativeLayout root. inflateVideo
 * checks each id in order and throws NullPointerException naming the first absent one. The no-data
 * include is wrapped in its own NoDataOptionsBinding as soon as it is found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout header;
    public final NoDataOptionsBinding noDataInclude;
    public final RecyclerView courseContentsList;
    public final NestedScrollView scrollView;
    public final TextView notViewedText;
    public final TextView viewedText;

    /**
     * Parameter order differs from field order: the scroll view comes before the no-data binding,
     * and inflateVideo passes them in that order.
     */
    public VideoFragmentBinding(RelativeLayout rootView, LinearLayout llHeader, NestedScrollView mScroll, NoDataOptionsBinding nodataInclude, RecyclerView rvCourseContents, TextView tvNotViewed, TextView tvViewed) {
        this.rootView = rootView;
        this.header = llHeader;
        this.scrollView = mScroll;
        this.noDataInclude = nodataInclude;
        this.courseContentsList = rvCourseContents;
        this.notViewedText = tvNotViewed;
        this.viewedText = tvViewed;
    }

    @Override
    
    public View getRoot() {
        return rootView;
    }

    public static VideoFragmentBinding inflateVideo(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must attach the returned root.
        View root = inflater.inflate(com.valmerix.LayoutIds.fragment_video, null, false);
        int id = com.valmerix.ViewIds.llHeader;
        LinearLayout header = (LinearLayout) androidx.cardview.widget.a.l(id, root);
        if (header != null) {
            id = com.valmerix.ViewIds.mScroll;
            NestedScrollView scrollView = (NestedScrollView) androidx.cardview.widget.a.l(id, root);
            if (scrollView != null) {
                id = com.valmerix.ViewIds.nodataView;
                View noDataInclude = androidx.cardview.widget.a.l(id, root);
                if (noDataInclude != null) {
                    // Built before the remaining ids are checked, so it is discarded if a later
                    // view is missing.
                    NoDataOptionsBinding nodataView = NoDataOptionsBinding.bind(noDataInclude);
                    id = com.valmerix.ViewIds.rvCourseContents;
                    RecyclerView courseContentsList = (RecyclerView) androidx.cardview.widget.a.l(id, root);
                    if (courseContentsList != null) {
                        id = com.valmerix.ViewIds.tvNotViewed;
                        TextView notViewedText = (TextView) androidx.cardview.widget.a.l(id, root);
                        if (notViewedText != null) {
                            id = com.valmerix.ViewIds.tvViewed;
                            TextView viewedText = (TextView) androidx.cardview.widget.a.l(id, root);
                            if (viewedText != null) {
                                // The root cast throws ClassCastException if the layout's root is
                                // not a RelativeLayout.
                                return new VideoFragmentBinding((RelativeLayout) root, header, scrollView, nodataView, courseContentsList, notViewedText, viewedText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvViewed alone is absent, id holds ViewIds.tvViewed and the message ends
        // with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
