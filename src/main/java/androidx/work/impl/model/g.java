package androidx.work.impl.model;

import android.widget.Toast;

import com.razorpay.ValidationListener;
import com.valmerix.activity.PlansPurchaseFragment;

import org.json.JSONObject;

import java.util.Map;

/**
 * Razorpay's check of the plans screen's card payment (a_4 the screen, b the options its card form
 * built): valid options are submitted as the screen's card payment; invalid ones are shown and
 * nothing is submitted.
 */
public final class g implements ValidationListener {
    public PlansPurchaseFragment a_4;
    public JSONObject b;

    @Override
    public void onValidationSuccess() {
        a_4.submitCardPayment(b);
    }

    @Override
    public void onValidationError(Map<String, Object> error) {
        if (a_4.isAdded()) {
            Toast.makeText(a_4.requireContext(), "" + error.get("description"), Toast.LENGTH_SHORT).show();
        }
    }
}
