package com.valmerix.asynctask;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.DeviceUseResponse;

import retrofit2.Response;

/**
 * Takes the device check's reply on the main thread: records whether this device is blocked, under
 * the key the home screen's device-limit notice reads.
 */
public final class DeviceDataWorker$DeviceCheckRunnable implements Runnable {

    public final Response<DeviceUseResponse> response;
    public final Context context;

    public DeviceDataWorker$DeviceCheckRunnable(Response<DeviceUseResponse> response, Context context) {
        this.response = response;
        this.context = context;
    }

    @Override
    public void run() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("device_limit_blocked", response.body().isBlocked()).apply();
    }
}
