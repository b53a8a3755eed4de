package com.valmerix.activity;

import android.content.Context;

/**
 * Reply of the call-back booking (api/scheduleCallApi): the server's message, whose OK closes the screen. After an
 * error the message is shown and the form can be sent again.
 */
public class ScheduleCallSubmitCallback extends ServerMessageCallback {
    public final Context context;
    public final String params;

    public ScheduleCallSubmitCallback(ScheduleCallBackActivity activity, Context context, String params) {
        super(activity, null);
        this.context = context;
        this.params = params;
    }

    @Override
    protected void failed(String message) {
        ((ScheduleCallBackActivity) activity).canSubmit = true;
        super.failed(message);
    }
}
