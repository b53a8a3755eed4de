/*
 * Data-binding class that maps twelve view ids to fixed slots, passes six of those views to
 * DataBindingBase and tracks pending work in dirtyFlags. The public constructor must run
 * mapBindings first so that the private one can read the slots. It then tags the root with this
 * binding and leaves it dirty until executeBindings clears the flags.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class GroupChatBinding extends DataBindingBase {
    /**
     * Keys are view ids and values are slot indices in the array from mapBindings; for example,
     * ViewIds.rvGroupChat maps to 2 and is read back as bindings[2].
     */
    public static final SparseIntArray viewIdMap;
    /**
     * -1 has every bit set, so the binding counts as pending until the constructor sets 2 and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(ViewIds.placeHolder, 1);
        map.put(ViewIds.rvGroupChat, 2);
        map.put(ViewIds.cvAskQuestion, 3);
        map.put(ViewIds.rlSearchLayout, 4);
        map.put(ViewIds.rlSearchBar, 5);
        map.put(ViewIds.ivBackButton2, 6);
        map.put(ViewIds.etSearch, 7);
        map.put(ViewIds.ivSearch2, 8);
        map.put(ViewIds.tvSearchPrompt, 9);
        map.put(ViewIds.rvSuggestions, 10);
        map.put(ViewIds.trans_overlay, 11);
        map.put(ViewIds.tvNoResults, 12);
    }

    public GroupChatBinding(View root) {
        this(root, mapBindings(root));
    }

    /**
     * Slot 0 is the root, cast to RelativeLayout. Slot 1 is optional and gives null when
     * placeHolder is absent. Slots 3, 4, 5, 7, 10 and 12 are mapped but not passed on.
     */
    private GroupChatBinding(View root, Object[] bindings) {
        super(
                root,
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (bindings[1] != null) ? NoInternetBinding.bind((View) bindings[1]) : null,
                (RecyclerView) bindings[2],
                (View) bindings[11],
                (TextView) bindings[9]);

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private static Object[] mapBindings(View root) {
        SparseIntArray map = viewIdMap;
        // This array only supplies its length, 13 (slot 0 plus indices 1 to 12); the library call
        // returns a new array.
        Object[] bindings = new Object[13];
        bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, bindings.length, null, map);
        return bindings;
    }

    @Override
    public final boolean setVariable(int dataBindingVariable, final Object dataVariable1) {
        boolean updated = true;
        if (1 == dataBindingVariable) {
            final var dataVariable = (GroupChatViewModel) dataVariable1;
        } else {
            updated = false;
        }
        return updated;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
