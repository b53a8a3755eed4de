/*
 * Installs a flexible update once it has downloaded. The listener reads the activity's
 * appUpdateManager anew on each state change.
 */
package com.valmerix.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/** Once a flexible app update has downloaded, asks the update manager to install it. */
public final class AppUpdateInstallListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public AppUpdateInstallListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // All other statuses are ignored, and so is a DOWNLOADED state while the activity's
        // appUpdateManager is null.
        if (state.installStatus() == InstallStatus.DOWNLOADED && activity.appUpdateManager != null) {
            activity.appUpdateManager.completeUpdate();
        }
    }
}
