/*
 * Runs as a WorkManager job that sends device details to the server and reacts to whether device
 * use is allowed. It gathers the carrier name, connection mode, stored advertiser id, OS version,
 * a fixed app version string, brand, model and manufacturer, and sends them in one synchronous
 * call. The reply maps onto a work result: a blocked or unsuccessful reply asks WorkManager to
 * retry, and an allowed reply hands the response to a runnable on the main thread. An IOException
 * ends the work as failed.
 */
package com.valmerix.asynctask;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.compose.foundation.layout.Y;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valmerix.datamodels.DeviceUseResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.io.IOException;

import retrofit2.Response;

public class DeviceDataWorker extends Worker {

    public DeviceDataWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        Context context = getApplicationContext();
        String carrierName = "";
        // Without a telephony service the carrier name stays the empty string instead of null.
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            carrierName = manager.getNetworkOperatorName();
        }
        String connectionModeStr = CommonUtil.Companion.getConnectionMode(context);
        UserCacheManager cache = new UserCacheManager(context);
        SharedPreferences sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        CommonParams.Builder builder = new CommonParams.Builder();
        android.support.v4.media.session.h.r(cache, builder, "token", "apiKey",
                "YOUR_API_KEY");
        builder.add(sharedPreferences.getString("AndroidAdvertiserId", ""), "androidId");
        builder.add(Build.VERSION.RELEASE, "androidVersion");
        builder.add("4.7.2_class4", "appVersion");
        builder.add(carrierName, "carrierName");
        builder.add(connectionModeStr, "connectionMode");
        builder.add(Build.BRAND, "brand");
        builder.add(Build.MODEL, "model");

        CommonParams commonParams = Y.k(builder, "manufacturer", Build.MANUFACTURER, builder);
        try {
            // doWork already runs on a background thread, so the blocking execute() is allowed
            // here.
            Response<DeviceUseResponse> response = RestClient.getApiService().checkDeviceUseAllowed(commonParams.getMap()).execute();
            if (response.isSuccessful()) {
                if (response.body().isBlocked()) {
                    // Result.retry() makes WorkManager run the job again later under its backoff
                    // policy, so a blocked device is checked again rather than dropped.
                    return Result.retry();
                } else {
                    // Worker threads have no looper, so the result is handled on the main thread
                    new Handler(Looper.getMainLooper()).post(new DeviceDataWorker$DeviceCheckRunnable(response, context));
                    return Result.success();
                }
            } else {
                return Result.retry();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Unlike a blocked or unsuccessful reply, a network error ends the job without a
            // retry.
            return Result.failure();
        }
    }

    @Override
    public final void onStopped() {
    }
}
