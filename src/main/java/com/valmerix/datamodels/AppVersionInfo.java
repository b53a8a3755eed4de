package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The app-update check reply: the newest version code, whether updating is forced, and where to get it.
 */
public class AppVersionInfo {
    @SerializedName("versionCode")
    private int versionCode;
    @SerializedName("forceUpdate")
    private boolean forceUpdate;
    @SerializedName("playStoreVersionUrl")
    private String playStoreVersionUrl;
    @SerializedName("apkUrl")
    private String apkUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getPlayStoreVersionUrl() {
        return playStoreVersionUrl;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
