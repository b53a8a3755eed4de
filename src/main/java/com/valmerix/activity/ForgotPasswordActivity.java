package com.valmerix.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.EditTextValidator;

/**
 * Password reset, opened from the change-password screen with the learner's email ("user_email"): asks the server
 * (api/forgotPassword) to send a reset link to that email; OK on the answer closes the screen.
 */
public class ForgotPasswordActivity extends BaseActivity {
    public EditText emailField;
    public Button btnDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        emailField = findViewById(R.id.etEmail);
        btnDone = findViewById(R.id.btnDone);
        emailField.setText(getIntent().getStringExtra("user_email"));
        btnDone.setOnClickListener(v -> sendResetLink());
    }

    private void sendResetLink() {
        if (!new EditTextValidator(this).validateEmail(emailField)) {
            return;
        }
        btnDone.setEnabled(false);
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(emailField.getText().toString().trim(), "email").build();
        RestClient.getApiService().forgotPassword(params.getMap()).enqueue(new ServerMessageCallback(this, btnDone));
    }
}
