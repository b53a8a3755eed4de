package androidx.compose.animation.core;

import android.content.Intent;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.fragment.SearchResultFragment;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.PayUtilUseCases;

/**
 * The project's own category-pick handler, chosen by its kind, on its target (a name the shrinker
 * gave). Kind 6: the search results ({@link SearchResultFragment}) are searched again within the
 * picked category. Kind 4: PhonePe's transaction for the payment screen ({@link PaymentOptionActivity}):
 * its id becomes the screen's txnId and its intent, if any, opens PhonePe (result 777). Kind 7: a test
 * among the all-results search ({@link SearchAllFragment}) opens that test.
 */
public final class p0 implements CategoryItemClickListener, PayUtilUseCases.PhonePeCallback, ItemClickCallback {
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

    @Override
    public void onPhonePeResult(String transactionId, Intent intent) {
        if (kind == 4) {
            PaymentOptionActivity activity = (PaymentOptionActivity) target;
            activity.txnId = transactionId;
            if (intent != null) {
                activity.startActivityForResult(intent, 777);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        if (kind == 7) {
            SearchAllFragment fragment = (SearchAllFragment) target;
            Test test = fragment.tests.get(position);
            CourseNavigator.openTest(fragment.requireActivity(), test.getQuizId(), test.getQuizGuid(), test.getCourseId());
        }
    }
}
