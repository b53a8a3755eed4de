package com.valmerix.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the call-back booking (api/scheduleCallApi): the server's message, whose OK closes the screen. After an
 * error the message is shown and the form can be sent again.
 */
public class ScheduleCallSubmitCallback implements Callback<ApiResponse> {
    public final ScheduleCallBackActivity activity;
    public final Context context;
    public final String params;

    public ScheduleCallSubmitCallback(ScheduleCallBackActivity activity, Context context, String params) {
        this.activity = activity;
        this.context = context;
        this.params = params;
    }

    @Override
    public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
        ApiResponse body = response.body();
        if (response.isSuccessful() && body != null) {
            new CommonDialog(activity).show(null, body.getMessage(), context.getString(R.string.okay), false,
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
        activity.canSubmit = true;
        new CommonDialog(activity).show(null, message, context.getString(R.string.okay), true, new NoOpDialogListener());
    }
}
