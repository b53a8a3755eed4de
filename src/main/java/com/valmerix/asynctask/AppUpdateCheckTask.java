/*
 * Checks in the background whether the server offers a newer version than the fixed code 472, and
 * records the answer in default shared preferences. onPostExecute then reads those preferences on
 * the main thread and shows an update dialog. The two halves share only preference keys:
 * update_found, update_version, forceUpdateResponse (the reply as JSON) and force_update. If the
 * device is offline or the request throws, the update keys keep what an earlier run stored, and
 * the dialog shows that.
 */
package com.valmerix.asynctask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.valmerix.datamodels.AppVersionInfo;
import com.valmerix.fragment.ButtonActionListener;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import retrofit2.Response;

public final class AppUpdateCheckTask extends AsyncTask<Void, Void, Void> {

    /**
     * Held weakly so the task never keeps a closed activity alive; both doInBackground and
     * onPostExecute check that it still points to an activity before using it.
     */
    public final WeakReference<Activity> activityRef;

    public AppUpdateCheckTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @SuppressLint("ApplySharedPref") @Override
    public final Void doInBackground(Void[] voids){
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() != null) {
            CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
            // The builder takes the value first and the key second; 472 is the same number the
            // server's version code is compared with below.
            builder.add(472, "AppVersion");
            builder.add("43", "VendorId");
            CommonParams commonParams = new CommonParams(builder);
            try {
                Context context = weakReference.get();
                if (CommonUtil.Companion.isNetworkAvailable(context)) {
                    // execute() blocks until the reply arrives, which is allowed because
                    // doInBackground runs off the main thread; IOException and any other failure
                    // fall to the catch below.
                    Response<AppVersionInfo> response = RestClient.getApiService().checkAppUpdates(commonParams.getMap()).execute();
                    SharedPreferences sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(weakReference.get());
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // A failed or empty reply clears the update keys; commit() writes them
                    // synchronously, so onPostExecute reads the cleared state.
                    if (!response.isSuccessful() || response.body() == null) {
                        boolean updateFound = false;
                        editor.putBoolean("update_found", updateFound);
                        editor.remove("forceUpdateResponse");
                        editor.remove("force_update");
                        editor.commit();
                    } else {
                        // Only a successful reply records the check time, through its own editor
                        // that is applied at once.
                        sharedPreferences.edit().putLong("update_app_check_hit", System.currentTimeMillis()).apply();
                        AppVersionInfo body = response.body();
                        // Example: a reply with version code 475 sets update_found to true and
                        // stores 475, the reply as JSON and its force flag; a code of 472 or lower
                        // clears them as on failure.
                        if (body.getVersionCode() > 472) {
                            editor.putBoolean("update_found", true);
                            editor.putInt("update_version", body.getVersionCode());
                            editor.putString("forceUpdateResponse", new Gson().toJson(body));
                            editor.putBoolean("force_update", body.isForceUpdate());
                        } else {
                            editor.putBoolean("update_found", false);
                            editor.remove("forceUpdateResponse");
                            editor.remove("force_update");
                        }
                        // apply() changes the in-memory preferences before it returns, so
                        // onPostExecute, which runs after this method, sees the new values even
                        // while the disk write is pending.
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * While an update is recorded, asks the learner to take it: the button opens the new version
     * through ButtonActionListener; a forced update has no "Later" and can't be put off.
     */
    @Override
    protected void onPostExecute(Void unused) {
        Activity activity = activityRef.get();
        // Returning here avoids showing a dialog for an activity that is already gone or closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        if (!prefs.getBoolean("update_found", false)) {
            return;
        }
        boolean forced = prefs.getBoolean("force_update", false);
        // A forced update makes the dialog non-cancelable, so neither back press nor a tap outside
        // can close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Update available")
                .setMessage("A new version of the app (" + prefs.getInt("update_version", 0) + ") is ready.")
                .setCancelable(!forced).setPositiveButton("Update", null);
        if (!forced) {
            builder.setNegativeButton("Later", null);
        }
        AlertDialog prompt = builder.show();
        // The Update listener is set after show() because getButton returns null until then; a
        // listener set this way replaces the built-in dismiss, so tapping Update leaves the dialog
        // open.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ButtonActionListener(
                FirebaseAnalytics.getInstance(activity),
                new Gson().fromJson(prefs.getString("forceUpdateResponse", ""), AppVersionInfo.class), activity, 2));
    }
}
