/*
 * Lets the learner finish a password reset. onCreate reads the code, phone number and country code
 * from the starting intent, shows where the code was sent, and wires the verify button to verify.
 * verify checks the typed code against the code the intent carried and checks the new password's
 * length. If both pass, it disables the button and sends the number, code and new password to
 * resetPassword. The reply goes to ServerMessageCallback together with the button.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.EditTextValidator;

/**
 * The one-time code screen of the password reset (extras "forgotPassword", "securityCode", "phoneNumber",
 * "countryCode" from ForgotPasswordObserver): the code sent to the number and a new password set the password
 * on the server (api/resetPassword); OK on the answer closes the screen.
 */
public class OTPInputActivity extends BaseActivity {
    public EditText otpField;
    public EditText passwordField;
    public Button verifyButton;
    public String securityCode;
    public String phoneNumber;
    public String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_input);
        // If the extra is missing, securityCode stays null, and then no typed code can pass
        // verify, since equals against null is false.
        securityCode = getIntent().getStringExtra("securityCode");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        countryCode = getIntent().getStringExtra("countryCode");
        ((TextView) findViewById(R.id.tvPhone)).setText(getString(R.string.otp_sent_to, countryCode + " " + phoneNumber));
        otpField = findViewById(R.id.etOtp);
        passwordField = findViewById(R.id.etPassword);
        verifyButton = findViewById(R.id.btnVerify);
        verifyButton.setOnClickListener(v -> verify());
    }

    private void verify() {
        EditTextValidator validator = new EditTextValidator(this);
        // Both fields are trimmed, so surrounding spaces are never sent and a password made only
        // of spaces counts as too short.
        String otp = otpField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        if (TextUtils.isEmpty(otp) || !otp.equals(securityCode)) {
            validator.showError(otpField, getString(R.string.otp_not_correct));
            return;
        }
        // Length is counted after trimming: " abc12 " is five characters and is rejected.
        if (password.length() < 6) {
            validator.showError(passwordField, getString(R.string.error_password_minimum_6_characters));
            return;
        }
        // The button stays disabled while the request runs; it is handed to ServerMessageCallback
        // along with the screen.
        verifyButton.setEnabled(false);
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(phoneNumber, "phoneNumber")
                .add(countryCode, "countryCode").add(otp, "otp").add(password, "newPassword").build();
        RestClient.getApiService().resetPassword(params.getMap()).enqueue(new ServerMessageCallback(this, verifyButton));
    }
}
