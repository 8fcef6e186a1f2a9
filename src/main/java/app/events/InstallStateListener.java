package app.events;

import android.app.Activity;

import app.util.InAppUpdateHelper;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Listens to an in-app update started from activity: once a flexible update has been downloaded
 * it is installed (completeUpdate) and the listener removes itself.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final Activity activity;

    public InstallStateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        AppUpdateManager manager = InAppUpdateHelper.appUpdateManager;
        if (state.installStatus() == InstallStatus.DOWNLOADED && manager != null) {
            manager.unregisterListener(this);
            manager.completeUpdate();
        }
    }
}
