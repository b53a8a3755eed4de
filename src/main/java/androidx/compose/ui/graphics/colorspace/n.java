package androidx.compose.ui.graphics.colorspace;

import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.model.UserEnrolledData;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.CommonUtil;

/**
 * The project's own category-pick handler, chosen by its kind, on its target (a name the shrinker
 * gave). Kind 5: a tapped exam of the purchases screen's "My Exam" list ({@link MyPurchasesActivityK})
 * opens the payment screen for that exam's bundle.
 */
public final class n implements CategoryItemClickListener {
    public final Object target;
    public final int kind;

    public n(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCategoryClick(int position, String categoryId, String catName) {
        if (kind == 5) {
            MyPurchasesActivityK activity = (MyPurchasesActivityK) target;
            if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
                androidx.compose.animation.core.c.L(activity);
                return;
            }
            UserEnrolledData exam = (UserEnrolledData) activity.getCategoryItems().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("catId", categoryId);
            bundle.putString("catName", catName);
            bundle.putString("courseId", "0");
            // An exam without a bundle opens the payment screen for its category only.
            if (exam.getBundleId() != null && exam.getBundleId().matches("\\d+")) {
                bundle.putInt("bundleId", Integer.parseInt(exam.getBundleId()));
            }
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
