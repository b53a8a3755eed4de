package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of a request that the server answers with a message (password change and reset): the message is shown, and
 * after a success its OK closes the screen; after an error the learner stays to correct it, and the button that sent
 * the request, if given, is enabled again.
 */
public class ServerMessageCallback implements Callback<ApiResponse> {
    public final Activity activity;
    public final View sendButton;

    public ServerMessageCallback(Activity activity, View sendButton) {
        this.activity = activity;
        this.sendButton = sendButton;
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

    protected void failed(String message) {
        if (sendButton != null) {
            sendButton.setEnabled(true);
        }
        new CommonDialog(activity).show(null, message, activity.getString(R.string.okay), true, new NoOpDialogListener());
    }
}
