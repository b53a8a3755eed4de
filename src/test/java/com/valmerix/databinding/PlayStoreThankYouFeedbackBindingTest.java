/*
 * Checks generated view-binding behaviour under Robolectric. Inflating
 * PlayStoreThankYouFeedbackBinding must expose the very TextView the layout holds at tvThankYou,
 * with its thank-you text. Binding CouponBinding to an empty FrameLayout must fail with a
 * NullPointerException that names the first required view id it could not find.
 */
package com.valmerix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmerix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreThankYouFeedbackBindingTest {

    @Test
    public void inflateBindsTheThankYouTextOfTheLinkedLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        PlayStoreThankYouFeedbackBinding binding = PlayStoreThankYouFeedbackBinding.inflate(inflater);

        TextView thankYou = binding.getRoot().findViewById(R.id.tvThankYou);
        // assertSame, not equals: the binding's field must be the same view object found inside
        // the inflated tree.
        assertSame(thankYou, binding.thankYouText);
        assertEquals("Thank you for your feedback", binding.thankYouText.getText().toString());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        FrameLayout empty = new FrameLayout(RuntimeEnvironment.getApplication());

        // The empty layout holds none of the coupon views, so the very first required lookup
        // fails.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> CouponBinding.bind(empty));

        assertEquals("Missing required view with ID: com.valmerix:id/clSaveUpto", missing.getMessage());
    }
}
