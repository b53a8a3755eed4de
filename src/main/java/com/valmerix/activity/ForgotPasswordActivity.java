package com.valmerix.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.EditTextValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        RestClient.getApiService().forgotPassword(params.getMap()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                ApiResponse body = response.body();
                if (response.isSuccessful() && body != null) {
                    new CommonDialog(ForgotPasswordActivity.this).show(null, body.getMessage(), getString(R.string.okay),
                            false, (CommonDialog.DialogListener) ForgotPasswordActivity.this::finish);
                } else {
                    failed(APIError.fromResponse(response).getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                failed(APIError.fromThrowable(t).getMessage());
            }
        });
    }

    private void failed(String message) {
        btnDone.setEnabled(true);
        new CommonDialog(this).show(null, message, getString(R.string.okay), true, new NoOpDialogListener());
    }
}
