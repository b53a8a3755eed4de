package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.valmerix.databinding.ActivityForgotPasswordBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.EditTextValidator;

/**
 * Password reset, opened from the change-password screen with the learner's email ("user_email"): asks the server
 * (api/forgotPassword) to send a reset link to that email; OK on the answer closes the screen. With a number in the
 * phone form (country code picker and etPhone, whose validity listener colours the done button) the reset goes by a
 * code to that number instead, on the mobile-number screen (LoginOtpActivity).
 */
public class ForgotPasswordActivity extends BaseActivity {
    public ActivityForgotPasswordBinding binding;
    public Context context;
    public EditText emailField;
    public Button btnDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        emailField = binding.etEmail;
        btnDone = binding.btnDone;
        emailField.setText(getIntent().getStringExtra("user_email"));
        btnDone.setOnClickListener(v -> sendResetLink());
        binding.ccp.registerCarrierNumberEditText(binding.etPhone);
        binding.ccp.setPhoneNumberValidityChangeListener(new androidx.compose.ui.graphics.N(this, 0));
    }

    /** The number typed in the phone form, without the country code. */
    public String getPhoneNumber() {
        return binding.etPhone.getText().toString().trim();
    }

    private void sendResetLink() {
        if (!getPhoneNumber().isEmpty()) {
            // The picker formats the number as it is typed; its digits go on.
            String digits = getPhoneNumber().replaceAll("\\D", "");
            startActivity(new Intent(this, LoginOtpActivity.class).putExtra("phoneNumber", digits)
                    .putExtra("countryCode", binding.ccp.getSelectedCountryCodeWithPlus()));
            return;
        }
        if (!new EditTextValidator(this).validateEmail(emailField)) {
            return;
        }
        btnDone.setEnabled(false);
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(emailField.getText().toString().trim(), "email").build();
        RestClient.getApiService().forgotPassword(params.getMap()).enqueue(new ServerMessageCallback(this, btnDone));
    }
}
