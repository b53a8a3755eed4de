package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.R;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ActivitySubscriptionPaymentBaseBinding;

/**
 * The payment screen that callers open to sell a plan: it reads their extras (bundleId, courseId,
 * catId, catName, source ...) and shows the plans screen (PlansPurchaseFragment) with them.
 */
public class PaymentBaseActivity extends SubscriptionPaymentBaseClass {

    public ActivitySubscriptionPaymentBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscriptionPaymentBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.giftToolbar.tvTitle.setText(R.string.choose_plan);
        binding.giftToolbar.ivBackButton.setOnClickListener(v -> onBackPressed());
        // The gifting steps and the offline placeholder belong to other flows on this layout.
        binding.linearPgBarStepGift.setVisibility(View.GONE);
        binding.step1txt.setVisibility(View.GONE);
        binding.step2txt.setVisibility(View.GONE);
        binding.step3txt.setVisibility(View.GONE);
        binding.placeholder.getRoot().setVisibility(View.GONE);
        if (savedInstanceState == null) {
            PlansPurchaseFragment fragment = new PlansPurchaseFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(ViewIds.fcvContainer, fragment).commit();
        }
    }
}
