/*
 * Checks the change-password form when submit is pressed and, only if every check passes, sends
 * the old and new passwords to the server. The checks run in a fixed order, and the first one that
 * fails shows a one-button dialog and stops. The confirmation is compared but never sent.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class SubmitPasswordClickListener implements View.OnClickListener {
    /**
     * The activity whose three password fields are read on each click.
     */
    public final ChangePasswordActivity activity;

    public SubmitPasswordClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String oldPassword = androidx.compose.material3.d.f(activity.oldPasswordField);
        String newPassword = androidx.compose.material3.d.f(activity.newPasswordField);
        String confirmPassword = androidx.compose.material3.d.f(activity.confirmPasswordField);

        if (oldPassword.isEmpty()) {
            new CommonDialog(activity).show(null,
                activity.getString(R.string.please_enter_old_password),
                activity.getString(R.string.okay),
                true, new EmptyOldPasswordListener());
        } else if (newPassword.isEmpty()) {
            new CommonDialog(activity).show(null,
                activity.getString(R.string.please_enter_new_password),
                activity.getString(R.string.okay),
                true, new EmptyNewPasswordListener());
        } else if (newPassword.length() < 6) {
            // The minimum length is 6: "abc12" (5 characters) gets the must-be-greater-than-5
            // message, while "abc123" passes. The same rule is then applied to the confirmation.
            new CommonDialog(activity).show(null,
                activity.getString(R.string.must_be_greater_than_5_character),
                activity.getString(R.string.okay),
                true, new ShortNewPasswordListener());
        } else if (confirmPassword.isEmpty()) {
            new CommonDialog(activity).show(null,
                activity.getString(R.string.please_re_enter_new_password),
                activity.getString(R.string.okay),
                true, new EmptyConfirmPasswordListener());
        } else if (confirmPassword.length() < 6) {
            new CommonDialog(activity).show(null,
                activity.getString(R.string.must_be_greater_than_5_character),
                activity.getString(R.string.okay),
                true, new ShortConfirmPasswordListener());
        } else if (!newPassword.equals(confirmPassword)) {
            // Reached only when both passwords are non-empty and at least 6 long; any difference,
            // including letter case, fails equals.
            new CommonDialog(activity).show(null,
                activity.getString(R.string.password_mismatch),
                activity.getString(R.string.okay),
                true, new PasswordMismatchListener());
        } else {
            // Sends the cached token, the apiKey, oldPassword and newPassword.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(new UserCacheManager(activity).getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(oldPassword, "oldPassword");
            builder.add(newPassword, "newPassword");
            CommonParams commonParams = new CommonParams(builder);
            // The callback receives this listener, the activity and the parameter string, and
            // handles the response asynchronously.
            RestClient.getApiService()
                .changePassword(commonParams.toMap())
                .enqueue(new PasswordChangeCallback(this, activity, commonParams.toString()));
        }
    }
}
