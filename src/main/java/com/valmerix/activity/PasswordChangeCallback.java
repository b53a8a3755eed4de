package com.valmerix.activity;

import androidx.annotation.NonNull;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of api/changePassword for the change-password screen: the server's message is shown, and after a change
 * its OK closes the screen; after an error (such as a wrong old password) the learner stays to correct it.
 */
public final class PasswordChangeCallback implements Callback<ApiResponse> {
    public final SubmitPasswordClickListener listener;
    public final ChangePasswordActivity activity;
    public final String params;

    public PasswordChangeCallback(SubmitPasswordClickListener listener, ChangePasswordActivity activity, String params) {
        this.listener = listener;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
        ApiResponse body = response.body();
        if (response.isSuccessful() && body != null) {
            new CommonDialog(activity).show(null, body.getMessage(), activity.getString(R.string.okay), false,
                    (CommonDialog.DialogListener) activity::finish);
        } else {
            failed(APIError.fromResponse(response).getMessage());
        }
    }

    @Override
    public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
        failed(APIError.fromThrowable(t).getMessage());
    }

    private void failed(String message) {
        new CommonDialog(activity).show(null, message, activity.getString(R.string.okay), true, new NoOpDialogListener());
    }
}
