package androidx.compose.ui.platform;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.fragment.SearchContentFragment;

/**
 * The category sheet of the search screen: the category picked becomes the filter and the query
 * is searched again in it.
 */
public final class h0 implements CategoryItemClickListener {
    public final SearchContentFragment fragment;
    public final BottomSheetDialog dialog;

    public h0(SearchContentFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCategoryClick(int position, String categoryId, String catName) {
        fragment.setCatName(catName);
        fragment.getBinding().tvCategoryFilter.setText(catName);
        dialog.dismiss();
        fragment.search(fragment.getQuery());
    }
}
