/*
 * Checks the name typed in the rename dialog and sends it with the class id to the rename request.
 * On success it closes the dialog and writes the new name into the activity, its class details and
 * the toolbar title, marking the screen as changed.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.valmerix.databinding.DialogEditClassGroupNameBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * Renames the class group to the name typed in the rename dialog. Once the server has renamed it, the
 * screen shows the new name and hands it back to its caller on back press.
 */
public final class WrapperListener implements View.OnClickListener {
    public final GroupDetailActivity activity;
    public final DialogEditClassGroupNameBinding binding;
    public final Dialog dialog;

    public WrapperListener(GroupDetailActivity activity, DialogEditClassGroupNameBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Surrounding spaces are dropped, so " Physics " is sent as "Physics" and a name made only
        // of spaces counts as empty.
        String name = binding.etClassGroupName.getText().toString().trim();
        if (name.isEmpty()) {
            binding.etClassGroupName.setError("Enter a group name");
            // An empty name shows an error on the field and sends nothing; the dialog stays open.
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add(activity.getClassDetails().getClassId(), "classId");
        builder.add(name, "className");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().updateClassGroupName(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(activity, "Class_UpdateGroupName", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        dialog.dismiss();
                        activity.setClassName(name);
                        activity.getClassDetails().setGroupName(name);
                        activity.setHasChanged(true);
                        // The title becomes the name plus " Group", e.g. "Physics Group".
                        activity.binding.toolbar.tvTitle.setText(name + " Group");
                    }

                    @Override
                    public void onFailure(com.valmerix.retrofit2.APIError error) {
                        // This path toasts the message without dismissing, so the dialog stays
                        // open with the typed name for a retry.
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
