/*
 * Checks the FAQ search watcher on an inflated dialog layout. On each text change the watcher
 * refilters the shown list from the full list and updates the adapter. When nothing matches, it
 * hides the question group, shows the ask-a-question view and copies the query into its field. The
 * adapter is built on the shown list, so filtering in place changes what the adapter reports.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.activity.FaqSearchTextWatcher;
import com.valmerix.adapter.BundleFaqAdapter;
import com.valmerix.databinding.InfinityFaqBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The FAQ dialog's search: it narrows the questions by title, and with no match offers to ask a different one. */
@RunWith(RobolectricTestRunner.class)
public class FaqSearchTest {

    @Test
    public void searchNarrowsTheQuestionsAndOffersToAskWhenNoneMatch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InfinityFaqBinding binding = InfinityFaqBinding.inflate(activity.getLayoutInflater());
        ArrayList<SubscriptionPaymentData.BundleFAQ> all = new Gson().fromJson(
                "[{\"title\":\"How do refunds work?\"},{\"title\":\"Which courses are included?\"}]",
                new TypeToken<ArrayList<SubscriptionPaymentData.BundleFAQ>>() { }.getType());
        // This is a separate copy: the watcher edits it in place, while all keeps every question
        // for the next search.
        ArrayList<SubscriptionPaymentData.BundleFAQ> shown = new ArrayList<>(all);
        BundleFaqAdapter adapter = new BundleFaqAdapter(shown);
        EditText search = (EditText) binding.secondaryView;
        search.addTextChangedListener(new FaqSearchTextWatcher(adapter, binding, shown, all));

        // Surrounding spaces and capitals are ignored, so " REFUND " still matches only the
        // refunds question.
        search.setText("  REFUND ");
        assertEquals(1, adapter.getGroupCount());
        assertEquals("How do refunds work?", shown.get(0).getTitle());

        // No title contains "certificate", so the list empties and the no-match views switch over.
        search.setText("certificate");
        assertEquals(0, adapter.getGroupCount());
        assertEquals(View.GONE, binding.innerGroup.getVisibility());
        assertEquals(View.VISIBLE, binding.extraView.getVisibility());
        assertEquals("certificate", ((EditText) binding.primaryView).getText().toString());
    }
}
