/*
 * Extends BaseFragmentBinding for a group chat screen and passes the shared views straight to the
 * superclass. It keeps a static table from view ids to binding indexes 2 to 5, a pendingBindings
 * value guarded by synchronized blocks, and a setVariable that accepts only variable id 1.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class GroupChatBinding2 extends BaseFragmentBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Read and written only inside synchronized(this) blocks here; a nonzero value means bindings
     * are pending.
     */
    public long pendingBindings;

    static {
        viewIds.put(com.valmerix.ViewIds.placeHolder, 2);
        viewIds.put(com.valmerix.ViewIds.video_tab_1, 3);
        viewIds.put(com.valmerix.ViewIds.rvTopDoubt, 4);
        viewIds.put(com.valmerix.ViewIds.progress_bar_small_new, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            pendingBindings = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return pendingBindings != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // The view model is only type-checked, not stored
        if (1 == variableId) { GroupChatViewModel viewModel = (GroupChatViewModel) variable; } else handled = false;
        return handled;
    }

    public GroupChatBinding2(View root, NestedScrollView errorLayout, NoInternetBinding internet, ProgressBar mProgressBar, RecyclerView recyclerView, CardView resLoading) { super(root, errorLayout, internet, mProgressBar, recyclerView, resLoading); }

}
