package androidx.compose.animation.core;

import com.valmerix.activity.SearchResultActivity;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.fragment.SearchResultFragment;

/**
 * The project's own category-pick handler, chosen by its kind, on its target (a name the shrinker
 * gave). Kind 6: the search results ({@link SearchResultFragment}) are searched again within the
 * picked category.
 */
public final class p0 implements CategoryItemClickListener {
    public final Object target;
    public final int kind;

    public p0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCategoryClick(int position, String categoryId, String catName) {
        if (kind == 6) {
            SearchResultFragment fragment = (SearchResultFragment) target;
            fragment.setCatName(catName);
            fragment.loadSearchResults(SearchResultActivity.searchQuery, fragment.getUserCacheManager().getToken());
        }
    }
}
