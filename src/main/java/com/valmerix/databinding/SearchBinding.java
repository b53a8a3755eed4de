/*
 * Binds a search screen: a text input, back and search icons, a results RecyclerView, and a
 * no-data panel with its image and texts, all under a ConstraintLayout root. bind takes an already
 * inflated view and looks up each required child in order. It builds the binding only when all
 * nine results are non-null; otherwise it throws naming the first id that failed.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBackButton;

    @NonNull
    public final ImageView ivNoItem;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final RecyclerView rvExamSearch;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView tvGoBackExplore;

    @NonNull
    public final TextView tvNoResult;

    /**
     * Fields are set straight from the arguments; nothing checks that the views belong to
     * rootView.
     */
    public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput, @NonNull ImageView ivBackButton, @NonNull ImageView ivNoItem, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvExamSearch, @NonNull TextView tvGoBackExplore, @NonNull TextView tvNoResult) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.ivBackButton = ivBackButton;
        this.ivNoItem = ivNoItem;
        this.ivSearch = ivSearch;
        this.rlNoData = rlNoData;
        this.rvExamSearch = rvExamSearch;
        this.tvGoBackExplore = tvGoBackExplore;
        this.tvNoResult = tvNoResult;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The root is not checked, only cast at the very end. A root of the wrong type therefore
     * surfaces as ClassCastException only after every child check has passed.
     */
    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // i tracks the id under test. On any null result control falls through to the throw with i
        // still set to that id, so for example a null rvExamSearch gives a message naming that
        // resource.
        int i = ViewIds.etSearch;
        EditText searchInput = (EditText) a.l(i, rootView);
        if (searchInput != null) {
            i = ViewIds.ivBackButton;
            ImageView ivBackButton = (ImageView) a.l(i, rootView);
            if (ivBackButton != null) {
                i = ViewIds.ivNoItem;
                ImageView ivNoItem = (ImageView) a.l(i, rootView);
                if (ivNoItem != null) {
                    i = ViewIds.ivSearch;
                    ImageView ivSearch = (ImageView) a.l(i, rootView);
                    if (ivSearch != null) {
                        i = ViewIds.rlNoData;
                        RelativeLayout rlNoData = (RelativeLayout) a.l(i, rootView);
                        if (rlNoData != null) {
                            i = ViewIds.rvExamSearch;
                            RecyclerView rvExamSearch = (RecyclerView) a.l(i, rootView);
                            if (rvExamSearch != null) {
                                i = ViewIds.toolbar;
                                // bind succeeds only if toolbar is present, yet the binding has no
                                // field for it, so callers cannot reach it through this binding.
                                LinearLayout toolbar = (LinearLayout) a.l(i, rootView);
                                if (toolbar != null) {
                                    i = ViewIds.tvGoBackExplore;
                                    TextView tvGoBackExplore = (TextView) a.l(i, rootView);
                                    if (tvGoBackExplore != null) {
                                        i = ViewIds.tvNoResult;
                                        TextView tvNoResult = (TextView) a.l(i, rootView);
                                        if (tvNoResult != null) {
                                            // The etSearch view becomes searchInput; the other
                                            // arguments keep their lookup names.
                                            return new SearchBinding((ConstraintLayout) rootView, searchInput, ivBackButton, ivNoItem, ivSearch, rlNoData, rvExamSearch, tvGoBackExplore, tvNoResult);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
