package com.valmerix.activity;

/**
 * Reply of api/changePassword for the change-password screen: the server's message is shown, and after a change
 * its OK closes the screen; after an error (such as a wrong old password) the learner stays to correct it.
 */
public final class PasswordChangeCallback extends ServerMessageCallback {
    public final SubmitPasswordClickListener listener;
    public final String params;

    public PasswordChangeCallback(SubmitPasswordClickListener listener, ChangePasswordActivity activity, String params) {
        super(activity, null);
        this.listener = listener;
        this.params = params;
    }
}
