/*
 * Retrofit callback for the schedule screen's data request. Both outcomes stop and hide the
 * progress wheel first. A usable body then swaps the placeholder for the form and builds the
 * purpose list. Each tap on that list writes selectedPurpose and the purpose label back into
 * ScheduleCallBackActivity, then closes the drop-down through toggleDropDown.
 */
package com.valmerix.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.ScheduleCallResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The schedule-a-call screen's data (api/getScheduleCallData): the form replaces the placeholder, and the purposes
 * fill the drop-down, where picking one sets the screen's purpose (1 for the first; 0 stays "none chosen").
 * A failure leaves the placeholder with the error.
 */
public class ScheduleCallCallback implements Callback<ScheduleCallResponse> {
    /**
     * The screen whose binding, purposeAdapter and selectedPurpose this callback writes.
     */
    public final ScheduleCallBackActivity activity;
    public final Context context;
    public final String params;
    public final CommonParams commonParams;

    public ScheduleCallCallback(ScheduleCallBackActivity activity, Context context, String params, CommonParams commonParams) {
        this.activity = activity;
        this.context = context;
        this.params = params;
        this.commonParams = commonParams;
    }

    @Override
    public void onResponse(@NonNull Call<ScheduleCallResponse> call, @NonNull Response<ScheduleCallResponse> response) {
        // Stopped before the body is checked, so an error reply also ends the spinner.
        activity.binding.progressWheel.stopSpinning();
        activity.binding.progressWheel.setVisibility(View.GONE);
        ScheduleCallResponse body = response.body();
        // A non-2xx status and an empty body are both treated as failure: the error message goes
        // into the placeholder text, and rlParent is not made visible.
        if (!response.isSuccessful() || body == null) {
            activity.binding.tvPlaceholder.setText(APIError.fromResponse(response).getMessage());
            return;
        }
        activity.binding.rlPlaceholder.setVisibility(View.GONE);
        activity.binding.rlParent.setVisibility(View.VISIBLE);
        // A null purpose list becomes an empty one, so the adapter and the click lookup always
        // have a list to read.
        final List<String> purposes = body.getPurposes() != null ? body.getPurposes() : new ArrayList<String>();
        activity.purposeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, purposes);
        activity.binding.lvPurpose.setAdapter(activity.purposeAdapter);
        activity.binding.lvPurpose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are 0-based but purpose numbers start at 1, so position 0 gives 1 and
                // position 2 gives 3.
                activity.selectedPurpose = position + 1;
                // Reads the same list the adapter was built from, so the label matches the tapped
                // row.
                activity.binding.tvPurpose.setText(purposes.get(position));
                activity.toggleDropDown();
            }
        });
    }

    @Override
    public void onFailure(@NonNull Call<ScheduleCallResponse> call, @NonNull Throwable t) {
        activity.binding.progressWheel.stopSpinning();
        activity.binding.progressWheel.setVisibility(View.GONE);
        // Reached when no response arrives at all; the message from APIError.fromThrowable
        // replaces the placeholder text.
        activity.binding.tvPlaceholder.setText(APIError.fromThrowable(t).getMessage());
    }
}
