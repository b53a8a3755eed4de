package com.valmerix.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.EditTextValidator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Password reset by mobile number, opened from the sign-in screen's error dialog without extras: the learner's number
 * gets a one-time code (api/forgotPasswordOtp), and ForgotPasswordObserver takes the reply on to the code screen.
 * The reset screen's phone form opens it with "phoneNumber" and "countryCode", and the code is asked for at once.
 */
public class LoginOtpActivity extends BaseActivity {
    /** Set while a code is requested, so a second tap sends nothing; cleared when the request fails. */
    public boolean isRequestInProgress;
    public EditText phoneField;
    public Button sendButton;
    public String countryCode = "+91";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_otp);
        phoneField = findViewById(R.id.etPhone);
        sendButton = findViewById(R.id.btnSendOtp);
        sendButton.setOnClickListener(v -> requestCode());
        if (getIntent().hasExtra("phoneNumber")) {
            phoneField.setText(getIntent().getStringExtra("phoneNumber"));
            countryCode = getIntent().getStringExtra("countryCode");
            requestCode();
        }
    }

    private void requestCode() {
        String phone = phoneField.getText().toString().trim();
        if (!phone.matches("[0-9]{10}")) {
            new EditTextValidator(this).showError(phoneField, getString(R.string.enter_valid_mobile_number));
            return;
        }
        if (isRequestInProgress) {
            return;
        }
        isRequestInProgress = true;
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(phone, "phoneNumber")
                .add(countryCode, "countryCode").build();
        RestClient.getApiService().forgotPasswordOtp(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForgotPasswordObserver(this, phone, countryCode));
    }
}
